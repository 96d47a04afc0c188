/*
 * Shows a detail record (name, province, location and a point list) together with two line charts,
 * each with its own day, week or month range. A full refresh sends three presenter requests: one
 * for the detail data and one for each chart's series. upTaiquUi, updateLineOneData and
 * updateLineTwoData take the results, fill the views and hide the progress dialog. Each chart
 * keeps a mode, a sampling interval and three anchor dates, one per mode, and onRefreshDataLineone
 * or onRefreshDataLinetwo turn these into a start and end time. Radio buttons, date pickers and
 * the previous/next-week buttons change that state and then request new data.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.TaiquDetailOneAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.entity.PanyuYxjcTaiquxinxiLineBean;
import com.garbeza.eeyes.entity.TaiquDetailBean;
import com.garbeza.eeyes.present.PanyuyxjcTaiquxinxiPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.LinePanyuYxjcUtil;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PanyuyxjcTaiquxinxiFragment
        extends MvpBaseFragment<PanyuyxjcTaiquxinxiFragment, PanyuyxjcTaiquxinxiPresenter>
        implements MvpView, RadioGroup.OnCheckedChangeListener {


    /**
     * Static, so the mode is shared by every instance of this fragment and outlives its view. It
     * selects which anchor date onRefreshDataLineone uses and how the first date label is shown.
     */
    public static int dateType = 101;    //101当天 102 一周 103一个月
    /**
     * Same role for the second chart, read by onRefreshDataLinetwo, showDateTwoText and the second
     * date label's click handler.
     */
    public static int dateTypeTwo = 101;    //101当天 102 一周 103一个月
    @BindView(R.id.linechart_one)
    LineChart linechartOne;
    @BindView(R.id.linechart_two)
    LineChart linechartTwo;
    @BindView(R.id.rg_lineone)
    RadioGroup rgLineone;
    @BindView(R.id.rg_linetwo)
    RadioGroup rgLinetwo;
    private Unbinder unbinder;
    @BindView(R.id.tv_line_one_date)
    MyTextView tvLineOneDate;
    @BindView(R.id.tv_line_two_date)
    MyTextView tvLineTwoDate;
    @BindView(R.id.rv_tpjg)
    RecyclerView rvTpjg;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_jiancenname)
    TextView tvJiancenname;
    @BindView(R.id.tv_jiancenumber)
    TextView tvJiancenumber;
    @BindView(R.id.tv_jianceweizhi)
    TextView tvJianceweizhi;
    @BindView(R.id.tv_layout_date_tab_last_week_one)
    TextView tvLayoutDateTabLastWeekOne;
    @BindView(R.id.tv_layout_date_tab_next_week_one)
    TextView tvLayoutDateTabNextWeekOne;
    @BindView(R.id.ll_layout_date_tab_week_one)
    LinearLayout llLayoutDateTabWeekOne;
    @BindView(R.id.tv_layout_date_tab_last_week_two)
    TextView tvLayoutDateTabLastWeekTwo;
    @BindView(R.id.tv_layout_date_tab_next_week_two)
    TextView tvLayoutDateTabNextWeekTwo;
    @BindView(R.id.ll_layout_date_tab_week_two)
    LinearLayout llLayoutDateTabWeekTwo;

    private TaiquDetailOneAdapter adapter;

    /**
     * Backs the adapter at first. upTaiquUi replaces it with the list from each response and hands
     * that same list to the adapter.
     */
    private List<TaiquDetailBean.PointListBean> lists = new ArrayList<>();
    /**
     * Created on the first line-one response and reused afterwards, so later responses redraw
     * through the same helper.
     */
    private LinePanyuYxjcUtil linechartOneUtil;
    private LinePanyuYxjcUtil linechartTwoUtil;


    /***
     * line 时间选择间隔
     */
    public String intervalType = "minute";   //minute 按分钟 day 按天
    /**
     * Interval sent with the second chart's request. onCheckedChanged sets it to minute for the
     * day mode and to day for the week and month modes.
     */
    public String intervalTypeTwo = "minute";   //minute 按分钟 day 按天
    /**
     * Day-mode anchor for chart one, starting as today formatted by getYmdFormat. It is also the
     * fallback date when no range can be computed.
     */
    private String dateDayone = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Week-mode anchor for chart one, moved one week at a time by onViewClicked.
     */
    private String weekDateDayone = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Month-mode anchor for chart one, set only by the month-mode date picker.
     */
    private String monthDateDayone = DateUtil.getInstance().getYmdFormat(new Date());

    /**
     * Chart two keeps its own three anchors, so each of its modes remembers its last date
     * independently of chart one.
     */
    private String dateDaytwo = DateUtil.getInstance().getYmdFormat(new Date());
    private String weekDateDaytwo = DateUtil.getInstance().getYmdFormat(new Date());
    private String monthDateDaytwo = DateUtil.getInstance().getYmdFormat(new Date());

    private boolean isCalendar = false;
    private boolean isWeek;

    /***
     * 初始化presenter
     */
    @Override
    protected PanyuyxjcTaiquxinxiPresenter createPresenter() {
        return new PanyuyxjcTaiquxinxiPresenter();
    }

    /***
     * 初始化组件
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        rvTpjg.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TaiquDetailOneAdapter(lists);
        rvTpjg.setAdapter(adapter);
        // This second layout manager replaces the one set above. Its canScrollVertically returns
        // false, which stops the list from scrolling on its own.
        rvTpjg.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView自身纵向滚动
                return false;
            }
        });

        tvLineOneDate.setText(dateDayone);
        tvLineTwoDate.setText(dateDaytwo);

        rgLineone.setOnCheckedChangeListener(this);
        rgLinetwo.setOnCheckedChangeListener(this);

        initshowDateDialog();


        // An empty no-data text keeps MPAndroidChart from drawing a placeholder message before the
        // first series arrives.
        linechartOne.setNoDataText("");
        linechartTwo.setNoDataText("");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /***
     *  初始化数据
     */

    @Override
    protected void initData() {
        // The first load goes through the dialog variant, so a progress dialog covers all three
        // requests.
        showDialogOnRefreshDataToPresent();
    }

    /***
     * 触发刷新
     */
    @Override
    public void onRefreshDataToPresent() {
        // Three separate requests: the detail data, then each chart with its current mode, anchor
        // and interval.
        getPresenter().getTaqiquinfo();
        onRefreshDataLineone();
        onRefreshDataLinetwo();
    }

    /***
     * 触发刷新
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        this.onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips the progress dialog because the swipe indicator is already
        // showing. upTaiquUi stops that indicator.
        this.onRefreshDataToPresent();
    }

    public void initshowDateDialog() {

        tvLineOneDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Day and week modes edit dateDayone, while month mode edits monthDateDayone. In
                // both cases the picker opens at dateDayone.
                switch (dateType) {
                    case 101:
                    case 102:
                        showDateDialog(DateUtilPicker.getDateForString(dateDayone), false, false, new DateCallback() {
                            @Override
                            public void getDate(int[] dateStr) {
                                // Month and day are zero-padded to two digits after the year, so a
                                // picker result of month 3, day 12 becomes "-03-12".
                                dateDayone = dateStr[0] + "-" + (dateStr[1] > 9 ? dateStr[1] : "0" + dateStr[1]) + "-" + (dateStr[2] > 9 ? dateStr[2] : "0" + dateStr[2]);
                                tvLineOneDate.setText(dateDayone);
                                // This refreshes everything, including the detail data and chart
                                // two, not only this chart.
                                showDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                    case 103:
                        showDateDialog(DateUtilPicker.getDateForString(dateDayone), true, false, new DateCallback() {
                            @Override
                            public void getDate(int[] dateStr) {
                                monthDateDayone = dateStr[0] + "-" + (dateStr[1] > 9 ? dateStr[1] : "0" + dateStr[1]) + "-" + (dateStr[2] > 9 ? dateStr[2] : "0" + dateStr[2]);
                                // In month mode the label shows what Util.splitMonthDate derives
                                // from the stored date, not the full date.
                                tvLineOneDate.setText(Util.splitMonthDate(monthDateDayone));
                                showDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                }
            }
        });

        tvLineTwoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same mode split as chart one, but it reads dateTypeTwo and writes the chart-two
                // anchors.
                switch (dateTypeTwo) {
                    case 101:
                    case 102:
                        showDateDialog(DateUtilPicker.getDateForString(dateDaytwo), false, false, new DateCallback() {
                            @Override
                            public void getDate(int[] dateStr) {
                                dateDaytwo = dateStr[0] + "-" + (dateStr[1] > 9 ? dateStr[1] : "0" + dateStr[1]) + "-" + (dateStr[2] > 9 ? dateStr[2] : "0" + dateStr[2]);
                                tvLineTwoDate.setText(dateDaytwo);
                                showDialogOnRefreshDataToPresent();


                            }
                        });
                        break;
                    case 103:
                        showDateDialog(DateUtilPicker.getDateForString(dateDaytwo), true, false, new DateCallback() {
                            @Override
                            public void getDate(int[] dateStr) {
                                monthDateDaytwo = dateStr[0] + "-" + (dateStr[1] > 9 ? dateStr[1] : "0" + dateStr[1]) + "-" + (dateStr[2] > 9 ? dateStr[2] : "0" + dateStr[2]);
                                tvLineTwoDate.setText(Util.splitMonthDate(monthDateDaytwo));
                                showDialogOnRefreshDataToPresent();

                            }
                        });
                        break;
                }
            }
        });
    }

    public void upTaiquUi(TaiquDetailBean taiquDetailBean) {
        // Ends both loading indicators, whichever one started the refresh.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // The field now points at the response's list, the same list passed to setNewData below.
        lists = taiquDetailBean.getPointList();
        tvJiancenname.setText(taiquDetailBean.getName());
        tvJiancenumber.setText(taiquDetailBean.getProvince());
        // Province, city and district are joined with two spaces between them. A missing city or
        // district is shown as empty.
        tvJianceweizhi.setText(taiquDetailBean.getProvinceStr().concat("  ").concat(taiquDetailBean.getCityStr() == null ? "" : taiquDetailBean.getCityStr()).concat("  ").concat(taiquDetailBean.getDistrictStr() == null ? "" : taiquDetailBean.getDistrictStr()));
        adapter.setNewData(lists);
    }

    public void updateLineOneData(PanyuYxjcTaiquxinxiLineBean panyuYxjcTaiquxinxiLineBean) {

        dismissProgressDialog();
        // The helper is built lazily against the bound chart and the current activity.
        if (linechartOneUtil == null) {
            linechartOneUtil = new LinePanyuYxjcUtil(linechartOne, getActivity());
        }
        List<List<String>> objects = new ArrayList<>();
        // Despite its name, color receives each point's name. Index i of color matches index i of
        // objects, giving one series per point.
        String[] color = new String[panyuYxjcTaiquxinxiLineBean.getPoints().size()];
        for (int i = 0; i < panyuYxjcTaiquxinxiLineBean.getPoints().size(); i++) {
            objects.add(panyuYxjcTaiquxinxiLineBean.getPoints().get(i).getDataList());
            color[i] = panyuYxjcTaiquxinxiLineBean.getPoints().get(i).getPointName();
        }

        // Passes an empty title, the category labels, the point names, six color resources and the
        // series. The entry callback does nothing here.
        linechartOneUtil.showlineChart("", panyuYxjcTaiquxinxiLineBean.getCategories(), color, new int[]{R.color.yvjcone, R.color.yvjctwo, R.color.yvjcthree, R.color.yvjcfour, R.color.yvjcfive, R.color.yvjcsix},
                new LinePanyuYxjcUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                    }
                }, objects);

    }

    public void updateLineTwoData(PanyuYxjcTaiquxinxiLineBean panyuYxjcTaiquxinxiLineBean) {
        dismissProgressDialog();
        // Built lazily in the same way for the second chart.
        if (linechartTwoUtil == null) {
            linechartTwoUtil = new LinePanyuYxjcUtil(linechartTwo, getActivity());
        }

        List<List<String>> objects = new ArrayList<>();
        // Filled the same way as for chart one: each point adds one series and its name at the
        // same index.
        String[] color = new String[panyuYxjcTaiquxinxiLineBean.getPoints().size()];
        for (int i = 0; i < panyuYxjcTaiquxinxiLineBean.getPoints().size(); i++) {
            objects.add(panyuYxjcTaiquxinxiLineBean.getPoints().get(i).getDataList());
            color[i] = panyuYxjcTaiquxinxiLineBean.getPoints().get(i).getPointName();
        }


        linechartTwoUtil.showlineChart("", panyuYxjcTaiquxinxiLineBean.getCategories(), color, new int[]{R.color.yvjcone, R.color.yvjctwo, R.color.yvjcthree, R.color.yvjcfour, R.color.yvjcfive, R.color.yvjcsix},
                new LinePanyuYxjcUtil.NewLineChartCallback() {
                    @Override
                    public void getEntry(Entry entry) {
                        entry.getX();
                    }
                }, objects);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first. Binding must follow so that the @BindView fields
        // refer to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references. unbinder is assigned only in onCreateView.
        unbinder.unbind();
    }

    @Override
    protected PanyuyxjcTaiquxinxiFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyu_yunxingjiance_taiquxinxi;
    }

    private void checkWeek(boolean week, int checkedId) {

        // Callers pass the group's id, so any group other than the first one changes the second
        // chart's views. Only the first chart records isWeek.
        if (checkedId == R.id.rg_lineone) {
            isWeek = week;
            // Week mode hides the date label and shows the previous/next-week bar in its place.
            tvLineOneDate.setVisibility(week ? View.GONE : View.VISIBLE);
            llLayoutDateTabWeekOne.setVisibility(week ? View.VISIBLE : View.GONE);
        } else {
            tvLineTwoDate.setVisibility(week ? View.GONE : View.VISIBLE);
            llLayoutDateTabWeekTwo.setVisibility(week ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Every branch follows the same order: switch the date widgets, set the mode and interval,
        // refresh the label, show the dialog, then request only that chart's data.
        switch (checkedId) {
            case R.id.rb_lineone_day:
                checkWeek(false, group.getId());
                dateType = 101;    //101当天 102 一周 103一个月
                // Day mode samples by minute. The week and month modes use day.
                intervalType = "minute";
                showDateOneText();
                showProgressDialog();
                onRefreshDataLineone();
                break;
            case R.id.rb_lineone_week:
                checkWeek(true, group.getId());
                dateType = 102;    //101当天 102 一周 103一个月
                intervalType = "day";
                showDateOneText();
                showProgressDialog();
                onRefreshDataLineone();
                break;
            case R.id.rb_lineone_month:
                checkWeek(false, group.getId());
                dateType = 103;    //101当天 102 一周 103一个月
                intervalType = "day";
                showDateOneText();
                showProgressDialog();
                onRefreshDataLineone();
                break;
            case R.id.rb_linetwo_day:
                checkWeek(false, group.getId());
                dateTypeTwo = 101;
                intervalTypeTwo = "minute";
                showDateTwoText();
                showProgressDialog();
                onRefreshDataLinetwo();
                break;
            case R.id.rb_linetwo_week:
                checkWeek(true, group.getId());
                dateTypeTwo = 102;
                intervalTypeTwo = "day";
                showDateTwoText();
                showProgressDialog();
                onRefreshDataLinetwo();
                break;
            case R.id.rb_linetwo_month:
                checkWeek(false, group.getId());
                dateTypeTwo = 103;
                intervalTypeTwo = "day";
                showDateTwoText();
                showProgressDialog();

                onRefreshDataLinetwo();
                break;
        }
    }

    public void onRefreshDataLineone() {
        // Chooses the anchor for the current mode: weekDateDayone for 102, monthDateDayone for
        // 103, and dateDayone otherwise.
        String endTime = dateDayone;
        switch (dateType) {
            case 102:
                endTime = weekDateDayone;
                break;
            case 103:
                endTime = monthDateDayone;
                break;

        }
        // DateUtil.getDateStartEnd turns the anchor and the mode into a start/end pair.
        String[] dateStartEnd = DateUtil.getDateStartEnd(endTime, dateType);
        // If it returns null or fewer than two values, the range falls back to the whole of
        // dateDayone, with " 00:00:00" and " 23:59:59" appended to that date.
        String startTime = dateStartEnd != null && dateStartEnd.length >= 2 ? dateStartEnd[0] : dateDayone.concat(" 00:00:00");
        endTime = dateStartEnd != null && dateStartEnd.length >= 2 ? dateStartEnd[1] : dateDayone.concat(" 23:59:59");

        // The interval travels with the range, so a day range is asked for by minute and week or
        // month ranges by day.
        getPresenter().getLineOneList(startTime, endTime, intervalType);

    }

    public void onRefreshDataLinetwo() {
        String endTime = dateDaytwo;
        // Picks the chart-two anchor by dateTypeTwo in the same way as chart one.
        switch (dateTypeTwo) {
            case 102:
                endTime = weekDateDaytwo;
                break;
            case 103:
                endTime = monthDateDaytwo;
                break;

        }
        String[] dateStartEnd = DateUtil.getDateStartEnd(endTime, dateTypeTwo);
        String startTime = dateStartEnd != null && dateStartEnd.length >= 2 ? dateStartEnd[0] : dateDayone.concat(" 00:00:00");
        endTime = dateStartEnd != null && dateStartEnd.length >= 2 ? dateStartEnd[1] : dateDayone.concat(" 23:59:59");

        // Sends the range with intervalTypeTwo to the second chart's request.
        getPresenter().getLineTwoList(startTime, endTime, intervalTypeTwo);
    }

    public void showDateOneText() {
        // Values other than 101, 102 and 103 leave the label unchanged.
        switch (dateType) {
            case 101:
            case 102:
                tvLineOneDate.setText(dateDayone);
                break;
            case 103:
                tvLineOneDate.setText(Util.splitMonthDate(monthDateDayone));
                break;
        }

    }

    public void showDateTwoText() {
        switch (dateTypeTwo) {
            case 101:
            case 102:
                tvLineTwoDate.setText(dateDaytwo);
                break;
            case 103:
                tvLineTwoDate.setText(Util.splitMonthDate(monthDateDaytwo));
                break;
        }

    }


    @OnClick({R.id.tv_layout_date_tab_last_week_one, R.id.tv_layout_date_tab_last_week_two,
            R.id.tv_layout_date_tab_next_week_one, R.id.tv_layout_date_tab_next_week_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_layout_date_tab_last_week_one:
                // There is no lower limit. Each tap moves the anchor one week earlier and reloads
                // chart one without a progress dialog.
                weekDateDayone = DateUtil.getLastWeek(weekDateDayone);

                onRefreshDataLineone();
                break;
            case R.id.tv_layout_date_tab_last_week_two:
                weekDateDaytwo = DateUtil.getLastWeek(weekDateDaytwo);
                onRefreshDataLinetwo();
                break;
            case R.id.tv_layout_date_tab_next_week_one:
                weekDateDayone = DateUtil.getNextWeek(weekDateDayone);
                // date is declared in this case. Java keeps it in scope for the later case, which
                // must assign it before use.
                String date = DateUtil.getInstance().getYmdFormat(new Date());
                // A week ending after today is clamped back to today, and a toast says this is
                // already the latest week. The chart reloads either way.
                if (DateUtil.isDateOneBigger(weekDateDayone, date)) {
                    weekDateDayone = date;
                    toastShow("当前已是最近一周的数据!");
                }
                onRefreshDataLineone();
                break;
            case R.id.tv_layout_date_tab_next_week_two:
                weekDateDaytwo = DateUtil.getNextWeek(weekDateDaytwo);
                date = DateUtil.getInstance().getYmdFormat(new Date());
                // Same clamp and toast for chart two's week anchor.
                if (DateUtil.isDateOneBigger(weekDateDaytwo, date)) {
                    weekDateDaytwo = date;
                    toastShow("当前已是最近一周的数据!");
                }
                onRefreshDataLinetwo();
                break;
        }
    }
}
