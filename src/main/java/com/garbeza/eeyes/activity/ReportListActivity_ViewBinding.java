/*
 * Binds ReportListActivity's view fields to layout views and sends clicks from five views to
 * onViewClicked, and unbind undoes both. The constructor looks up each required view by id and
 * casts it to the field's type; the text passed with each lookup names the field or method for
 * error messages. Views that get a click listener are also kept in fields so unbind can detach
 * their listeners. unbind clears the target's fields, then the listeners, then the target, so a
 * second call throws IllegalStateException.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

public class ReportListActivity_ViewBinding<T extends ReportListActivity> implements Unbinder {
  /**
   * Becomes null after unbind and then serves as the already-cleared marker.
   */
  protected T target;

  /**
   * Each of these five fields holds one clicked view only so unbind can remove its listener.
   */
  private View view2131231699;

  private View view2131231697;

  private View view2131231058;

  private View view2131231698;

  private View view2131230990;

  @UiThread
  public ReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so each bound id must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_fragment_report_management_child_type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.tv_fragment_report_management_child_type, "field 'typeTv'", MyTextView.class);
    view2131231699 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so onViewClicked tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.llFragmentReportManagementChildTypeRoot = Utils.findRequiredViewAsType(source, R.id.ll_fragment_report_management_child_type_root, "field 'llFragmentReportManagementChildTypeRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_report_management_child_date, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.tv_fragment_report_management_child_date, "field 'dateTv'", MyTextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFragmentReportManagementChildDateRoot = Utils.findRequiredViewAsType(source, R.id.ll_fragment_report_management_child_date_root, "field 'llFragmentReportManagementChildDateRoot'", LinearLayout.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_report_management_content, "field 'contentRv'", RecyclerView.class);
    target.rootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_management_child_root, "field 'rootCv'", CardView.class);
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_report_management_child_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_management_child_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_management_child_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_report_management_child_back_to_top, "field 'backToTopIv'", ImageView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    // The search and back views have no field in the activity; they are looked up only to attach a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_report_management_child_search, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to the layout's views.
    target.typeTv = null;
    target.llFragmentReportManagementChildTypeRoot = null;
    target.dateTv = null;
    target.llFragmentReportManagementChildDateRoot = null;
    target.contentRv = null;
    target.rootCv = null;
    target.rootSrl = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.noDataTv = null;

    // Detaching the listeners stops the views from holding a reference to the target.
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;

    this.target = null;
  }
}
