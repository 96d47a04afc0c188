/*
 * Shows one energy-analysis report, whose id comes from Constant, as cards of text, pie charts, a
 * combined chart and a line chart. A first load shows a progress dialog and asks the presenter for
 * data, and pull-to-refresh asks again without the dialog. upDateUi then receives the result and
 * redraws every section from a single ReportEnergyAnalysisBean. Icons on the cards open a
 * ConfirmPopWindow bound to that card. ButterKnife binds the views in onCreateView and releases
 * them in onDestroyView, so view fields are only usable between those two calls.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.ReportEnergyAnalysisBean;
import com.garbeza.eeyes.present.ReportEnergyAnalysisPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.CombinedBarChartReportDeail;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.PieBarReportEnergyChart;
import com.garbeza.eeyes.widget.ReportGlysfxChartUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Describe  能耗分析报告
 */

public class ReportEnergyAnalysisFragment extends MvpBaseFragment<ReportEnergyAnalysisFragment, ReportEnergyAnalysisPresenter> implements MvpView {
    /**
     * Pull-to-refresh spinner; both onRefreshDataToPresent (when there is no id) and upDateUi set
     * it back to not refreshing.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Handed to ConfirmPopWindow.setZoomView when the basic-info settings icon is clicked.
     */
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView reportBasicInfoRootCv;//自身卡片
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;//名称
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;//申明
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;//公司信息
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;//时间
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView reportBasicInfoSetIv;//自身设定ImageView
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv; // 公司徽标


    /**
     * Handed to setZoomView when totalOperationIv is clicked.
     */
    @BindView(R.id.cv_fragment_report_energy_analysis_total_root)
    CardView totalRootCv;
    @BindView(R.id.iv_fragment_report_energy_analysis_total_operation)
    ImageView totalOperationIv;
    //环比
    @BindView(R.id.tv_hb)
    TextView tvHb;
    /**
     * The three month-over-month cells show quantity, charge and average price in that order, each
     * formatted by Util.getUporDownFh.
     */
    @BindView(R.id.tv_hb_one)
    TextView tvHbOne;
    @BindView(R.id.tv_hb_two)
    TextView tvHbTwo;
    @BindView(R.id.tv_hb_three)
    TextView tvHbThree;
    //同比
    @BindView(R.id.tv_tb)
    TextView tvTb;
    /**
     * The year-on-year cells use the same order and formatter as the month-over-month row, but
     * read from getYearOnYearVs.
     */
    @BindView(R.id.tv_tb_one)
    TextView tvTbOne;
    @BindView(R.id.tv_tb_two)
    TextView tvTbTwo;
    @BindView(R.id.tv_tb_three)
    TextView tvTbThree;
    //平均电价
    @BindView(R.id.tv_average)
    TextView tvAverage;
    //饼状图
    @BindView(R.id.piechart_one)
    PieChart piechartOne;
    @BindView(R.id.piechart_two)
    PieChart piechartTwo;
    //尖峰平谷
    @BindView(R.id.ll_leftPie)
    LinearLayout llLeftPie;
    @BindView(R.id.ll_rightPie)
    LinearLayout llRightPie;
    //能耗曲线
    @BindView(R.id.combinedchart_report)
    CombinedChart combinedchartReport;

    /**
     * This card is handed to setOnclickBigView together with llLxyhdfjg.
     */
    @BindView(R.id.cv_fragment_report_energy_analysis_electric_root)
    CardView electricRootCv;
    @BindView(R.id.iv_fragment_report_energy_analysis_electric_operation)
    ImageView electricOperationIv;
    /**
     * This card is handed to setOnclickBigView together with llCnxtyhddxdfhqxsyt.
     */
    @BindView(R.id.cv_fragment_report_energy_analysis_power_root)
    CardView powerRootCv;
    @BindView(R.id.iv_fragment_report_energy_analysis_power_operation)
    ImageView powerOperationIv;
    /**
     * Clicking this scrolls scrollView back to the top and opens no popup.
     */
    @BindView(R.id.iv_fragment_report_energy_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.nsv_fragment_report_energy_root)
    NestedScrollView scrollView;
    //功率因数
    @BindView(R.id.tv_gonglv)
    TextView tvGonglv;
    //功率因数图
    @BindView(R.id.linechart_glysfx)
    LineChart linechartGlysfx;
    @BindView(R.id.ll_lxyhdfjg)
    LinearLayout llLxyhdfjg;
    //E曲线左
    @BindView(R.id.tv_e_left)
    TextView tvELeft;
    //E曲线右
    @BindView(R.id.tv_e_right)
    TextView tvERight;
    @BindView(R.id.ll_cnxtyhddxdfhqxsyt)
    LinearLayout llCnxtyhddxdfhqxsyt;

    /**
     * Assigned in onCreateView and used in onDestroyView; it is null before the first
     * onCreateView.
     */
    Unbinder unbinder;
    /**
     * Read once in initWidget, so later refreshes keep using this value; null or empty means no
     * request is ever sent.
     */
    private String id;//报告id


    /**
     * -----------------------------MVP模块--------------------------------------
     */
    @Override
    protected ReportEnergyAnalysisFragment createView() {
        return this;
    }

    @Override
    protected ReportEnergyAnalysisPresenter createPresenter() {
        return new ReportEnergyAnalysisPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_report_energy_analysis;
    }

    @Override
    protected void initWidget(View rootView, Bundle savedInstanceState) {
        electricOperationIv.setTag("imageview");
        powerOperationIv.setTag("imageview");
        initSwipe(swipeRefresh);
        // The id is captured here, before initData runs, so the first request can use it.
        id = Constant.getReportId();
        // An empty no-data text keeps the charts blank rather than showing a message until
        // upDateUi gives them data.
        linechartGlysfx.setNoDataText("");
        piechartOne.setNoDataText("");
        piechartTwo.setNoDataText("");
        // The declaration is set here so it is visible before the data arrives; upDateUi sets the
        // same text again.
        reportBasicInfoDeclareTv.setText("\t\t\t\t为方便您了解贵司本月的用能统计情况,现将基于\"能眼\"系统分析得出的\"用能统计分析报告\"呈现于您!");

    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Without an id the presenter is never called, so both loading indicators must be cleared
        // here or they would stay on screen.
        if (id != null && !id.equals("")) {
            getPresenter().getReportEnergyAnalysisDatas(id);
        } else {
            dismissProgressDialog();
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The dialog is shown before the request so that a quick reply can still dismiss it in
        // upDateUi.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips the progress dialog because the swipe spinner already shows the
        // loading state.
        onRefreshDataToPresent();


    }

    /**
     * Stops both indicators first, then fills each section. It reads getLinkVs, getYearOnYearVs,
     * getLoadPieChart, getPowerAnalyzeChart and getRateAnalyzeChart without null checks. It needs
     * at least two pie entries and at least three rate series.
     */
    public void upDateUi(ReportEnergyAnalysisBean mBean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);//下拉刷新完成
        //顶级报告
        reportBasicInfoNameTv.setText(mBean.getUserName() == null ? "" : mBean.getUserName());//名字
        reportBasicInfoDeclareTv.setText("\t\t\t\t为方便您了解贵司本月的用能统计情况,现将基于\"能眼\"系统分析得出的\"用能统计分析报告\"呈现于您!");//申明
        // A null company name or time becomes "" through the ternary, so the view shows blank
        // rather than "null".
        reportBasicInfoCompanyInfoTv.setText("".concat(mBean.getCompanyName() == null ? "" : mBean.getCompanyName()));//公司名称
        reportBasicInfoTimeTv.setText("".concat(mBean.getStatisticalTime() == null ? "" : mBean.getStatisticalTime()));//时间

        // The logo view is hidden when Util.isEmptyBoolean reports no attachment id, and the Glide
        // load only runs when there is one.
        if (Util.isEmptyBoolean(mBean.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            // The download address is built from the attachment id, with the user token and the
            // MyApp header key and value appended as query parameters.
            String defaultPath = "http://api.eeyes.example/eeyes-api".concat("/sys/attachment/download/0/").concat(mBean.getCorporateShow()).concat("?token=" + Util.getToken()).concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(defaultPath).into(reportBasicInfoCompanyIv);//公司logo
        }
        //环比
        tvHb.setText("环比" + "  " +mBean.getHbTime());//时间
        tvHbOne.setText(Util.getUporDownFh(mBean.getLinkVs().getElectricQuantity()));
        tvHbTwo.setText(Util.getUporDownFh(mBean.getLinkVs().getElectricCharge()));
        tvHbThree.setText(Util.getUporDownFh(mBean.getLinkVs().getAvgPrice()));
        //同比
        tvTb.setText("同比" + "  " + mBean.getTbTime());//时间
        tvTbOne.setText(Util.getUporDownFh(mBean.getYearOnYearVs().getElectricQuantity()));
        tvTbTwo.setText(Util.getUporDownFh(mBean.getYearOnYearVs().getElectricCharge()));
        tvTbThree.setText(Util.getUporDownFh(mBean.getYearOnYearVs().getAvgPrice()));


        //平均电价
        tvAverage.setText(new SpanUtils()
                .append("平均电价").append(mBean.getLoadPieChart().getAvgElectricityPriceStr()).setForegroundColor(Color.parseColor("#FF6F6F"))
                .create());

        //饼状图
        new PieBarReportEnergyChart(piechartOne, mBean.getLoadPieChart().getList().get(0), new BarChartCallback() {
            @Override
            public void getEntry(Entry entry) {

            }
        });
        new PieBarReportEnergyChart(piechartTwo, mBean.getLoadPieChart().getList().get(1), new BarChartCallback() {
            @Override
            public void getEntry(Entry entry) {
            }
        });

        //渲染尖峰平谷
        llLeftPie.removeAllViews();
        llRightPie.removeAllViews();
        // Each legend uses the categories of the same list entry as the pie above it.
        updatePieData(llLeftPie, mBean.getLoadPieChart().getList().get(0).getCategories());
        updatePieData(llRightPie, mBean.getLoadPieChart().getList().get(1).getCategories());

        //渲染用电传动
        new CombinedBarChartReportDeail(combinedchartReport, mBean.getPowerAnalyzeChart(), new CombinedBarChartReportDeail.CombinedBarCallback() {
            @Override
            public void getEntry(Entry entry) {
                entry.getX();
            }
        });

        //功率因数
        ReportGlysfxChartUtil glyslInfo = new ReportGlysfxChartUtil(linechartGlysfx, MyApp.getContext());
        glyslInfo.showlineChart(mBean.getRateAnalyzeChart().getCategories(), new String[]{"功率因数:", "负荷率:", "负载率:"},
                new String[]{"#000000", "#FFBE00", "#A3A3A3"},
                new ReportGlysfxChartUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        entry.getX();
                    }
                }, mBean.getRateAnalyzeChart().getList().get(0).getData(), mBean.getRateAnalyzeChart().getList().get(1).getData(), mBean.getRateAnalyzeChart().getList().get(2).getData());

        // When this value is null or empty, tvGonglv keeps whatever text it had before.
        String powerFactor = mBean.getRateAnalyzeChart().getPowerFactor();//功率因数
        if (powerFactor != null && !powerFactor.equals("")) {

            // The comparison is strict. For example, "0.95" gives the rewarded message in teal,
            // while "0.9" falls to the penalty message in red.
            if (0.9 < Double.valueOf(powerFactor)) {//功率因数大于0.9处于被奖励状态
                tvGonglv.setText(new SpanUtils().append("功率因数").append(powerFactor + ",力调电费处于被奖励状态,运行良好").setForegroundColor(Color.parseColor("#34C0CF")).create());
            } else {//反之会被罚款
                tvGonglv.setText(new SpanUtils().append("功率因数").append(powerFactor + ",力调电费可能被罚款,需要进行无功补偿").setForegroundColor(Color.parseColor("#FF6E6E")).create());
            }

        }


    }

    /**
     * 尖峰平谷渲染
     */
    private void updatePieData(LinearLayout ll, List<String> data) {
        if (data.size() != 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Declared outside the loop, so an item whose first character matches none of the four
            // keeps the previous item's colour; for the first item that is 0.
            int drawableColor = 0;
            for (int i = 0; i < data.size(); i++) {
                TextView tv = new TextView(getActivity());
                Drawable drawable = getResources().getDrawable(R.drawable.rectangular_bg_shape);
                // Only the first character is compared, so "峰,10%" picks the yellow marker.
                String charString = data.get(i).substring(0, 1);//取前面一个字符
                if (charString.equals("尖")) {
                    drawableColor = MyApp.getContext().getResources().getColor(R.color.pie_red);
                } else if (charString.equals("峰")) {
                    drawableColor = MyApp.getContext().getResources().getColor(R.color.pie_yello);
                } else if (charString.equals("平")) {
                    drawableColor = MyApp.getContext().getResources().getColor(R.color.pie_bule);
                } else if (charString.equals("谷")) {
                    drawableColor = MyApp.getContext().getResources().getColor(R.color.pie_green);
                }
                drawable.setColorFilter(drawableColor, PorterDuff.Mode.SRC_ATOP);
                // setCompoundDrawables draws with the bounds exactly as given, so without these 16
                // by 16 pixel bounds the marker would have zero size.
                drawable.setBounds(0, 0, 16, 16);//第一0是距左边距离，第二0是距上边距离，16分别是长宽
                // One LayoutParams object is shared by every TextView created in this call.
                lp.setMargins(0, 0, 0, 0);
                // The size is in sp, the default unit for setTextSize.
                tv.setTextSize(10);
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setCompoundDrawablePadding(5);//设置图片 和 文字 之间的空隙
                // Commas become spaces, so "峰,10%" is shown as "峰 10%".
                tv.setText(data.get(i).replace(",", " "));
                tv.setLayoutParams(lp);
                ll.addView(tv);
            }

        }
    }

    /**
     * --------------------------------生命周期模块------------------------------------
     */


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound on the view returned by the base class, so the @BindView fields are
        // set only after super.onCreateView has produced it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released after the base teardown, so no @BindView field may be touched
        // after this point.
        unbinder.unbind();
    }

    /**
     * --------------------------------监听模块--------------------------------------------
     */
    @OnClick({R.id.iv_layout_efficiency_basic_info_set, R.id.iv_fragment_report_energy_analysis_total_operation, R.id.iv_fragment_report_energy_analysis_electric_operation, R.id.iv_fragment_report_energy_analysis_power_operation, R.id.iv_fragment_report_energy_back_to_top})
    public void onViewClicked(View view) {
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            // The total and basic-info cards use setZoomView, while the electric and power cards
            // use setOnclickBigView with an extra layout.
            case R.id.iv_fragment_report_energy_analysis_total_operation:
                confirmPopWindow.showAtBottom(totalOperationIv);
                confirmPopWindow.setZoomView(totalRootCv);

                break;
            case R.id.iv_layout_efficiency_basic_info_set:
                confirmPopWindow.showAtBottom(reportBasicInfoSetIv);
                confirmPopWindow.setZoomView(reportBasicInfoRootCv);
                break;
            case R.id.iv_fragment_report_energy_analysis_electric_operation:
                confirmPopWindow.showAtBottom(electricOperationIv);
                confirmPopWindow.setOnclickBigView(llLxyhdfjg, electricRootCv);
                break;
            case R.id.iv_fragment_report_energy_analysis_power_operation:
                confirmPopWindow.showAtBottom(powerOperationIv);
                confirmPopWindow.setOnclickBigView(llCnxtyhddxdfhqxsyt, powerRootCv);
                break;
            case R.id.iv_fragment_report_energy_back_to_top:
                // This jumps straight to the top with no animation, and the popup built above is
                // never shown.
                scrollView.scrollTo(0, 0);
        }
    }

}
