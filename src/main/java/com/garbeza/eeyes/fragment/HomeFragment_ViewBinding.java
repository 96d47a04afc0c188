/*
 * Wires the home fragment's views into its fields and routes taps on five tab labels to the
 * fragment's onViewClicked, then undoes all of this on unbind. The constructor looks up each view
 * by id in the inflated layout and fails at once if a view is missing or has the wrong type. The
 * tab views are also kept in private fields so that unbind can detach their listeners. Build one
 * binding per inflated view, and call unbind exactly once before those views are dropped.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.ICombinedChart;
import com.garbeza.eeyes.widget.ShaderProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.lany.banner.BannerView;

/**
 * It is generic over the fragment type, so a subclass of HomeFragment can reuse the same bindings.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * It stays non-null from construction until unbind; unbind uses null here to detect a second
   * call.
   */
  protected T target;

  /**
   * The tab views are held apart from the fragment's fields because unbind must still clear their
   * click listeners after the fragment's copies have been nulled.
   */
  private View viewTvFragmentHomeTabEvaluate;
  private View viewTvFragmentHomeTabCalendar;
  private View viewTvFragmentHomeTabEfficiency;
  private View viewTvFragmentHomeTabSystemOverview;
  private View viewTvFragmentHomeTabExceptionEvent;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view has
    // another type, so a layout change that drops or retypes a view fails at bind time instead of
    // later as a null.
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_electrical_statistics_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    target.vpFragmentHomeBanner = Utils.findRequiredViewAsType(source, R.id.vp_fragment_home_banner, "field 'vpFragmentHomeBanner'", BannerView.class);
    target.shaderProgressBar = Utils.findRequiredViewAsType(source, R.id.spb, "field 'shaderProgressBar'", ShaderProgressBar.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_score, "field 'scoreTv'", TextView.class);
    target.scoreTagTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_score_tag, "field 'scoreTagTv'", TextView.class);
    target.accumulatedPowerTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_accumulated_power_today, "field 'accumulatedPowerTodayTv'", TextView.class);
    target.currentPowerTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_current_power, "field 'currentPowerTv'", TextView.class);
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_current_price, "field 'currentPriceTv'", TextView.class);
    target.accumulatedPriceTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_accumulated_price_today, "field 'accumulatedPriceTodayTv'", TextView.class);
    target.linechart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'linechart'", LineChart.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rgRycheck = Utils.findRequiredViewAsType(source, R.id.rg_rycheck, "field 'rgRycheck'", RadioGroup.class);
    target.managementRootLl = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_management_root, "field 'managementRootLl'", LinearLayout.class);
    target.rbDayLeft = Utils.findRequiredViewAsType(source, R.id.rb_day_left, "field 'rbDayLeft'", RadioButton.class);
    target.rbMonthRight = Utils.findRequiredViewAsType(source, R.id.rb_month_right, "field 'rbMonthRight'", RadioButton.class);
    // A view that both fills a field and takes a click is found once, cast separately, then stored
    // and given a listener. The description names both uses, so an error message points to either
    // one.
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_tab_evaluate, "field 'tabEvaluateTv' and method 'onViewClicked'");
    target.tabEvaluateTv = Utils.castView(view, R.id.tv_fragment_home_tab_evaluate, "field 'tabEvaluateTv'", TextView.class);
    viewTvFragmentHomeTabEvaluate = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables itself, so a fast double
    // tap on a tab produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share this one handler, which receives the tapped view, so it has to
        // branch on that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_tab_calendar, "field 'tabCalendarTv' and method 'onViewClicked'");
    target.tabCalendarTv = Utils.castView(view, R.id.tv_fragment_home_tab_calendar, "field 'tabCalendarTv'", TextView.class);
    viewTvFragmentHomeTabCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_tab_efficiency, "field 'tabEfficiencyTv' and method 'onViewClicked'");
    target.tabEfficiencyTv = Utils.castView(view, R.id.tv_fragment_home_tab_efficiency, "field 'tabEfficiencyTv'", TextView.class);
    viewTvFragmentHomeTabEfficiency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_tab_system_overview, "field 'tabSystemOverviewTv' and method 'onViewClicked'");
    target.tabSystemOverviewTv = Utils.castView(view, R.id.tv_fragment_home_tab_system_overview, "field 'tabSystemOverviewTv'", TextView.class);
    viewTvFragmentHomeTabSystemOverview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_home_tab_exception_event, "field 'tabExceptionEventTv' and method 'onViewClicked'");
    target.tabExceptionEventTv = Utils.castView(view, R.id.tv_fragment_home_tab_exception_event, "field 'tabExceptionEventTv'", TextView.class);
    viewTvFragmentHomeTabExceptionEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain views are bound as View with no cast, so a view of any type under these ids is
    // accepted.
    target.tabEfficiencyV = Utils.findRequiredView(source, R.id.v_fragment_home_tab_efficiency, "field 'tabEfficiencyV'");
    target.tabEvaluateV = Utils.findRequiredView(source, R.id.v_fragment_home_tab_evaluate, "field 'tabEvaluateV'");
    target.tabExceptionEventV = Utils.findRequiredView(source, R.id.v_fragment_home_tab_exception_event, "field 'tabExceptionEventV'");
    target.tabSystemOverviewV = Utils.findRequiredView(source, R.id.v_fragment_home_tab_system_overview, "field 'tabSystemOverviewV'");
    target.ccCombinedChart = Utils.findRequiredViewAsType(source, R.id.cc_combinedChart, "field 'ccCombinedChart'", ICombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the cleared listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the destroyed view tree be collected while the fragment instance
    // lives on. Any later use of one of these fields then fails fast with a NullPointerException.
    target.rootSrl = null;
    target.vpFragmentHomeBanner = null;
    target.shaderProgressBar = null;
    target.scoreTv = null;
    target.scoreTagTv = null;
    target.accumulatedPowerTodayTv = null;
    target.currentPowerTv = null;
    target.currentPriceTv = null;
    target.accumulatedPriceTodayTv = null;
    target.linechart = null;
    target.tvMoney = null;
    target.rgRycheck = null;
    target.managementRootLl = null;
    target.rbDayLeft = null;
    target.rbMonthRight = null;
    target.tabEvaluateTv = null;
    target.tabCalendarTv = null;
    target.tabEfficiencyTv = null;
    target.tabSystemOverviewTv = null;
    target.tabExceptionEventTv = null;
    target.tabEfficiencyV = null;
    target.tabEvaluateV = null;
    target.tabExceptionEventV = null;
    target.tabSystemOverviewV = null;
    target.ccCombinedChart = null;

    // These listeners are cleared through the binding's own references, which point to the same
    // views whose fragment fields were nulled above.
    viewTvFragmentHomeTabEvaluate.setOnClickListener(null);
    viewTvFragmentHomeTabEvaluate = null;
    viewTvFragmentHomeTabCalendar.setOnClickListener(null);
    viewTvFragmentHomeTabCalendar = null;
    viewTvFragmentHomeTabEfficiency.setOnClickListener(null);
    viewTvFragmentHomeTabEfficiency = null;
    viewTvFragmentHomeTabSystemOverview.setOnClickListener(null);
    viewTvFragmentHomeTabSystemOverview = null;
    viewTvFragmentHomeTabExceptionEvent.setOnClickListener(null);
    viewTvFragmentHomeTabExceptionEvent = null;

    // Cleared last, so the guard above only trips once an unbind has fully finished.
    this.target = null;
  }
}
