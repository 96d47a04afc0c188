/*
 * Connects the fragment's annotated view fields to views in the inflated layout. Clicks on the
 * back-to-top image, both date arrows and the find text go to onViewClicked. The constructor fills
 * each field by id and fails if a required view is absent or of the wrong type. It also keeps the
 * four clickable views so unbind can detach their listeners. unbind may run only once, and
 * afterwards the fragment's view fields are null.
 */
package com.garbeza.eeyes.fragment;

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
import com.garbeza.eeyes.widget.MyTextView;

/**
 * The type parameter lets the binding serve the fragment or any subclass of it.
 */
public class PanyuTaiquinfoFragment_ViewBinding<T extends PanyuTaiquinfoFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so their listeners can still be removed on unbind, after the
   * target's fields are cleared.
   */
  private View backToTopIvView;

  private View ivLeftView;

  private View ivRightView;

  private View tvFindView;

  @UiThread
  public PanyuTaiquinfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.swipereFresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipereFresh'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_management_child_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_management_child_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_report_management_child_back_to_top, "field 'backToTopIv'", ImageView.class);
    backToTopIvView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    target.tvDateone = Utils.findRequiredViewAsType(source, R.id.tv_dateone, "field 'tvDateone'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDatetwo = Utils.findRequiredViewAsType(source, R.id.tv_datetwo, "field 'tvDatetwo'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTaiqulist = Utils.findRequiredViewAsType(source, R.id.rv_taiqulist, "field 'rvTaiqulist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipereFresh = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.noDataTv = null;
    target.tvDateone = null;
    target.ivLeft = null;
    target.tvDatetwo = null;
    target.ivRight = null;
    target.tvFind = null;
    target.rvTaiqulist = null;

    // Removing each listener drops the reference to target that the anonymous listener kept in the
    // view.
    backToTopIvView.setOnClickListener(null);
    backToTopIvView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;

    this.target = null;
  }
}
