/*
 * Connects PowerQualityTyfxDetailActivity to its layout. The constructor looks up each required
 * view by id, casts it to the field's type, and stores it in the target's fields. It also attaches
 * a debounced click listener that calls onViewClicked on the back button. unbind reverses all of
 * this: it clears every bound field, removes the listener, and drops the target. A second unbind
 * call throws.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.ShaderProgressBar;

public class PowerQualityTyfxDetailActivity_ViewBinding<T extends PowerQualityTyfxDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button view so that unbind can remove its click listener.
   */
  private View view2131230986;

  @UiThread
  public PowerQualityTyfxDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the layout has no such
    // view, or when the view has another type.
    target.tyfxNameTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_tyfx_name, "field 'tyfxNameTv'", TextView.class);
    target.tyfxDateTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_tyfx_date, "field 'tyfxDateTv'", TextView.class);
    target.tyfxItemsTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_tyfx_items, "field 'tyfxItemsTv'", TextView.class);
    target.tyfxScoreSpb = Utils.findRequiredViewAsType(source, R.id.spb_fragment_tyfx_score, "field 'tyfxScoreSpb'", ShaderProgressBar.class);
    target.tyfxScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_tyfx_score, "field 'tyfxScoreTv'", TextView.class);
    target.tyfxItemsRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_tyfx_items, "field 'tyfxItemsRv'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.tvTjjycontent = Utils.findRequiredViewAsType(source, R.id.tv_tjjycontent, "field 'tvTjjycontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    view2131230986 = view;
    // DebouncingOnClickListener drops taps that follow too closely after an accepted one, so a
    // rapid double tap calls onViewClicked only once.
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
    // A null target means unbind already ran, so clearing the bindings is allowed once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tyfxNameTv = null;
    target.tyfxDateTv = null;
    target.tyfxItemsTv = null;
    target.tyfxScoreSpb = null;
    target.tyfxScoreTv = null;
    target.tyfxItemsRv = null;
    target.swiperefresh = null;
    target.tvTjjycontent = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    view2131230986.setOnClickListener(null);
    view2131230986 = null;

    this.target = null;
  }
}
