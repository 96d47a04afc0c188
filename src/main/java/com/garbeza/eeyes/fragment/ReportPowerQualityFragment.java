/*
 * Shows a power-quality report screen for one report id and refreshes it on demand. initWidget
 * draws a placeholder radar chart, creates the two empty table adapters and reads the report id
 * once. initData and swipe refresh both reach onRefreshDataToPresent, which asks the presenter for
 * data. upDateUi clears the loading state and fills every section from the returned entity: basic
 * info, overview metrics, merged summaries, event texts and the radar chart. Each card's settings
 * icon opens a popup tied to that card, and the back-to-top icon scrolls the page up.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.ReportPowerQualityAnalysisAdapter;
import com.garbeza.eeyes.adapter.ReportPowerQualityAssesAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ReportPowerQualityEntity;
import com.garbeza.eeyes.present.ReportPowerQualityPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.XRadarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its own presenter and returns itself as the MVP view; the base fragment inflates the
 * layout that initLayoutId names.
 */
public class ReportPowerQualityFragment extends MvpBaseFragment<ReportPowerQualityFragment, ReportPowerQualityPresenter>  implements MvpView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Report id taken from Constant in initWidget; every later refresh reuses this value and does
     * not read it again.
     */
    private String id;
    //电压偏差  功率因数  负载率  电压谐波   三相不平衡   频率偏差
    private String[] titles = {"电压偏差", "功率因数", "负载率", "电压谐波", "三相不平衡", "频率偏差"};
    /**
     * Radar labels rebuilt on each update, each base title with its value appended. For example,
     * title 0 with value "95" gives title 0 followed by "95".
     */
    private String[] newTitles = new String[6];
    private ReportPowerQualityAnalysisAdapter analysisAdapter;
    private ReportPowerQualityAssesAdapter assesAdapter;
    /**
     * These two lists start empty and are handed to the adapters in initWidget; upDateUi then
     * points them at the entity's point lists.
     */
    private List<ReportPowerQualityEntity.PowerFactorAnalysisBean.PointListBeanX> analysisDataList;
    private List<ReportPowerQualityEntity.QualifiedTableBean.PointListBean> assesDataList;
    private ReportPowerQualityEntity reportPowerQualityEntity;
    /**
     * Set in onCreateView and released in onDestroyView so the bound views are not held after the
     * view is gone.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_layout_report_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_report_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.tv_layout_report_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_report_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.tv_layout_report_basic_info_monitor)
    AutoSplitTextView reportBasicInfoMonitorTv;
    @BindView(R.id.tv_layout_report_basic_info_score)
    AutoSplitTextView reportBasicInfoScoreTv;
    @BindView(R.id.iv_layout_report_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.iv_layout_report_basic_info_set)
    ImageView reportBasicInfoSetIv;
    @BindView(R.id.cv_layout_report_basic_info_root)
    CardView reportBasicInfoRootCv;

    @BindView(R.id.tv_fragment_report_power_quality_overview_power_factor)
    TextView powerFactorTv;
    @BindView(R.id.tv_fragment_report_power_quality_overview_frequency_deviation)
    TextView frequencyDeviationTv;
    @BindView(R.id.tv_fragment_report_power_quality_overview_unbalance)
    TextView unbalanceTv;

    @BindView(R.id.tv_fragment_report_power_quality_overview_voltage_deviation)
    TextView voltageDeviationTv;
    @BindView(R.id.tv_fragment_report_power_quality_overview_health_index)
    TextView healthIndexTv;
    @BindView(R.id.tv_fragment_report_power_quality_overview_harmonic)
    TextView harmonicTv;
    @BindView(R.id.tv_fragment_report_power_quality_overview_load)
    TextView loadTv;
    @BindView(R.id.tv_fragment_report_power_quality_quality_level_details)
    TextView qualityLevelDetailsTv;
    @BindView(R.id.rv_fragment_report_power_quality_analysis_table)
    RecyclerView analysisTableRv;
    @BindView(R.id.rv_fragment_report_power_quality_asses_table)
    RecyclerView assesTableRv;
    @BindView(R.id.tv_fragment_report_power_quality_event_time)
    TextView eventTimeTv;
    @BindView(R.id.tv_fragment_report_power_quality_event_count)
    TextView eventCountTv;
    @BindView(R.id.tv_fragment_report_power_quality_event_type)
    TextView eventTypeTv;
    @BindView(R.id.tv_fragment_report_power_quality_event_red)
    TextView eventRedTv;
    @BindView(R.id.tv_fragment_report_power_quality_event_blue)
    TextView eventBlueTv;
    @BindView(R.id.tv_fragment_report_power_quality_event_yellow)
    TextView eventYellowTv;
    @BindView(R.id.tv_fragment_report_power_data_analysis)
    TextView dataAnalysisTv;
    @BindView(R.id.radarchart)
    XRadarView radarchart;
    @BindView(R.id.iv_fragment_report_power_quality_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.cv_fragment_report_power_quality_overview)
    CardView powerQualityOverviewCv;
    @BindView(R.id.iv_fragment_report_power_quality_overview)
    ImageView powerQualityOverviewSetIv;
    @BindView(R.id.cv_fragment_report_power_quality_quality_level)
    CardView powerQualityQualityLevelCv;
    @BindView(R.id.iv_fragment_report_power_quality_quality_level)
    ImageView powerQualityQualityLevelSetIv;
    @BindView(R.id.cv_fragment_report_power_quality_asses)
    CardView powerQualityAssesCv;
    @BindView(R.id.iv_fragment_report_power_quality_asses)
    ImageView powerQualityAssesSetIv;
    @BindView(R.id.cv_fragment_report_power_quality_analysis)
    CardView powerQualityAnalysisCv;
    @BindView(R.id.iv_fragment_report_power_quality_analysis)
    ImageView powerQualityAnalysisSetIv;
    @BindView(R.id.cv_fragment_report_power_quality_event)
    CardView powerQualityEventCv;
    @BindView(R.id.iv_fragment_report_power_quality_event)
    ImageView powerQualityEventSetIv;
    @BindView(R.id.cv_fragment_report_power_quality_data_analysis)
    CardView powerQualityDataAnalysisCv;
    @BindView(R.id.iv_fragment_report_power_data_analysis)
    ImageView powerDataAnalysisSetIv;
    @BindView(R.id.nsv_fragment_report_power_quality_root)
    NestedScrollView scrollView;

    @Override
    protected ReportPowerQualityPresenter createPresenter() {
        return new ReportPowerQualityPresenter();
    }

    @Override
    protected ReportPowerQualityFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_report_power_quality;
    }

    @Override
    protected void initWidget(View rootView, Bundle savedInstanceState) {
        // The radar is given six "-" values and zero percents so it draws a complete empty chart
        // before any data arrives.
        initSwipe(swipeRefresh);
        //初始化雷达图
        String[] temp = {"-", "-", "-", "-", "-", "-"};
        radarchart.setTitles(titles);
        radarchart.setPercents(new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0});
        radarchart.setValues(temp);
        radarchart.setColors(null);
        // Read only here, so a report id that changes after the view is built is not picked up by
        // refresh.
        id = Constant.getReportId();
        analysisDataList = new ArrayList<>();
        assesDataList = new ArrayList<>();

        // Adapters are attached once; updates reuse them and pass in new lists instead of creating
        // new adapters.
        analysisAdapter = new ReportPowerQualityAnalysisAdapter(analysisDataList);
        assesAdapter = new ReportPowerQualityAssesAdapter(assesDataList);
        analysisTableRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        analysisTableRv.setAdapter(analysisAdapter);
        assesTableRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        assesTableRv.setAdapter(assesAdapter);
    }


    @Override
    protected void initData() {
        // First load shows the progress dialog, then runs the same request path that swipe refresh
        // uses.
        showDialogOnRefreshDataToPresent();

    }

    @Override
    public void onRefreshDataToPresent() {
        // Without an id no request is sent, so the dialog and the swipe spinner are cleared here
        // to stop them from staying on screen.
        if (id == null||id.equals("")) {
            dismissProgressDialog();
            swipeRefresh.setRefreshing(false);
            return;
        }
        getPresenter().getReportPowerQualityDatas(id);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Swipe refresh skips the dialog because the swipe spinner already shows that work is in
     * progress.
     */
    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Applies one report entity to every section of the screen. The point lists and the radar data
     * section are used without null checks, so they must be present in any non-null entity.
     */
    public void upDateUi(ReportPowerQualityEntity data) {
        // Loading indicators are cleared before the null check, so a null result still stops the
        // dialog and the spinner.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        if (data == null) {
            return;
        }
        reportPowerQualityEntity = data;
        analysisDataList = reportPowerQualityEntity.getPowerFactorAnalysis().getPointList();
        assesDataList = reportPowerQualityEntity.getQualifiedTable().getPointList();
        analysisAdapter.setNewData(analysisDataList);
        assesAdapter.setNewData(assesDataList);
        // Each text field turns a null value into an empty string so the view never shows the text
        // "null".
        reportBasicInfoNameTv.setText(data.getUserName() == null ? "" : reportPowerQualityEntity.getUserName());
        reportBasicInfoDeclareTv.setText("" + "\t\t\t\t" + "为方便您了解贵司本月的电能质量情况，" + "现将基于“能眼”系统分析得出的“电能质量简报”呈现于您!");
        reportBasicInfoCompanyInfoTv.setText("" + (data.getCompanyName() == null ? "" : data.getCompanyName()));
        reportBasicInfoTimeTv.setText("" + (data.getStatisticalTime() == null ? "" : data.getStatisticalTime()));
        reportBasicInfoMonitorTv.setText("" + (data.getMonitorRange() == null ? "" : data.getMonitorRange()));
        reportBasicInfoScoreTv.setText("" + (data.getTotalScore() == null ? "" : data.getTotalScore()));
        // The company image is hidden when Util.isEmptyBoolean reports the attachment id as empty.
        // Otherwise its download address is built from the attachment id, the user token and the
        // header key and value as query parameters, and Glide loads it.
        if (Util.isEmptyBoolean(data.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            String imageUrl = "https://api.powerreport.example/report-api" + "/sys/attachment/download/0/" + data.getCorporateShow()+"?token="+Util.getToken()+"&"+ MyApp.HEARDKEY +"="+ MyApp.HEARDVALUE;
            Glide.with(getActivity()).load(imageUrl).into(reportBasicInfoCompanyIv);
        }
        // Each overview line has two colored spans: a fixed label in one color, then the value
        // from the radar right-data in the card color, or an empty string if the value is null.
        powerFactorTv.setText(new SpanUtils().append("功率因数：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getPowerFactor() == null ? "" : data.getRadarDataSection().getRightData().getPowerFactor())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        frequencyDeviationTv.setText(new SpanUtils().append("频率偏差：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getFrequencyDeviation() == null ? "" : data.getRadarDataSection().getRightData().getFrequencyDeviation())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        unbalanceTv.setText(new SpanUtils().append("电压三相不平衡度：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getThreeVoltageUnbalance() == null ? "" : data.getRadarDataSection().getRightData().getThreeVoltageUnbalance())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        healthIndexTv.setText(new SpanUtils().append("电能质量健康指数：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getPowerHealth() == null ? "" : data.getRadarDataSection().getRightData().getPowerHealth())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        voltageDeviationTv.setText(new SpanUtils().append("电压偏差：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getVoltageDeviation() == null ? "" : data.getRadarDataSection().getRightData().getVoltageDeviation())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        harmonicTv.setText(new SpanUtils().append("总电压谐波畸变率：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getTotalHarmonic() == null ? "" : data.getRadarDataSection().getRightData().getTotalHarmonic())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        loadTv.setText(new SpanUtils().append("负载率：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append("" + (data.getRadarDataSection().getRightData().getLoadRate() == null ? "" : data.getRadarDataSection().getRightData().getLoadRate())).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        // A null summary list is replaced by an empty list, so the merge and the loop below always
        // have a list to work on.
        List<String> summaryArr1 = reportPowerQualityEntity.getPowerFactorAnalysis().getSummaryArr() == null ? new ArrayList<>() : reportPowerQualityEntity.getPowerFactorAnalysis().getSummaryArr();
        List<String> summaryArr2 = reportPowerQualityEntity.getQualifiedTable().getSummaryArr() == null ? new ArrayList<>() : reportPowerQualityEntity.getQualifiedTable().getSummaryArr();
        // The analysis summary lines come first, followed by the qualified-table lines, and both
        // go into one text block.
        summaryArr1.addAll(summaryArr2);
        SpanUtils summaryTextSpanUtils = new SpanUtils();
        // Lines are joined with a newline between each pair and none after the last. Three lines
        // give two newlines, and an empty list gives empty text.
        for (int i = 0; i < summaryArr1.size(); i++) {
            summaryTextSpanUtils.append(summaryArr1.get(i)).setFontSize(10, true);
            if (i != (summaryArr1.size() - 1)) {
                summaryTextSpanUtils.append("\n");
            }
        }
        qualityLevelDetailsTv.setText(summaryTextSpanUtils.create());
        eventTimeTv.setText(new SpanUtils().append("总监测时间：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append(reportPowerQualityEntity.getExceptionalEvent().getTotalTime()).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        eventCountTv.setText(new SpanUtils().append("异常事件数量：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append(reportPowerQualityEntity.getExceptionalEvent().getEventCount()).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        eventTypeTv.setText(new SpanUtils().append("主要事件类型：").setForegroundColor(getResources().getColor(R.color.tv_color_ycsj_home)).append(reportPowerQualityEntity.getExceptionalEvent().getEventType()).setForegroundColor(getResources().getColor(R.color.card_top_color)).create());
        // The first three entries of the right-side list go to the red, blue and yellow texts by
        // index. Each index is guarded by size, so a list of two fills red and blue and leaves
        // yellow empty.
        eventRedTv.setText(reportPowerQualityEntity.getExceptionalEvent().getRightListHtml() == null || reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().size() <= 0 ? "" : reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().get(0));
        eventBlueTv.setText(reportPowerQualityEntity.getExceptionalEvent().getRightListHtml() == null || reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().size() <= 1 ? "" : reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().get(1));
        eventYellowTv.setText(reportPowerQualityEntity.getExceptionalEvent().getRightListHtml() == null || reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().size() <= 2 ? "" : reportPowerQualityEntity.getExceptionalEvent().getRightListHtml().get(2));
        // The event summary is built the same way as the quality summary: null becomes an empty
        // list, and lines are joined by newlines.
        List<String> summaryArr3 = reportPowerQualityEntity.getExceptionalEvent().getSummaryArr() == null ? new ArrayList<>() : reportPowerQualityEntity.getExceptionalEvent().getSummaryArr();
        summaryTextSpanUtils = new SpanUtils();
        for (int i = 0; i < summaryArr3.size(); i++) {
            summaryTextSpanUtils.append(summaryArr3.get(i)).setFontSize(10, true);
            if (i != (summaryArr3.size() - 1)) {
                summaryTextSpanUtils.append("\n");
            }
        }
        dataAnalysisTv.setText(summaryTextSpanUtils.create());
        List<String> radarData = data.getRadarDataSection().getData();
        // An empty radar list leaves the placeholder chart from initWidget in place. Any non-empty
        // list is read at indices 0 to 5, so it must hold at least six entries or get throws
        // IndexOutOfBoundsException.
        if (radarData.size() == 0)
            return;

        // Each value is scaled to a fraction for the radar percents, while the raw strings are
        // kept for the titles and the value labels.
        double[] radarDouble = {getValue(radarData.get(0)), getValue(radarData.get(1)), getValue(radarData.get(2)), getValue(radarData.get(3)), getValue(radarData.get(4)), getValue(radarData.get(5))};
        newTitles[0] = titles[0].concat(radarData.get(0));
        newTitles[1] = titles[1].concat(radarData.get(1));
        newTitles[2] = titles[2].concat(radarData.get(2));
        newTitles[3] = titles[3].concat(radarData.get(3));
        newTitles[4] = titles[4].concat(radarData.get(4));
        newTitles[5] = titles[5].concat(radarData.get(5));
        radarchart.setTitles(newTitles);
        radarchart.setPercents(radarDouble);
        // Values are passed as the original strings, so "-" stays visible as a label even though
        // its percent is 0.
        radarchart.setValues(radarData.toArray(new CharSequence[0]));
        radarchart.setColors(null);
    }

    /**
     * Turns a radar value string into a fraction of 100: "-" gives 0, and "85" gives 0.85. Any
     * other text that is not a number makes parseDouble throw NumberFormatException, and a null
     * string fails on equals.
     */
    public double getValue(String str) {
        if (str.equals("-"))
            return 0;
        else
            return Double.parseDouble(str) / 100;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen after super inflates the view, because ButterKnife looks up the
        // annotated ids in that inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding comes after super.onDestroyView, and the view fields must not be used after
        // this point.
        unbinder.unbind();
    }

    /**
     * One handler covers the settings icons and the back-to-top icon; the switch below tells them
     * apart by view id.
     */
    @OnClick({2131231094, 2131231311, 2131231063, 2131231064, 2131231069, 2131231066, 2131231061, 2131231065, 2131231068})
    public void onViewClicked(View view) {
        // A new popup is created on every click, so no popup state carries over from one click to
        // the next.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_layout_report_basic_info_set:
                // The popup is anchored below the card's settings icon and given the card itself
                // as its zoom view. Every card case follows this same pattern.
                confirmPopWindow.showAtBottom(reportBasicInfoSetIv);
                confirmPopWindow.setZoomView(reportBasicInfoRootCv);
                break;
            case R.id.iv_fragment_report_power_quality_overview:
                confirmPopWindow.showAtBottom(powerQualityOverviewSetIv);
                confirmPopWindow.setZoomView(powerQualityOverviewCv);
                break;
            case R.id.iv_fragment_report_power_quality_back_to_top:
                // The back-to-top icon only scrolls the page to its top and does not use the
                // popup.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_fragment_report_power_quality_quality_level:
                confirmPopWindow.showAtBottom(powerQualityQualityLevelSetIv);
                confirmPopWindow.setZoomView(powerQualityQualityLevelCv);
                break;
            case R.id.iv_fragment_report_power_quality_asses:
                confirmPopWindow.showAtBottom(powerQualityAssesSetIv);
                confirmPopWindow.setZoomView(powerQualityAssesCv);
                break;
            case R.id.iv_fragment_report_power_quality_analysis:
                confirmPopWindow.showAtBottom(powerQualityAnalysisSetIv);
                confirmPopWindow.setZoomView(powerQualityAnalysisCv);
                break;
            case R.id.iv_fragment_report_power_quality_event:
                confirmPopWindow.showAtBottom(powerQualityEventSetIv);
                confirmPopWindow.setZoomView(powerQualityEventCv);
                break;
            case R.id.iv_fragment_report_power_data_analysis:
                confirmPopWindow.showAtBottom(powerDataAnalysisSetIv);
                confirmPopWindow.setZoomView(powerQualityDataAnalysisCv);
                break;
            default:
                break;
        }
    }
}
