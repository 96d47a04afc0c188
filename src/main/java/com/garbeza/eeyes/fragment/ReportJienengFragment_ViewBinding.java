/*
 * Binds the report layout's views to fields of a ReportJienengFragment and later clears them. The
 * constructor looks up each view by id in the given root, casts it to the expected type, and
 * assigns it to the matching field of the target. unbind sets those same fields back to null and
 * then drops the target. One binding serves one target, and unbind may run only once.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;

public class ReportJienengFragment_ViewBinding<T extends ReportJienengFragment> implements Unbinder {
  /**
   * Held so unbind knows which fragment's fields to clear. It becomes null after unbind, which
   * marks the binding as spent.
   */
  protected T target;

  @UiThread
  public ReportJienengFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once, with the field named in the message, if the id is absent from
    // source or the view has a different type. A layout that drops or changes one of these views
    // therefore fails here rather than later.
    target.tvJbyl = Utils.findRequiredViewAsType(source, R.id.tv_jbyl, "field 'tvJbyl'", TextView.class);
    target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tvYellow'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvGzyl = Utils.findRequiredViewAsType(source, R.id.tv_gzyl, "field 'tvGzyl'", TextView.class);
    target.ivByq = Utils.findRequiredViewAsType(source, R.id.iv_byq, "field 'ivByq'", ImageView.class);
    target.rvFass = Utils.findRequiredViewAsType(source, R.id.rv_fass, "field 'rvFass'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvLayoutEfficiencyBasicInfoName = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'tvLayoutEfficiencyBasicInfoName'", TextView.class);
    target.tvLayoutEfficiencyBasicInfoDeclare = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'tvLayoutEfficiencyBasicInfoDeclare'", TextView.class);
    target.ivLayoutEfficiencyBasicInfoCompany = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'ivLayoutEfficiencyBasicInfoCompany'", ImageView.class);
    // This field is typed as AutoSplitTextView, so the view under this id must be that widget and
    // not a plain TextView.
    target.tvLayoutEfficiencyBasicInfoCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'tvLayoutEfficiencyBasicInfoCompanyInfo'", AutoSplitTextView.class);
    target.tvLayoutEfficiencyBasicInfoTimeH = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time_h, "field 'tvLayoutEfficiencyBasicInfoTimeH'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJbyl = null;
    target.tvYellow = null;
    target.tvRed = null;
    target.tvGzyl = null;
    target.ivByq = null;
    target.rvFass = null;
    target.swipeRefresh = null;
    target.tvLayoutEfficiencyBasicInfoName = null;
    target.tvLayoutEfficiencyBasicInfoDeclare = null;
    target.ivLayoutEfficiencyBasicInfoCompany = null;
    target.tvLayoutEfficiencyBasicInfoCompanyInfo = null;
    target.tvLayoutEfficiencyBasicInfoTimeH = null;
    target.tvZj = null;

    this.target = null;
  }
}
