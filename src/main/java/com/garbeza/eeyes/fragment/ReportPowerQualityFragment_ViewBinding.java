/*
 * Binds the views of a power-quality report layout onto fields of a ReportPowerQualityFragment and
 * later releases them. The constructor looks up each view in the given source view by resource id,
 * checks its type and assigns it to the matching target field. Nine of these views also get a
 * debouncing click listener that forwards to target.onViewClicked, and they are kept in private
 * fields so their listeners can be detached later. unbind undoes all of this and may run only once
 * per binding: it nulls every view field on the target, clears the nine listeners and drops the
 * target, and a second call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.XRadarView;

/**
 * Implements Butter Knife's Unbinder so the owner can release the views through one unbind call;
 * the type parameter lets the same binding fill the fields of ReportPowerQualityFragment or of any
 * subclass of it.
 */
public class ReportPowerQualityFragment_ViewBinding<T extends ReportPowerQualityFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; it stays non-null from construction until unbind,
   * and unbind uses a null value here to detect that it has already run.
   */
  protected T target;

  /**
   * Each of the nine view fields keeps a clickable view that received a listener in the
   * constructor, so unbind can remove exactly those listeners without searching the layout again.
   */
  private View view2131231094;

  private View view2131231068;

  private View view2131231063;

  private View view2131231064;

  private View view2131231069;

  private View view2131231066;

  private View view2131231061;

  private View view2131231311;

  private View view2131231065;

  /**
   * Must run on the main thread because it reads from the view tree and attaches listeners; source
   * is the view searched for every id, and any id absent from it, or any view of the wrong class,
   * makes Butter Knife throw an IllegalStateException whose message contains the quoted
   * description, leaving the remaining fields unassigned.
   */
  @UiThread
  public ReportPowerQualityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused temporary holding the untyped result for each clickable view, so the same object can
    // be cast into the target field, stored for unbinding and given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call; this is the form used
    // for every view that needs no click handling.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Clickable views are first fetched untyped, which is why the description names both the field
    // and the onViewClicked method, so a failure reports both.
    view = Utils.findRequiredView(source, R.id.iv_layout_report_basic_info_set, "field 'reportBasicInfoSetIv' and method 'onViewClicked'");
    target.reportBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_report_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
    // The stored reference is what lets unbind detach this listener after the target's fields have
    // been set to null.
    view2131231094 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap on this icon reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view as argument, so the
        // fragment has to tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
    target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
    target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_report_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
    // These four fields are cast to the AutoSplitTextView widget, so changing their layout element
    // to a plain TextView would fail this cast at bind time.
    target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
    target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
    target.reportBasicInfoMonitorTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_monitor, "field 'reportBasicInfoMonitorTv'", AutoSplitTextView.class);
    target.reportBasicInfoScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_report_basic_info_score, "field 'reportBasicInfoScoreTv'", AutoSplitTextView.class);
    target.reportBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_report_basic_info_root, "field 'reportBasicInfoRootCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_overview, "field 'powerQualityOverviewSetIv' and method 'onViewClicked'");
    target.powerQualityOverviewSetIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_overview, "field 'powerQualityOverviewSetIv'", ImageView.class);
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card containers get no listener; only the icon bound just above each one reacts to
    // clicks.
    target.powerQualityOverviewCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_overview, "field 'powerQualityOverviewCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_analysis, "field 'powerQualityAnalysisSetIv' and method 'onViewClicked'");
    target.powerQualityAnalysisSetIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_analysis, "field 'powerQualityAnalysisSetIv'", ImageView.class);
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView itself is assigned here; no adapter or layout manager is set, and a
    // RecyclerView without a layout manager lays out no rows.
    target.analysisTableRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_report_power_quality_analysis_table, "field 'analysisTableRv'", RecyclerView.class);
    target.powerQualityAnalysisCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_analysis, "field 'powerQualityAnalysisCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_asses, "field 'powerQualityAssesSetIv' and method 'onViewClicked'");
    target.powerQualityAssesSetIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_asses, "field 'powerQualityAssesSetIv'", ImageView.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second table, bound the same way as the analysis table above and with the same need for an
    // adapter and layout manager.
    target.assesTableRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_report_power_quality_asses_table, "field 'assesTableRv'", RecyclerView.class);
    target.powerQualityAssesCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_asses, "field 'powerQualityAssesCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_quality_level, "field 'powerQualityQualityLevelSetIv' and method 'onViewClicked'");
    target.powerQualityQualityLevelSetIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_quality_level, "field 'powerQualityQualityLevelSetIv'", ImageView.class);
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerQualityQualityLevelCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_quality_level, "field 'powerQualityQualityLevelCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_event, "field 'powerQualityEventSetIv' and method 'onViewClicked'");
    target.powerQualityEventSetIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_event, "field 'powerQualityEventSetIv'", ImageView.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerQualityEventCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_event, "field 'powerQualityEventCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_data_analysis, "field 'powerDataAnalysisSetIv' and method 'onViewClicked'");
    target.powerDataAnalysisSetIv = Utils.castView(view, R.id.iv_fragment_report_power_data_analysis, "field 'powerDataAnalysisSetIv'", ImageView.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerQualityDataAnalysisCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_power_quality_data_analysis, "field 'powerQualityDataAnalysisCv'", CardView.class);
    // The text fields from here to the load value are display-only and take no listener, so unbind
    // only nulls them.
    target.qualityLevelDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_quality_level_details, "field 'qualityLevelDetailsTv'", TextView.class);
    target.eventTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_time, "field 'eventTimeTv'", TextView.class);
    target.eventCountTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_count, "field 'eventCountTv'", TextView.class);
    target.eventTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_type, "field 'eventTypeTv'", TextView.class);
    target.eventRedTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_red, "field 'eventRedTv'", TextView.class);
    target.eventBlueTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_blue, "field 'eventBlueTv'", TextView.class);
    target.eventYellowTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_event_yellow, "field 'eventYellowTv'", TextView.class);
    target.dataAnalysisTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_data_analysis, "field 'dataAnalysisTv'", TextView.class);
    target.powerFactorTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_power_factor, "field 'powerFactorTv'", TextView.class);
    target.frequencyDeviationTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_frequency_deviation, "field 'frequencyDeviationTv'", TextView.class);
    target.unbalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_unbalance, "field 'unbalanceTv'", TextView.class);
    target.healthIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_health_index, "field 'healthIndexTv'", TextView.class);
    target.voltageDeviationTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_voltage_deviation, "field 'voltageDeviationTv'", TextView.class);
    target.harmonicTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_harmonic, "field 'harmonicTv'", TextView.class);
    target.loadTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_report_power_quality_overview_load, "field 'loadTv'", TextView.class);
    // The radar chart is cast to the XRadarView widget and is also clickable, sharing the same
    // onViewClicked handler as the icons.
    view = Utils.findRequiredView(source, R.id.radarchart, "field 'radarchart' and method 'onViewClicked'");
    target.radarchart = Utils.castView(view, R.id.radarchart, "field 'radarchart'", XRadarView.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the scroll container and the back-to-top icon are bound, so onViewClicked has a scroll
    // view available when it handles a click on that icon.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_power_quality_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_report_power_quality_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_report_power_quality_back_to_top, "field 'backToTopIv'", ImageView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the check and the field clearing below all work on one reference.
    T target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing the null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field stops the fragment from touching views of a discarded layout and
    // lets those views be garbage collected while the fragment object lives on.
    target.swipeRefresh = null;
    target.reportBasicInfoSetIv = null;
    target.reportBasicInfoNameTv = null;
    target.reportBasicInfoDeclareTv = null;
    target.reportBasicInfoCompanyIv = null;
    target.reportBasicInfoCompanyInfoTv = null;
    target.reportBasicInfoTimeTv = null;
    target.reportBasicInfoMonitorTv = null;
    target.reportBasicInfoScoreTv = null;
    target.reportBasicInfoRootCv = null;
    target.powerQualityOverviewSetIv = null;
    target.powerQualityOverviewCv = null;
    target.powerQualityAnalysisSetIv = null;
    target.analysisTableRv = null;
    target.powerQualityAnalysisCv = null;
    target.powerQualityAssesSetIv = null;
    target.assesTableRv = null;
    target.powerQualityAssesCv = null;
    target.powerQualityQualityLevelSetIv = null;
    target.powerQualityQualityLevelCv = null;
    target.powerQualityEventSetIv = null;
    target.powerQualityEventCv = null;
    target.powerDataAnalysisSetIv = null;
    target.powerQualityDataAnalysisCv = null;
    target.qualityLevelDetailsTv = null;
    target.eventTimeTv = null;
    target.eventCountTv = null;
    target.eventTypeTv = null;
    target.eventRedTv = null;
    target.eventBlueTv = null;
    target.eventYellowTv = null;
    target.dataAnalysisTv = null;
    target.powerFactorTv = null;
    target.frequencyDeviationTv = null;
    target.unbalanceTv = null;
    target.healthIndexTv = null;
    target.voltageDeviationTv = null;
    target.harmonicTv = null;
    target.loadTv = null;
    target.radarchart = null;
    target.scrollView = null;
    target.backToTopIv = null;

    // Each listener is an anonymous class that captures target, so it is removed from its view
    // before the reference is dropped; otherwise a view still held elsewhere would keep the
    // fragment reachable through its listener.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;

    // Cleared last, after every field and listener, so a later unbind call is rejected by the null
    // check above.
    this.target = null;
  }
}
