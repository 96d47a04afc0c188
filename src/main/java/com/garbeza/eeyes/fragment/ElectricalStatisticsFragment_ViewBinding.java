/*
 * Finds each view the electrical statistics fragment needs in the inflated layout and stores it in
 * the matching field on the target. It also connects five clickable views to the target's single
 * onViewClicked handler: the electric and bill setting icons, the bottom pop icon, and the
 * last-week and next-week tabs. The constructor does all of this binding at once on the UI thread.
 * unbind undoes it by nulling every target field, removing the five click listeners and dropping
 * the target reference. unbind may run only once after construction, because a second call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds views to a target fragment. It keeps the target and the five clickable views as state so
 * that unbind can later reach and release them.
 */
public class ElectricalStatisticsFragment_ViewBinding<T extends ElectricalStatisticsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, so a null value here means the bindings are
   * cleared, and unbind's guard depends on that.
   */
  protected T target;

  /**
   * This field and the four view fields below are kept only so unbind can detach their listeners;
   * the matching fields on the target are cleared separately.
   */
  private View electricSetView;

  private View billSetView;

  private View bottomPopwindowView;

  private View lastWeekView;

  private View nextWeekView;

  @UiThread
  public ElectricalStatisticsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each of the five clickable views: each is looked up, cast into
    // its field, saved in a field here and given a listener.
    View view;
    target.dayRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_day, "field 'dayRb'", RadioButton.class);
    target.weekRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_week, "field 'weekRb'", RadioButton.class);
    target.monthRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_month, "field 'monthRb'", RadioButton.class);
    target.yearRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_date_tab_year, "field 'yearRb'", RadioButton.class);
    target.dateTabRg = Utils.findRequiredViewAsType(source, R.id.rg_layout_date_tab, "field 'dateTabRg'", RadioGroup.class);
    target.tabDateTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_date, "field 'tabDateTv'", MyTextView.class);
    target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_electrical_statistics_root, "field 'rootSrl'", SwipeRefreshLayout.class);
    target.electricTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_electric, "field 'electricTv'", TextView.class);
    target.billTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_bill, "field 'billTv'", TextView.class);
    target.electricDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_electric_details, "field 'electricDetailsTv'", TextView.class);
    target.electricYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_electric_yesterday, "field 'electricYesterdayTv'", TextView.class);
    target.electricContrastTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_electric_contrast, "field 'electricContrastTv'", TextView.class);
    target.billYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_bill_yesterday, "field 'billYesterdayTv'", TextView.class);
    target.billContrastTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_bill_contrast, "field 'billContrastTv'", TextView.class);
    target.pcFragmentElectricalStatisticsElectric = Utils.findRequiredViewAsType(source, R.id.pc_fragment_electrical_statistics_electric, "field 'pcFragmentElectricalStatisticsElectric'", PieChart.class);
    target.pcFragmentElectricalStatisticsBill = Utils.findRequiredViewAsType(source, R.id.pc_fragment_electrical_statistics_bill, "field 'pcFragmentElectricalStatisticsBill'", PieChart.class);
    target.ccChart = Utils.findRequiredViewAsType(source, R.id.cc_chart, "field 'ccChart'", CombinedChart.class);
    // The view is looked up untyped first because the same instance serves both as the target
    // field and as the click source; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_fragment_electrical_statistics_electric_set, "field 'ivFragmentElectricalStatisticsElectricSet' and method 'onViewClicked'");
    target.ivFragmentElectricalStatisticsElectricSet = Utils.castView(view, R.id.iv_fragment_electrical_statistics_electric_set, "field 'ivFragmentElectricalStatisticsElectricSet'", ImageView.class);
    electricSetView = view;
    // The debouncing listener stops a quick second tap from running onViewClicked twice. Passing
    // the clicked view on lets the one shared handler tell the five sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bill setting icon, wired to the same shared handler as the electric icon.
    view = Utils.findRequiredView(source, R.id.iv_fragment_electrical_statistics_bill_set, "field 'ivFragmentElectricalStatisticsBillSet' and method 'onViewClicked'");
    target.ivFragmentElectricalStatisticsBillSet = Utils.castView(view, R.id.iv_fragment_electrical_statistics_bill_set, "field 'ivFragmentElectricalStatisticsBillSet'", ImageView.class);
    billSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RelativeLayout.class);
    target.llRightCardview = Utils.findRequiredViewAsType(source, R.id.ll_right_cardview, "field 'llRightCardview'", LinearLayout.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RelativeLayout.class);
    // The bottom pop icon follows the same look up, cast, store and listen steps as the two
    // setting icons.
    view = Utils.findRequiredView(source, R.id.iv_bottom_popwindow, "field 'ivBottomPopwindow' and method 'onViewClicked'");
    target.ivBottomPopwindow = Utils.castView(view, R.id.iv_bottom_popwindow, "field 'ivBottomPopwindow'", ImageView.class);
    bottomPopwindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvBigLeft = Utils.findRequiredViewAsType(source, R.id.cv_big_left, "field 'cvBigLeft'", CardView.class);
    target.cvBigRight = Utils.findRequiredViewAsType(source, R.id.cv_big_right, "field 'cvBigRight'", CardView.class);
    target.rlDianliang = Utils.findRequiredViewAsType(source, R.id.rl_dianliang, "field 'rlDianliang'", LinearLayout.class);
    target.rlDianfei = Utils.findRequiredViewAsType(source, R.id.rl_dianfei, "field 'rlDianfei'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llLeftCardview = Utils.findRequiredViewAsType(source, R.id.ll_left_cardview, "field 'llLeftCardview'", LinearLayout.class);
    target.rlBenyueBottom = Utils.findRequiredViewAsType(source, R.id.rl_benyue_bottom, "field 'rlBenyueBottom'", LinearLayout.class);
    target.cardviewBottom = Utils.findRequiredViewAsType(source, R.id.cardview_bottom, "field 'cardviewBottom'", CardView.class);
    // The last-week and next-week tabs are TextViews rather than images, but they go through the
    // same look-up, cast and store steps and feed the same onViewClicked as the icons.
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_last_week, "field 'dateTabLastWeekTv' and method 'onViewClicked'");
    target.dateTabLastWeekTv = Utils.castView(view, R.id.tv_layout_date_tab_last_week, "field 'dateTabLastWeekTv'", TextView.class);
    lastWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_layout_date_tab_next_week, "field 'dateTabNextWeekTv' and method 'onViewClicked'");
    target.dateTabNextWeekTv = Utils.castView(view, R.id.tv_layout_date_tab_next_week, "field 'dateTabNextWeekTv'", TextView.class);
    nextWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound for display only and get no listener.
    target.dateTabWeekLl = Utils.findRequiredViewAsType(source, R.id.ll_layout_date_tab_week, "field 'dateTabWeekLl'", LinearLayout.class);
    target.llBottomCardview = Utils.findRequiredViewAsType(source, R.id.ll_bottom_cardview, "field 'llBottomCardview'", LinearLayout.class);
    target.tvFragmentElectricalStatisticsTodayDianliang = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_today_dianliang, "field 'tvFragmentElectricalStatisticsTodayDianliang'", TextView.class);
    target.tvFragmentElectricalStatisticsTodayDianfei = Utils.findRequiredViewAsType(source, R.id.tv_fragment_electrical_statistics_today_dianfei, "field 'tvFragmentElectricalStatisticsTodayDianfei'", TextView.class);
    target.tvLayoutDateTabStart = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_start, "field 'tvLayoutDateTabStart'", MyTextView.class);
    target.tvLayoutDateTabEnd = Utils.findRequiredViewAsType(source, R.id.tv_layout_date_tab_end, "field 'tvLayoutDateTabEnd'", MyTextView.class);
    target.llRenyi = Utils.findRequiredViewAsType(source, R.id.ll_renyi, "field 'llRenyi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time lands here, because this.target was cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment outlive its view hierarchy without keeping the views
    // alive.
    target.dayRb = null;
    target.weekRb = null;
    target.monthRb = null;
    target.yearRb = null;
    target.dateTabRg = null;
    target.tabDateTv = null;
    target.rootSrl = null;
    target.electricTv = null;
    target.billTv = null;
    target.electricDetailsTv = null;
    target.electricYesterdayTv = null;
    target.electricContrastTv = null;
    target.billYesterdayTv = null;
    target.billContrastTv = null;
    target.pcFragmentElectricalStatisticsElectric = null;
    target.pcFragmentElectricalStatisticsBill = null;
    target.ccChart = null;
    target.ivFragmentElectricalStatisticsElectricSet = null;
    target.ivFragmentElectricalStatisticsBillSet = null;
    target.rvLeft = null;
    target.llRightCardview = null;
    target.rvRight = null;
    target.ivBottomPopwindow = null;
    target.cvBigLeft = null;
    target.cvBigRight = null;
    target.rlDianliang = null;
    target.rlDianfei = null;
    target.scrollView = null;
    target.llLeftCardview = null;
    target.rlBenyueBottom = null;
    target.cardviewBottom = null;
    target.dateTabLastWeekTv = null;
    target.dateTabNextWeekTv = null;
    target.dateTabWeekLl = null;
    target.llBottomCardview = null;
    target.tvFragmentElectricalStatisticsTodayDianliang = null;
    target.tvFragmentElectricalStatisticsTodayDianfei = null;
    target.tvLayoutDateTabStart = null;
    target.tvLayoutDateTabEnd = null;
    target.llRenyi = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // holding the fragment. The saved fields are then nulled so this object holds neither the
    // views nor the fragment.
    electricSetView.setOnClickListener(null);
    electricSetView = null;
    billSetView.setOnClickListener(null);
    billSetView = null;
    bottomPopwindowView.setOnClickListener(null);
    bottomPopwindowView = null;
    lastWeekView.setOnClickListener(null);
    lastWeekView = null;
    nextWeekView.setOnClickListener(null);
    nextWeekView = null;

    // Cleared last so that the guard at the top of this method fires on any later call.
    this.target = null;
  }
}
