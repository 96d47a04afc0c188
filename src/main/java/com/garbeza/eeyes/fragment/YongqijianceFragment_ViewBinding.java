/*
 * Binds eight views onto YongqijianceFragment fields and routes clicks on the large image to
 * onViewClicked. The constructor looks up each view by id with a type check. unbind nulls the
 * fields, detaches that click listener and clears the target. A second unbind throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class YongqijianceFragment_ViewBinding<T extends YongqijianceFragment> implements Unbinder {
  protected T target;

  private View ivYqjcBigView;

  @UiThread
  public YongqijianceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once, then cast, and also kept
    // in ivYqjcBigView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_yqjc_big, "field 'ivYqjcBig' and method 'onViewClicked'");
    target.ivYqjcBig = Utils.castView(view, R.id.iv_yqjc_big, "field 'ivYqjcBig'", ImageView.class);
    ivYqjcBigView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of clicks calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvYqjcTitle = Utils.findRequiredViewAsType(source, R.id.tv_yqjc_title, "field 'tvYqjcTitle'", TextView.class);
    target.llBottomCardview = Utils.findRequiredViewAsType(source, R.id.ll_bottom_cardview, "field 'llBottomCardview'", LinearLayout.class);
    target.rvYqjc = Utils.findRequiredViewAsType(source, R.id.rv_yqjc, "field 'rvYqjc'", RecyclerView.class);
    target.rlYongqijiance = Utils.findRequiredViewAsType(source, R.id.rl_yongqijiance, "field 'rlYongqijiance'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLayoutNoData = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'tvLayoutNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when the bindings were already cleared, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivYqjcBig = null;
    target.tvYqjcTitle = null;
    target.llBottomCardview = null;
    target.rvYqjc = null;
    target.rlYongqijiance = null;
    target.swipeRefresh = null;
    target.tvDate = null;
    target.tvLayoutNoData = null;

    // The anonymous listener captures target, so removing it stops the image view from keeping the
    // fragment reachable after unbind.
    ivYqjcBigView.setOnClickListener(null);
    ivYqjcBigView = null;

    this.target = null;
  }
}
