/*
 * Connects ReportDetailActivity to its layout: the constructor looks up tv_head_title into the
 * target's field and puts a click listener on iv_activity_warning_back that calls onViewClicked.
 * unbind reverses both steps, so neither the views nor the activity stay referenced from here.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class ReportDetailActivity_ViewBinding<T extends ReportDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View view2131230986;

  @UiThread
  public ReportDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is missing or the view is
    // not a TextView.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    view2131230986 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one is handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;

    view2131230986.setOnClickListener(null);
    view2131230986 = null;

    this.target = null;
  }
}
