/*
 * Binds the views of an inflated layout into the fields of an AnalysisListActivity, wires their
 * clicks, and undoes both on unbind. The constructor looks up each view by resource id in the
 * source view and stores it in the matching field of the target. Five operation icons and the back
 * view get a debouncing click listener that forwards to the target's onViewClicked. Those six
 * clickable views are also kept in private fields so unbind can detach their listeners. The
 * constructor must run once before unbind, and unbind may run only once; a second call throws.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class AnalysisListActivity_ViewBinding<T extends AnalysisListActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each view2131... field holds one clickable view, set in the constructor next to its listener,
   * so unbind can remove that listener again.
   */
  private View view2131231003;

  private View view2131231006;

  private View view2131231004;

  private View view2131231005;

  private View view2131231002;

  private View view2131230983;

  @UiThread
  public AnalysisListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_company_name, "field 'companyNameTv'", TextView.class);
    target.systemInstallationDateTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_system_installation_date, "field 'systemInstallationDateTv'", TextView.class);
    target.analysisResultContentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_application_analysis_details_analysis_result_content, "field 'analysisResultContentRv'", RecyclerView.class);
    target.unitCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_unit_count, "field 'unitCountTv'", TextView.class);
    target.basicCapacityTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_basic_capacity, "field 'basicCapacityTv'", TextView.class);
    target.operatingCapacityTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_operating_capacity, "field 'operatingCapacityTv'", TextView.class);
    target.declareMeansTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_declare_means, "field 'declareMeansTv'", TextView.class);
    target.declarePeriodTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_declare_period, "field 'declarePeriodTv'", TextView.class);
    target.capacityPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_capacity_price, "field 'capacityPriceTv'", TextView.class);
    target.demandPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_demand_price, "field 'demandPriceTv'", TextView.class);
    target.historyMaximumLoadTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_history_maximum_load, "field 'historyMaximumLoadTv'", TextView.class);
    target.occurrenceTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_application_analysis_details_occurrence_time, "field 'occurrenceTimeTv'", TextView.class);
    // The clickable icons are found once with findRequiredView and then cast with castView, so the
    // same View instance both fills the field and receives the listener. The description names
    // both field and method, so a missing-view error mentions both.
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_details_basic_information_operation, "field 'basicInformationOperationIv' and method 'onViewClicked'");
    target.basicInformationOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_details_basic_information_operation, "field 'basicInformationOperationIv'", ImageView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the single onViewClicked(View) handler can tell the
        // five icons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_details_unit_information_operation, "field 'unitInformationOperationIv' and method 'onViewClicked'");
    target.unitInformationOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_details_unit_information_operation, "field 'unitInformationOperationIv'", ImageView.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_details_basic_policy_operation, "field 'basicPolicyOperationIv' and method 'onViewClicked'");
    target.basicPolicyOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_details_basic_policy_operation, "field 'basicPolicyOperationIv'", ImageView.class);
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_details_maximum_load_operation, "field 'maximumLoadOperationIv' and method 'onViewClicked'");
    target.maximumLoadOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_details_maximum_load_operation, "field 'maximumLoadOperationIv'", ImageView.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_application_analysis_details_analysis_result_operation, "field 'analysisResultOperationIv' and method 'onViewClicked'");
    target.analysisResultOperationIv = Utils.castView(view, R.id.iv_fragment_application_analysis_details_analysis_result_operation, "field 'analysisResultOperationIv'", ImageView.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsBasicInformationRoot = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_details_basic_information_root, "field 'detailsBasicInformationRoot'", CardView.class);
    target.detailsUnitInformationRoot = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_details_unit_information_root, "field 'detailsUnitInformationRoot'", CardView.class);
    target.detailsBasicPolicyRoot = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_details_basic_policy_root, "field 'detailsBasicPolicyRoot'", CardView.class);
    target.detailsMaximumLoadRoot = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_details_maximum_load_root, "field 'detailsMaximumLoadRoot'", CardView.class);
    target.detailsAnalysisResultRoot = Utils.findRequiredViewAsType(source, R.id.cv_fragment_application_analysis_details_analysis_result_root, "field 'detailsAnalysisResultRoot'", CardView.class);
    // The back view has no field; only a listener is bound to it.
    view = Utils.findRequiredView(source, R.id.iv_activity_back, "method 'onViewClicked'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, which is a different method from the one
        // the five icons use.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the layout's views.
    target.swipeRefresh = null;
    target.companyNameTv = null;
    target.systemInstallationDateTv = null;
    target.analysisResultContentRv = null;
    target.unitCountTv = null;
    target.basicCapacityTv = null;
    target.operatingCapacityTv = null;
    target.declareMeansTv = null;
    target.declarePeriodTv = null;
    target.capacityPriceTv = null;
    target.demandPriceTv = null;
    target.historyMaximumLoadTv = null;
    target.occurrenceTimeTv = null;
    target.basicInformationOperationIv = null;
    target.unitInformationOperationIv = null;
    target.basicPolicyOperationIv = null;
    target.maximumLoadOperationIv = null;
    target.analysisResultOperationIv = null;
    target.detailsBasicInformationRoot = null;
    target.detailsUnitInformationRoot = null;
    target.detailsBasicPolicyRoot = null;
    target.detailsMaximumLoadRoot = null;
    target.detailsAnalysisResultRoot = null;

    // Clearing each listener matters because the anonymous listeners capture target. Left in
    // place, they would keep the activity reachable from views that outlive it.
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;

    // Cleared last, so a later unbind hits the guard at the top and throws.
    this.target = null;
  }
}
