/*
 * ButterKnife builds this binding against a PowerQualityYclbListActivity. Every lookup is
 * required, so a layout missing any of the six ids makes the constructor throw before the screen
 * is usable. unbind undoes each assignment and the click wiring, and it may run only once per
 * binding.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * Binds the list screen's five views and routes the back arrow to onViewClicked.
 */
public class PowerQualityYclbListActivity_ViewBinding<T extends PowerQualityYclbListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener. The back arrow has no field on the activity.
   */
  private View ivActivityWarningBackView;

  @UiThread
  public PowerQualityYclbListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the class given.
    // The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_power_ycfx_list_root, "field 'scrollView'", NestedScrollView.class);
    target.backToTopIv = Utils.findRequiredViewAsType(source, R.id.iv_fragment_power_ycfx_list_back_to_top, "field 'backToTopIv'", ImageView.class);
    target.rvYcsjList = Utils.findRequiredViewAsType(source, R.id.rv_ycsj_list, "field 'rvYcsjList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    ivActivityWarningBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap calls onViewClicked once.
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.backToTopIv = null;
    target.rvYcsjList = null;
    target.noDataTv = null;
    target.swipeRefresh = null;

    // Clearing the listener drops its captured reference to target, so a view that outlives the
    // activity does not keep it alive.
    ivActivityWarningBackView.setOnClickListener(null);
    ivActivityWarningBackView = null;

    this.target = null;
  }
}
