/*
 * Shows one monitoring point's power-quality report by reading two ids from the launching Intent,
 * asking the presenter for the report, and drawing the returned bean into six MPAndroidChart line
 * charts with legends, colored summary lines and a two-column grid of improvement cards. Loading
 * starts in initData behind a progress dialog, and again on each swipe refresh through
 * onRefreshDataToPresent. updateData takes a loaded bean, stops both loading indicators, stores
 * the bean and rebuilds every section from it. The stored bean lets the A/B/C radio tabs redraw
 * the harmonic chart for another phase without reloading. Each chart gets one LinePanyuYxjcUtil
 * helper, created on first use and reused on later refreshes.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.JnkjfxFxjljckyjAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.JnkjfxFxjljckyjBean;
import com.garbeza.eeyes.entity.ReportJienengItemFassBean;
import com.garbeza.eeyes.present.ReportJienengItemItemFassPresenter;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.LinePanyuYxjcUtil;
import com.garbeza.eeyes.widget.WarpLinearLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that acts as its own MVP view and as the listener for the harmonic phase tabs; all
 * views below are injected by ButterKnife from the layout returned by initLayoutId.
 */
public class ReportJienengItemFassActivity extends MvpBaseActivity<ReportJienengItemFassActivity, ReportJienengItemItemFassPresenter>
        implements MvpView, RadioGroup.OnCheckedChangeListener {

    /**
     * Headline sentence built in updateData from the report time and point name.
     */
    @BindView(R.id.tv_title_detail)
    TextView tvTitleDetail;
    /**
     * Load-rate chart, drawn by linechartOneUtil when the bean carries load-rate data, otherwise
     * cleared to a no-data message.
     */
    @BindView(R.id.linechart_one_fzlfx)
    LineChart linechartOneFzlfx;
    /**
     * These five cells are filled from the harmonic table's VA list, indexes 0 to 4, and are left
     * untouched when that list is empty.
     */
    @BindView(R.id.tv_one_one)
    TextView tvOneOne;
    @BindView(R.id.tv_one_two)
    TextView tvOneTwo;
    @BindView(R.id.tv_one_three)
    TextView tvOneThree;
    @BindView(R.id.tv_one_four)
    TextView tvOneFour;
    @BindView(R.id.tv_one_five)
    TextView tvOneFive;
    /**
     * Load-rate summary: max, min and average with a percent sign, then the result text on a
     * second line.
     */
    @BindView(R.id.tv_b_fzl)
    TextView tvBFzl;
    /**
     * Legend row for the load-rate chart, rebuilt by Util.addLinearlayoutData with the same name
     * and color arrays the chart uses.
     */
    @BindView(R.id.ll_fzl)
    WarpLinearLayout llFzl;
    @BindView(R.id.linechart_two_dysjfx)
    LineChart linechartTwoDysjfx;
    /**
     * Five cells filled from the harmonic table's VB list, indexes 0 to 4.
     */
    @BindView(R.id.tv_two_one)
    TextView tvTwoOne;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.tv_two_three)
    TextView tvTwoThree;
    @BindView(R.id.tv_two_four)
    TextView tvTwoFour;
    @BindView(R.id.tv_two_five)
    TextView tvTwoFive;
    @BindView(R.id.tv_b_dysj)
    TextView tvBDysj;
    @BindView(R.id.ll_dysjfx)
    WarpLinearLayout llDysjfx;
    @BindView(R.id.linechart_three_dlsjfx)
    LineChart linechartThreeDlsjfx;
    /**
     * Five cells filled from the harmonic table's VC list, indexes 0 to 4.
     */
    @BindView(R.id.tv_three_one)
    TextView tvThreeOne;
    @BindView(R.id.tv_three_two)
    TextView tvThreeTwo;
    @BindView(R.id.tv_three_three)
    TextView tvThreeThree;
    @BindView(R.id.tv_three_four)
    TextView tvThreeFour;
    @BindView(R.id.tv_three_five)
    TextView tvThreeFive;
    @BindView(R.id.tv_b_dl)
    TextView tvBDl;
    @BindView(R.id.ll_dlsjfx)
    WarpLinearLayout llDlsjfx;
    @BindView(R.id.linechart_four_glysfx)
    LineChart linechartFourGlysfx;
    @BindView(R.id.tv_b_glys)
    TextView tvBGlys;
    @BindView(R.id.ll_glysfx)
    WarpLinearLayout llGlysfx;
    @BindView(R.id.iv_fragment_report_maximum_demand_total_operation)
    ImageView ivFragmentReportMaximumDemandTotalOperation;
    /**
     * Closing paragraph that names the point and the weak areas listed by the end-advice data.
     */
    @BindView(R.id.tv_fxjljckyj)
    TextView tvFxjljckyj;
    /**
     * Two-column grid of improvement cards; its adapter is backed by fxjljckyjLists.
     */
    @BindView(R.id.rv_fxjljckyj)
    RecyclerView rvFxjljckyj;
    /**
     * Pull-to-refresh container; each pull reloads the whole report, and updateData stops the
     * spinner.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Harmonic chart, the only chart whose content changes with the A/B/C tabs.
     */
    @BindView(R.id.linechart_five_dyxbfl)
    LineChart linechartFiveDyxbfl;
    @BindView(R.id.ll_dyxbfl)
    WarpLinearLayout llDyxbfl;
    /**
     * rbA, rbB and rbC pick which phase's harmonic series are drawn; updateData always resets the
     * selection to A.
     */
    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.tv_b_dyxbfl)
    TextView tvBDyxbfl;
    /**
     * Three-phase unbalance chart, drawn on a fixed vertical range set in updateData.
     */
    @BindView(R.id.linechart_six_sxbphfx)
    LineChart linechartSixSxbphfx;
    @BindView(R.id.tv_b_sxbphfx)
    TextView tvBSxbphfx;
    @BindView(R.id.ll_sxbphfx)
    WarpLinearLayout llSxbphfx;


    /**
     * One chart helper per chart. Each is created lazily the first time its section has data and
     * then reused, so a refresh redraws the same helper rather than creating a new one.
     */
    private LinePanyuYxjcUtil linechartOneUtil;
    private LinePanyuYxjcUtil linechartTwoUtil;
    private LinePanyuYxjcUtil linechartThreeUtil;
    private LinePanyuYxjcUtil linechartFourUtil;
    private LinePanyuYxjcUtil linechartFiveUtil;
    private LinePanyuYxjcUtil linechartSixUtil;
    /**
     * The list handed to fxjlAdapter in initWidget; updateData clears and refills this same
     * instance on each load.
     */
    private List<JnkjfxFxjljckyjBean> fxjljckyjLists;
    private JnkjfxFxjljckyjAdapter fxjlAdapter;
    /**
     * Last bean passed to updateData, read by onCheckedChanged; it stays null until the first load
     * completes.
     */
    private ReportJienengItemFassBean bean;
    /**
     * Point id from the "id" extra, sent to the presenter as the second argument.
     */
    private String id;
    /**
     * Report id from the "reportId" extra, sent to the presenter as the first argument.
     */
    private String reportId;

    /**
     * The base class takes this activity as the view the presenter works with.
     */
    @Override
    protected ReportJienengItemFassActivity createView() {
        return this;
    }

    /**
     * A new presenter instance is supplied to the base class, which owns it and returns it from
     * getPresenter.
     */
    @Override
    protected ReportJienengItemItemFassPresenter createPresenter() {
        return new ReportJienengItemItemFassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout resource the base class uses for this screen; every bound view id must exist in it.
     */
    @Override
    protected int initLayoutId() {
        return R.layout.activity_report_jieneng_item_fass;
    }

    /**
     * One-time setup of views that do not depend on report data.
     */
    @Override
    protected void initWidget() {
        initSwipe(swipeRefresh);
        // Both extras are read before any load, because onRefreshDataToPresent sends them
        // unchanged on every request.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        reportId = intent.getStringExtra("reportId");
        // Empty no-data text keeps the charts blank while loading; updateData switches a chart to
        // a visible no-data message only when its section is missing.
        linechartOneFzlfx.setNoDataText("");
        linechartTwoDysjfx.setNoDataText("");
        linechartThreeDlsjfx.setNoDataText("");
        linechartFourGlysfx.setNoDataText("");
        linechartFiveDyxbfl.setNoDataText("");
        linechartSixSxbphfx.setNoDataText("");
        // Tab changes are delivered to onCheckedChanged below.
        rgTab.setOnCheckedChangeListener(this);
        fxjljckyjLists = new ArrayList<>();
        // The adapter receives the field list itself, so clearing and refilling that list in
        // updateData changes what the adapter shows.
        fxjlAdapter = new JnkjfxFxjljckyjAdapter(fxjljckyjLists);
        // Two columns, with vertical scrolling turned off so the grid does not scroll on its own
        // and vertical drags are left to the enclosing layout.
        rvFxjljckyj.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFxjljckyj.setAdapter(fxjlAdapter);
    }

    /**
     * First load is shown with a progress dialog, unlike a swipe refresh, which relies on the
     * swipe spinner.
     */
    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * Single place where a load is requested; it sends reportId then id to the presenter.
     */
    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getReportJienengItemDataList(reportId, id);
    }

    /**
     * Shows the dialog before requesting, so updateData must dismiss it when the report arrives.
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Swipe refresh calls the base class first, then requests the same report again without a
     * dialog.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }

    /**
     * Back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Renders a loaded report. Sections are independent: each null section clears only its own
     * chart and leaves the others as drawn. The end-advice cards and closing text are rebuilt on
     * every call.
     */
    public void updateData(ReportJienengItemFassBean bean) {
        // Both indicators are stopped first, whichever one started the load, so a refresh and an
        // initial load end the same way.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // Stored before rbA.setChecked below, because checking A can call onCheckedChanged, which
        // reads this field.
        this.bean = bean;
        //谐波数据
        if (bean.getHarmonicData() != null) {
            // Only emptiness is checked, and then indexes 0 to 4 are read, so a non-empty list is
            // expected to hold five values; for example a VA list of five strings fills tvOneOne
            // through tvOneFive in order.
            if (bean.getHarmonicData().getTableData() != null && bean.getHarmonicData().getTableData().getVAData().size() != 0) {
                tvOneOne.setText(bean.getHarmonicData().getTableData().getVAData().get(0));
                tvOneTwo.setText(bean.getHarmonicData().getTableData().getVAData().get(1));
                tvOneThree.setText(bean.getHarmonicData().getTableData().getVAData().get(2));
                tvOneFour.setText(bean.getHarmonicData().getTableData().getVAData().get(3));
                tvOneFive.setText(bean.getHarmonicData().getTableData().getVAData().get(4));
            }
            if (bean.getHarmonicData().getTableData() != null && bean.getHarmonicData().getTableData().getVBData().size() != 0) {
                tvTwoOne.setText(bean.getHarmonicData().getTableData().getVBData().get(0));
                tvTwoTwo.setText(bean.getHarmonicData().getTableData().getVBData().get(1));
                tvTwoThree.setText(bean.getHarmonicData().getTableData().getVBData().get(2));
                tvTwoFour.setText(bean.getHarmonicData().getTableData().getVBData().get(3));
                tvTwoFive.setText(bean.getHarmonicData().getTableData().getVBData().get(4));
            }
            if (bean.getHarmonicData().getTableData() != null && bean.getHarmonicData().getTableData().getVCData().size() != 0) {
                tvThreeOne.setText(bean.getHarmonicData().getTableData().getVCData().get(0));
                tvThreeTwo.setText(bean.getHarmonicData().getTableData().getVCData().get(1));
                tvThreeThree.setText(bean.getHarmonicData().getTableData().getVCData().get(2));
                tvThreeFour.setText(bean.getHarmonicData().getTableData().getVCData().get(3));
                tvThreeFive.setText(bean.getHarmonicData().getTableData().getVCData().get(4));
            }
            // Harmonic summary: A and B phase distortion rates on one line, C phase and the result
            // on the next. Each rate gets a percent sign, so a rate of "3.2" shows as "3.2%", and
            // each color call comes right after the value it styles.
            tvBDyxbfl.setText(new SpanUtils()
                    .append("A相电压谐波畸变率：")
                    .append(bean.getHarmonicData().getResultData().getAvHarm().concat("%"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      B相电压谐波畸变率：")
                    .append(bean.getHarmonicData().getResultData().getBvHarm().concat("%"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("\n")
                    .append("C相电压谐波畸变率：")
                    .append(bean.getHarmonicData().getResultData().getCvHarm().concat("%"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      分析结果：")
                    .append("电压谐波畸变率 ".concat(bean.getHarmonicData().getResultData().getResult()))
                    .setForegroundColor(Color.parseColor("#3b50ce"))
                    .create());
            // Resets the tab to phase A to match the series drawn below. If A was not already
            // checked, the group listener also fires and draws phase A first; the draw below then
            // repeats it with the same data.
            rbA.setChecked(true);
            // The helper is created here or by the tab listener, whichever runs first.
            if (linechartFiveUtil == null) {
                linechartFiveUtil = new LinePanyuYxjcUtil(linechartFiveDyxbfl, this);
            }
            // Series order is total distortion, then the 3rd, 5th, 7th, 9th and 11th harmonics;
            // index i here must match index i of the name and color arrays passed with it.
            List<List<String>> harmonicLists = new ArrayList<>();
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getUAll());
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU3());
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU5());
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU7());
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU9());
            harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU11());
            // bean.getCategories() is the shared x-axis list used by all six charts; the entry
            // callback is left empty, so tapping a point triggers nothing here.
            linechartFiveUtil.showlineChart("dyxbfl", bean.getCategories(),
                    new String[]{"A相电压总谐波畸变率", "A相3次谐波", "A相5次谐波", "A相7次谐波", "A相9次谐波",
                            "A相11次谐波"},
                    new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                            R.color.xb_7, R.color.xb_9, R.color.xb_11},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, harmonicLists);
            // Legend uses the same six names and colors as the chart so that the swatches match
            // the lines.
            Util.addLinearlayoutData(llDyxbfl,
                    new String[]{"A相电压总谐波畸变率", "A相3次谐波", "A相5次谐波", "A相7次谐波", "A相9次谐波",
                            "A相11次谐波"},
                    new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                            R.color.xb_7, R.color.xb_9, R.color.xb_11});
        } else {
            // With no harmonic data the old chart data is dropped and a black no-data message is
            // shown; invalidate forces the redraw.
            linechartFiveDyxbfl.setData(null);
            linechartFiveDyxbfl.setNoDataText("无数据");
            linechartFiveDyxbfl.setNoDataTextColor(Color.BLACK);
            linechartFiveDyxbfl.invalidate();
        }

        // Headline: report time then point name, each colored right after it is appended.
        tvTitleDetail.setText(new SpanUtils()
                .append("星辰-企业能源综合服务云平台于")
                .append(bean.getReportTime())
                .setForegroundColor(Color.parseColor("#FC605F"))
                .append("期间对")
                .append(bean.getPointName())
                .setForegroundColor(Color.parseColor("#FFC400"))
                .append("的各项用电属性数据进行监测得出:")
                .create());
        // When there is no end-advice data the weak-area text is an empty string, so the sentence
        // still reads through with nothing between the two fixed parts.
        tvFxjljckyj.setText(new SpanUtils().append("综合以上数据分析结果，我司认为")
                .append(bean.getPointName())
                .setForegroundColor(Color.parseColor("#FFC400"))
                .append("大部分电能质量数据状态良好，但")
                .append(bean.getEndAdviceData() != null ? bean.getEndAdviceData().getTypeStr() : "")
                .setForegroundColor(Color.parseColor("#FFC400"))
                .append("方面的数据不太理想，有较大的改善空间。" +
                        "若为该变压器配电系统安装与之匹配的节电综合治理装置，则可在提高电能质量、保护用电" +
                        "设备的同时，节省电能电费，从而达到综合经济效益最优的目的" +
                        "具体的效益可参考，如下所示：")
                .create());
        // Cleared first so that a refresh replaces the cards instead of appending a second set.
        fxjljckyjLists.clear();
        // Cards are added in a fixed order, each only when its part reports isHaveData: harmonic,
        // load rate, three-phase unbalance, power factor, voltage, current, economic benefit.
        if (bean.getEndAdviceData() != null && !"".equals(bean.getEndAdviceData())) {
            // Harmonic card: average before, expected value after, and average reduction, the
            // first and last with a percent sign.
            if (bean.getEndAdviceData().getTypeHarmonic().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("谐波畸变率改善效益分析", R.drawable.r_save_point_h,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，谐波畸变率平均值为")
                                .append(bean.getEndAdviceData().getTypeHarmonic().getAvgValueV().concat("%"))
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计谐波畸变率平均值能够降到 ")
                                .append(bean.getEndAdviceData().getTypeHarmonic().getDownAfterV())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均降低 ")
                                .append(bean.getEndAdviceData().getTypeHarmonic().getDownAvgV().concat("%"))
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Load-rate card; all three values get a percent sign, so "62" shows as "62%".
            if (bean.getEndAdviceData().getTypeLoadRate().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("负载率改善效益分析", R.drawable.r_save_point_l,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，负载率平均值为")
                                .append(bean.getEndAdviceData().getTypeLoadRate().getVagValue().concat("%"))
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计负载率平均值能够降到 ")
                                .append(bean.getEndAdviceData().getTypeLoadRate().getDownAfter().concat("%"))
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均降低 ")
                                .append(bean.getEndAdviceData().getTypeLoadRate().getDownAvg().concat("%"))
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Unbalance card; its values are shown as received, with no unit added.
            if (bean.getEndAdviceData().getTypeThreeUnbalance().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("三相电压不平衡率效益分析", R.drawable.r_save_point_t,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，三相电压平均值为")
                                .append(bean.getEndAdviceData().getTypeThreeUnbalance().getAvgValueV())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计三相电压平均值能够降到 ")
                                .append(bean.getEndAdviceData().getTypeThreeUnbalance().getDownAfterV())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均降低 ")
                                .append(bean.getEndAdviceData().getTypeThreeUnbalance().getDownAvgV())
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Power-factor card, the only one that states an expected increase rather than a
            // reduction; values have no unit.
            if (bean.getEndAdviceData().getTypeCos().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("功率因数改善效益分析", R.drawable.r_save_point_kw,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，功率因数平均值为")
                                .append(bean.getEndAdviceData().getTypeCos().getVagValue())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计功率因数平均值能够提升到")
                                .append(bean.getEndAdviceData().getTypeCos().getUpAfter())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均提升 ")
                                .append(bean.getEndAdviceData().getTypeCos().getUpAvg())
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Voltage card; only the average reduction gets a percent sign.
            if (bean.getEndAdviceData().getTypeVoltage().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("电压改善效益分析", R.drawable.r_save_point_u,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，负载电压平均值为")
                                .append(bean.getEndAdviceData().getTypeVoltage().getAvgValue())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计负载电压平均值能够提降到")
                                .append(bean.getEndAdviceData().getTypeVoltage().getDownAfter())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均降低 ")
                                .append(bean.getEndAdviceData().getTypeVoltage().getDownAvg().concat("%"))
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Current card; the average before gets an "A" suffix, so "120" shows as "120A", and
            // the reduction gets a percent sign.
            if (bean.getEndAdviceData().getTypeCurrent().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("电流改善效益分析", R.drawable.r_save_point_i,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之前，电流平均值为")
                                .append(bean.getEndAdviceData().getTypeCurrent().getVagValue().concat("A"))
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append(",在安装后，预计电流平均值能够降到")
                                .append(bean.getEndAdviceData().getTypeCurrent().getDownAfter())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("左右，平均降低 ")
                                .append(bean.getEndAdviceData().getTypeCurrent().getDownAvg().concat("%"))
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
            // Economic card: saving rate as received, and yearly saving with a ten-thousand-yuan
            // unit, so "8.6" shows as "8.6万元".
            if (bean.getEndAdviceData().getTypeEconomicBenefit().isHaveData()) {
                fxjljckyjLists.add(new JnkjfxFxjljckyjBean("经济效益分析", R.drawable.r_save_jjxyfx,
                        new SpanUtils()
                                .append("贵公司在安装节电综合治理装置之后，能够实现节电率达")
                                .append(bean.getEndAdviceData().getTypeEconomicBenefit().getSavePowerRate())
                                .setForegroundColor(Color.parseColor("#5DC7BD"))
                                .append("，平均每年节省电费约")
                                .append(bean.getEndAdviceData().getTypeEconomicBenefit().getAvgYearSaveMoney().concat("万元"))
                                .setForegroundColor(Color.parseColor("#FC605F"))
                                .create()));
            }
        }
        // Hands the refilled list to the adapter; with no end-advice data or no part flagged, the
        // grid is left empty.
        fxjlAdapter.setNewData(fxjljckyjLists);

        //负载率
        if (bean.getLoadRateData() != null) {
            // Load-rate summary on two lines: colored max, min and average with percent signs,
            // then the result.
            tvBFzl.setText(new SpanUtils().append("最大值：")
                    .append(bean.getLoadRateData().getMax().concat("%"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      最小值：")
                    .append(bean.getLoadRateData().getMin().concat("%"))
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("      平均值：")
                    .append(bean.getLoadRateData().getAvg().concat("%"))
                    .setForegroundColor(Color.parseColor("#FFC400"))
                    .append("\n")
                    .append("分析结果：")
                    .append(bean.getLoadRateData().getResult())
                    .setForegroundColor(Color.parseColor("#3b50ce"))
                    .create());
            // Created once and reused on later refreshes, like the other chart helpers.
            if (linechartOneUtil == null) {
                linechartOneUtil = new LinePanyuYxjcUtil(linechartOneFzlfx, this);
            }
            // A single series, so the name and color arrays below each hold one entry.
            List<List<String>> loadRateList = new ArrayList<>();
            loadRateList.add(bean.getLoadRateData().getData());
            linechartOneUtil.showlineChart("fzl", bean.getCategories(),
                    new String[]{"负载率"},
                    new int[]{R.color.jnkjfx_fzl},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, loadRateList);
            // One-entry legend matching the single load-rate series.
            Util.addLinearlayoutData(llFzl,
                    new String[]{"负载率"},
                    new int[]{R.color.jnkjfx_fzl});
        } else {
            // No load-rate data: the chart is cleared and shows a black no-data message.
            linechartOneFzlfx.setData(null);
            linechartOneFzlfx.setNoDataText("无数据");
            linechartOneFzlfx.setNoDataTextColor(Color.BLACK);
            linechartOneFzlfx.invalidate();
        }
        //电压数据分析
        if (bean.getVoltageData() != null) {
            // Voltage summary with a "V" suffix on max, min and average, then the result on a
            // second line.
            tvBDysj.setText(new SpanUtils().append("最大值：")
                    .append(bean.getVoltageData().getMax().concat("V"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      最小值：")
                    .append(bean.getVoltageData().getMin().concat("V"))
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("      平均值：")
                    .append(bean.getVoltageData().getAvg().concat("V"))
                    .setForegroundColor(Color.parseColor("#FFC400"))
                    .append("\n")
                    .append("分析结果：")
                    .append(bean.getVoltageData().getResult())
                    .setForegroundColor(Color.parseColor("#3b50ce"))
                    .create());
            if (linechartTwoUtil == null) {
                linechartTwoUtil = new LinePanyuYxjcUtil(linechartTwoDysjfx, this);
            }
            // Five series in the order A, B, C, AB, CB, matching the name and color arrays of the
            // chart and its legend.
            List<List<String>> voltageLists = new ArrayList<>();
            voltageLists.add(bean.getVoltageData().getUaData());
            voltageLists.add(bean.getVoltageData().getUbData());
            voltageLists.add(bean.getVoltageData().getUcData());
            voltageLists.add(bean.getVoltageData().getUabData());
            voltageLists.add(bean.getVoltageData().getUcbData());
            // The vertical range comes from this section's own max and min strings, parsed with
            // Util.getFloat and passed as max then min, so a report whose max is "235.1" and min
            // is "218.4" bounds the axis with those two values.
            linechartTwoUtil.setYAxis(Util.getFloat(bean.getVoltageData().getMax()), Util.getFloat(bean.getVoltageData().getMin()), 4);
            // An empty type string is passed here, as it is for the current chart, while the other
            // charts pass a named type.
            linechartTwoUtil.showlineChart("", bean.getCategories(),
                    new String[]{"A相电压", "B相电压", "C相电压", "AB相电压", "CB相电压"},
                    new int[]{R.color.dy_a, R.color.dy_b, R.color.dy_c, R.color.dy_ab, R.color.dy_cb},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, voltageLists);
            Util.addLinearlayoutData(llDysjfx,
                    new String[]{"A相电压", "B相电压", "C相电压", "AB相电压", "CB相电压"},
                    new int[]{R.color.dy_a, R.color.dy_b, R.color.dy_c, R.color.dy_ab, R.color.dy_cb});
        } else {
            linechartTwoDysjfx.setData(null);
            linechartTwoDysjfx.setNoDataText("无数据");
            linechartTwoDysjfx.setNoDataTextColor(Color.BLACK);
            linechartTwoDysjfx.invalidate();
        }
        //电流数据分析
        if (bean.getCurrentData() != null) {
            // Current summary with an "A" suffix on max, min and average; unlike the other
            // sections, no result line is appended.
            tvBDl.setText(new SpanUtils().append("最大值：")
                    .append(bean.getCurrentData().getMax().concat("A"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      最小值：")
                    .append(bean.getCurrentData().getMin().concat("A"))
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("      平均值：")
                    .append(bean.getCurrentData().getAvg().concat("A"))
                    .setForegroundColor(Color.parseColor("#FFC400"))
                    .create());
            if (linechartThreeUtil == null) {
                linechartThreeUtil = new LinePanyuYxjcUtil(linechartThreeDlsjfx, this);
            }
            // Three series in the order A, B, C, matching the name and color arrays below.
            List<List<String>> currentLists = new ArrayList<>();
            currentLists.add(bean.getCurrentData().getIaData());
            currentLists.add(bean.getCurrentData().getIbData());
            currentLists.add(bean.getCurrentData().getIcData());
            linechartThreeUtil.showlineChart("", bean.getCategories(),
                    new String[]{"A相电流", "B相电流", "C相电流"},
                    new int[]{R.color.dl_a, R.color.dl_b, R.color.dl_c},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, currentLists);
            Util.addLinearlayoutData(llDlsjfx,
                    new String[]{"A相电流", "B相电流", "C相电流"},
                    new int[]{R.color.dl_a, R.color.dl_b, R.color.dl_c});
        } else {
            // No current data: the chart is cleared and shows a black no-data message.
            linechartThreeDlsjfx.setData(null);
            linechartThreeDlsjfx.setNoDataText("无数据");
            linechartThreeDlsjfx.setNoDataTextColor(Color.BLACK);
            linechartThreeDlsjfx.invalidate();
        }
        //功率因素数据
        if (bean.getCosData() != null) {
            // Power-factor summary: total and A phase on the first line, B and C on the second,
            // the result on the third; the values carry no unit.
            tvBGlys.setText(new SpanUtils().append("总功率因数：")
                    .append(bean.getCosData().getCosttl())
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      A相功率因数：")
                    .append(bean.getCosData().getCosa())
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("\n")
                    .append("B相功率因数：")
                    .append(bean.getCosData().getCosb())
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      C相功率因数：")
                    .append(bean.getCosData().getCosc())
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("\n")
                    .append("分析结果：")
                    .append("功率因数 ".concat(bean.getCosData().getResult()))
                    .setForegroundColor(Color.parseColor("#3b50ce"))
                    .create());
            if (linechartFourUtil == null) {
                linechartFourUtil = new LinePanyuYxjcUtil(linechartFourGlysfx, this);
            }
            // Total first, then phases A, B and C, in the same order as the names and colors
            // passed below.
            List<List<String>> cosList = new ArrayList<>();
            cosList.add(bean.getCosData().getCosttlData());
            cosList.add(bean.getCosData().getCosaData());
            cosList.add(bean.getCosData().getCosbData());
            cosList.add(bean.getCosData().getCoscData());
            linechartFourUtil.showlineChart("glys", bean.getCategories(),
                    new String[]{"总功率因数", "A相功率因数", "B相功率因数", "C相功率因数"},
                    new int[]{R.color.zglys, R.color.aglys, R.color.bglys, R.color.cglys},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, cosList);
            Util.addLinearlayoutData(llGlysfx,
                    new String[]{"总功率因数", "A相功率因数", "B相功率因数", "C相功率因数"},
                    new int[]{R.color.zglys, R.color.aglys, R.color.bglys, R.color.cglys});
        } else {
            // No power-factor data: the chart is cleared and shows a black no-data message.
            linechartFourGlysfx.setData(null);
            linechartFourGlysfx.setNoDataText("无数据");
            linechartFourGlysfx.setNoDataTextColor(Color.BLACK);
            linechartFourGlysfx.invalidate();
        }
        //三相电压不平衡分析
        if (bean.getThreeUnbalanceData() != null) {
            // Unbalance summary: max and average with percent signs, then the result prefixed with
            // the measure's name.
            tvBSxbphfx.setText(new SpanUtils().append("三相电压不平衡率最大值：")
                    .append(bean.getThreeUnbalanceData().getMax().concat("%"))
                    .setForegroundColor(Color.parseColor("#5DC7BD"))
                    .append("      平均值：")
                    .append(bean.getThreeUnbalanceData().getAvg().concat("%"))
                    .setForegroundColor(Color.parseColor("#FC605F"))
                    .append("\n")
                    .append("分析结果：")
                    .append("三相电压不平衡率 ".concat(bean.getThreeUnbalanceData().getResult()))
                    .setForegroundColor(Color.parseColor("#3b50ce"))
                    .create());
            if (linechartSixUtil == null) {
                linechartSixUtil = new LinePanyuYxjcUtil(linechartSixSxbphfx, this);
            }
            // A single series built from the unbalance data list.
            List<List<String>> cosList = new ArrayList<>();
            cosList.add(bean.getThreeUnbalanceData().getData());
            // The vertical range is fixed here instead of being taken from the data as the voltage
            // chart does, so every report is drawn on the same scale.
            linechartSixUtil.setYAxis(4.5f, 0.0f, 4);
            linechartSixUtil.showlineChart("sxdybphd", bean.getCategories(),
                    new String[]{"三相电压不平衡度"},
                    new int[]{R.color.sxdybphd},
                    new LinePanyuYxjcUtil.NewLineChartCallback() {
                        @Override
                        public void getEntry(Entry entry) {

                        }
                    }, cosList);
            Util.addLinearlayoutData(llSxbphfx,
                    new String[]{"三相电压不平衡度"},
                    new int[]{R.color.sxdybphd});
        } else {
            // No unbalance data: the chart is cleared and shows a black no-data message.
            linechartSixSxbphfx.setData(null);
            linechartSixSxbphfx.setNoDataText("无数据");
            linechartSixSxbphfx.setNoDataTextColor(Color.BLACK);
            linechartSixSxbphfx.invalidate();
        }
    }

    /**
     * Redraws only the harmonic chart and its legend for the selected phase; no other section
     * changes. The three branches are identical except for the phase letter in the names and
     * whether getA, getB or getC supplies the series.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three tabs fall through and do nothing.
        switch (checkedId) {
            case R.id.rb_a: {
                // Without harmonic data there is nothing to draw for any phase, so the chart keeps
                // its no-data state.
                if (bean.getHarmonicData() == null) {
                    return;
                }
                if (linechartFiveUtil == null) {
                    linechartFiveUtil = new LinePanyuYxjcUtil(linechartFiveDyxbfl, this);
                }
                // The legend is rebuilt before the chart so its phase labels match the series
                // about to be drawn.
                Util.addLinearlayoutData(llDyxbfl,
                        new String[]{"A相电压总谐波畸变率", "A相3次谐波", "A相5次谐波", "A相7次谐波", "A相9次谐波",
                                "A相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11});
                List<List<String>> harmonicLists = new ArrayList<>();
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getUAll());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU3());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU5());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU7());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU9());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getA().getU11());
                linechartFiveUtil.showlineChart("dyxbfl", bean.getCategories(),
                        new String[]{"A相电压总谐波畸变率", "A相3次谐波", "A相5次谐波", "A相7次谐波", "A相9次谐波",
                                "A相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11},
                        new LinePanyuYxjcUtil.NewLineChartCallback() {
                            @Override
                            public void getEntry(Entry entry) {

                            }
                        }, harmonicLists);
                break;
            }
            // Phase B: the same six series in the same order, taken from getB, with labels changed
            // to B.
            case R.id.rb_b: {
                if (bean.getHarmonicData() == null) {
                    return;
                }
                if (linechartFiveUtil == null) {
                    linechartFiveUtil = new LinePanyuYxjcUtil(linechartFiveDyxbfl, this);
                }
                Util.addLinearlayoutData(llDyxbfl,
                        new String[]{"B相电压总谐波畸变率", "B相3次谐波", "B相5次谐波", "B相7次谐波", "B相9次谐波",
                                "B相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11});
                List<List<String>> harmonicLists = new ArrayList<>();
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getUAll());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getU3());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getU5());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getU7());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getU9());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getB().getU11());
                linechartFiveUtil.showlineChart("dyxbfl", bean.getCategories(),
                        new String[]{"B相电压总谐波畸变率", "B相3次谐波", "B相5次谐波", "B相7次谐波", "B相9次谐波",
                                "B相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11},
                        new LinePanyuYxjcUtil.NewLineChartCallback() {
                            @Override
                            public void getEntry(Entry entry) {

                            }
                        }, harmonicLists);
                break;
            }
            // Phase C: the same six series in the same order, taken from getC, with labels changed
            // to C.
            case R.id.rb_c: {
                if (bean.getHarmonicData() == null) {
                    return;
                }
                if (linechartFiveUtil == null) {
                    linechartFiveUtil = new LinePanyuYxjcUtil(linechartFiveDyxbfl, this);
                }
                Util.addLinearlayoutData(llDyxbfl,
                        new String[]{"C相电压总谐波畸变率", "C相3次谐波", "C相5次谐波", "C相7次谐波", "C相9次谐波",
                                "C相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11});
                List<List<String>> harmonicLists = new ArrayList<>();
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getUAll());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getU3());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getU5());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getU7());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getU9());
                harmonicLists.add(bean.getHarmonicData().getHarmonicVData().getC().getU11());
                linechartFiveUtil.showlineChart("dyxbfl", bean.getCategories(),
                        new String[]{"C相电压总谐波畸变率", "C相3次谐波", "C相5次谐波", "C相7次谐波", "C相9次谐波",
                                "C相11次谐波"},
                        new int[]{R.color.dyxbjbl, R.color.xb_3, R.color.xb_5,
                                R.color.xb_7, R.color.xb_9, R.color.xb_11},
                        new LinePanyuYxjcUtil.NewLineChartCallback() {
                            @Override
                            public void getEntry(Entry entry) {

                            }
                        }, harmonicLists);
                break;
            }
        }
    }
}
