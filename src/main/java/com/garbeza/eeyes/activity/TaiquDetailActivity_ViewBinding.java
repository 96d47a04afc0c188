/*
 * Connects a TaiquDetailActivity to its layout. The constructor finds each view by id, checks it
 * against the field's type and assigns it to the target. The back icon also gets a click listener
 * that calls the target's no-argument onViewClicked. unbind reverses this: it sets the target's
 * fields to null, removes the listener and clears target, and it may be called only once.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class TaiquDetailActivity_ViewBinding<T extends TaiquDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener; the target also holds this view as
   * ivActivityWarningBack.
   */
  private View ivActivityWarningBackView;

  @UiThread
  public TaiquDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If source has no view with this id, the lookup fails with an error naming this field and
    // method, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "field 'ivActivityWarningBack' and method 'onViewClicked'");
    target.ivActivityWarningBack = Utils.castView(view, R.id.iv_activity_warning_back, "field 'ivActivityWarningBack'", ImageView.class);
    ivActivityWarningBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
    target.tvNine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tvNine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; going on would call setOnClickListener on a null
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivActivityWarningBack = null;
    target.swiperefresh = null;
    target.rvTwo = null;
    target.rvThree = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.tvNine = null;

    ivActivityWarningBackView.setOnClickListener(null);
    ivActivityWarningBackView = null;

    this.target = null;
  }
}
