/*
 * Binds five views from a layout onto the fields of a SystemOverviewFragment, and later clears
 * them. The constructor looks up each view by id in the source view with a type check, and fails
 * if a view is missing or of another type. unbind nulls the same fields and drops the target, so
 * it may run only once per binding.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class SystemOverviewFragment_ViewBinding<T extends SystemOverviewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SystemOverviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.tvCeshi = Utils.findRequiredViewAsType(source, R.id.tv_ceshi, "field 'tvCeshi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so unbind must not be called twice
    // on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.progressBar = null;
    target.swipeRefresh = null;
    target.flParent = null;
    target.tvCeshi = null;

    // Clearing the reference marks the binding as spent for the check above and releases the
    // fragment.
    this.target = null;
  }
}
