/*
 * Binds the four views used by ReportManagementFragment by id, checking each view's type, and
 * clears those fields again on unbind.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class ReportManagementFragment_ViewBinding<T extends ReportManagementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReportManagementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here, with the field name in the message.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_child_root, "field 'scrollView'", NestedScrollView.class);
    target.backToTopIv = Utils.findRequiredViewAsType(source, R.id.iv_fragment_report_child_back_to_top, "field 'backToTopIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;
    target.recyclerview = null;
    target.scrollView = null;
    target.backToTopIv = null;

    // Dropping the target releases the fragment and marks this binding as used.
    this.target = null;
  }
}
