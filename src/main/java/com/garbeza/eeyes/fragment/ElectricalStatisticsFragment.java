/*
 * Shows electricity and bill statistics for one day, week, month, year or a custom date range, as
 * two pie charts, summary texts and a combined chart. The radio group selects the period, and
 * onCheckedChanged resets the dates, fixes the labels and visibility, and sets dateType and
 * intervalType. The date pickers and week arrows change the stored date fields and then call
 * onRefreshDataToPresent. That method turns the current period into start and end timestamps for
 * the presenter. The presenter's results come back through updatePieData, updateLineChartData or
 * linefailure. A date string left in Constant is used once, to jump to that day, when the view is
 * built or shown again.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.entity.ElectricalStatisticsPieEntity;
import com.garbeza.eeyes.present.ElectricalStatisticsPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.CombinedBarChartDeail;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.PieBarChart;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.okhttplib.OkHttpUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * MVP fragment that is its own view. The presenter is given the period code and interval code, and
 * this fragment draws whatever the presenter sends back.
 */
public class ElectricalStatisticsFragment extends MvpBaseFragment<ElectricalStatisticsFragment, ElectricalStatisticsPresenter>
        implements MvpView, RadioGroup.OnCheckedChangeListener {

    /**
     * Suffixes for resource names used by setTitleByDate. For example, DATE_WEEK makes it look up
     * title_electric_week, title_electric_week_last_week and title_electric_week_contrast.
     */
    private static final String DATE_DAY = "day";
    private static final String DATE_WEEK = "week";
    private static final String DATE_MONTH = "month";
    private static final String DATE_YEAR = "year";
    private static final String DATE_RENYI = "qujian";
    /**
     * Period code that every switch here reads: 101 is day, 102 week, 103 month, 104 year and 105
     * the custom range. It is static, so all instances share it and outside code can read it.
     */
    public static int dateType = 101;
    /**
     * Interval code passed unchanged to the presenter. onCheckedChanged sets it together with
     * dateType.
     */
    public String intervalType = "102";
    /**
     * Last combined-chart data received. updateLineChartData stores it here.
     */
    private DayspowerDetailEntity dayspowerDetailEntity;

    /**
     * These views are filled by ButterKnife in onCreateView and released in onDestroyView, so they
     * are only valid between those two calls.
     */
    @BindView(R.id.iv_fragment_electrical_statistics_electric_set)
    ImageView ivFragmentElectricalStatisticsElectricSet;
    @BindView(R.id.pc_fragment_electrical_statistics_electric)
    PieChart pcFragmentElectricalStatisticsElectric;
    @BindView(R.id.tv_fragment_electrical_statistics_electric_contrast)
    TextView electricContrastTv;
    @BindView(R.id.tv_fragment_electrical_statistics_electric_details)
    TextView electricDetailsTv;
    @BindView(R.id.tv_fragment_electrical_statistics_electric)
    TextView electricTv;
    @BindView(R.id.tv_fragment_electrical_statistics_electric_yesterday)
    TextView electricYesterdayTv;
    @BindView(R.id.cardview_bottom)
    CardView cardviewBottom;
    @BindView(R.id.iv_bottom_popwindow)
    ImageView ivBottomPopwindow;
    @BindView(R.id.tv_layout_date_tab_date)
    MyTextView tabDateTv;
    @BindView(R.id.tv_layout_date_tab_next_week)
    TextView dateTabNextWeekTv;
    @BindView(R.id.tv_layout_date_tab_last_week)
    TextView dateTabLastWeekTv;
    @BindView(R.id.ll_layout_date_tab_week)
    LinearLayout dateTabWeekLl;
    @BindView(R.id.rb_layout_date_tab_day)
    RadioButton dayRb;
    @BindView(R.id.rb_layout_date_tab_week)
    RadioButton weekRb;
    @BindView(R.id.rb_layout_date_tab_month)
    RadioButton monthRb;
    @BindView(R.id.rb_layout_date_tab_year)
    RadioButton yearRb;
    @BindView(R.id.rg_layout_date_tab)
    RadioGroup dateTabRg;
    @BindView(R.id.srl_fragment_electrical_statistics_root)
    SwipeRefreshLayout rootSrl;
    @BindView(R.id.ll_renyi)
    LinearLayout llRenyi;
    @BindView(R.id.pc_fragment_electrical_statistics_bill)
    PieChart pcFragmentElectricalStatisticsBill;
    @BindView(R.id.tv_fragment_electrical_statistics_bill_contrast)
    TextView billContrastTv;
    @BindView(R.id.tv_fragment_electrical_statistics_bill)
    TextView billTv;
    @BindView(R.id.tv_fragment_electrical_statistics_bill_yesterday)
    TextView billYesterdayTv;
    @BindView(R.id.iv_fragment_electrical_statistics_bill_set)
    ImageView ivFragmentElectricalStatisticsBillSet;
    @BindView(R.id.cc_chart)
    CombinedChart ccChart;
    @BindView(R.id.rl_dianfei)
    RelativeLayout rlDianfei;
    @BindView(R.id.rl_dianliang)
    LinearLayout rlDianliang;

    @BindView(R.id.tv_layout_date_tab_start)
    MyTextView tvLayoutDateTabStart;
    @BindView(R.id.tv_layout_date_tab_end)
    MyTextView tvLayoutDateTabEnd;

    /**
     * Holds the ButterKnife binding so onDestroyView can undo it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_fragment_electrical_statistics_today_dianliang)
    TextView tvFragmentElectricalStatisticsTodayDianliang;
    @BindView(R.id.tv_fragment_electrical_statistics_today_dianfei)
    TextView tvFragmentElectricalStatisticsTodayDianfei;
    @BindView(R.id.cv_big_left)
    CardView cvBigLeft;
    @BindView(R.id.cv_big_right)
    CardView cvBigRight;
    @BindView(R.id.rv_left)
    RelativeLayout rvLeft;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    @BindView(R.id.ll_left_cardview)
    LinearLayout llLeftCardview;
    @BindView(R.id.ll_bottom_cardview)
    LinearLayout llBottomCardview;
    @BindView(R.id.ll_right_cardview)
    LinearLayout llRightCardview;
    @BindView(R.id.rl_benyue_bottom)
    LinearLayout rlBenyueBottom;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Anchor dates in the same form the pickers write, four-digit year, dash, two-digit month,
     * dash, two-digit day. There is one field each for day, month, year and week, so each tab
     * keeps its own position until clearDate resets them.
     */
    private String dateDay;
    private String monthDateDay;
    private String yearDateDay;
    private String weekDateDay;

    /**
     * Set when a date comes from Constant. It tells the next onCheckedChanged to keep dateDay
     * instead of calling clearDate, and that handler then clears it again.
     */
    private boolean isCalendar = false;
    /**
     * Created on the first click handled by onViewClicked, then reused for all three settings
     * icons.
     */
    private ConfirmPopWindow popWindowOne;
    /**
     * Both flags are stored by checkWeek and decide which date controls are visible.
     */
    private boolean isWeek;
    private boolean isrenyi;
    /**
     * Latest pie data. setTitleByDate reads it for units and totals and shows "-" while it is
     * still null.
     */
    private ElectricalStatisticsPieEntity electricalStatisticsPieEntity;
    /**
     * Custom range bounds. At construction they are DateUtil.getLastWeek of today and today.
     * clearDate does not reset them, so a chosen range survives tab switches.
     */
    private String startDays;
    private String endDays;

    /**
     * Sets each per-tab anchor to today, so the first request of any tab covers the current
     * period.
     */
    public ElectricalStatisticsFragment() {
        dateDay = DateUtil.getInstance().getYmdFormat(new Date());
        weekDateDay = DateUtil.getInstance().getYmdFormat(new Date());
        monthDateDay = DateUtil.getInstance().getYmdFormat(new Date());
        yearDateDay = DateUtil.getInstance().getYmdFormat(new Date());

        startDays = DateUtil.getInstance().getLastWeek(DateUtil.getInstance().getYmdFormat(new Date()));
        endDays = DateUtil.getInstance().getYmdFormat(new Date());
    }

    @Override
    protected ElectricalStatisticsFragment createView() {
        return this;
    }

    @Override
    protected ElectricalStatisticsPresenter createPresenter() {
        return new ElectricalStatisticsPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_electrical_statistics;
    }

    /**
     * Nothing to prepare here. Loading starts from initWidget, when the day button gets checked.
     */
    @Override
    protected void initData() {
    }

    /**
     * Order matters here. The check listener is attached before any radio button is checked, so
     * checking the day button runs onCheckedChanged and starts the first load.
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {

        // The three settings icons get the same "imageview" tag. Code outside this class may read
        // it.
        ivFragmentElectricalStatisticsElectricSet.setTag("imageview");
        ivFragmentElectricalStatisticsBillSet.setTag("imageview");
        ivBottomPopwindow.setTag("imageview");

        initSwipe(rootSrl);

        ccChart.setNoDataText("");
        dateTabRg.setOnCheckedChangeListener(this);
        // A pending date in Constant is used only when it has exactly ten characters, the length
        // of a four-digit year, month and day joined by dashes. isCalendar is set before the day
        // button is checked, so onCheckedChanged keeps this date instead of resetting to today.
        // The Constant value is then blanked so it is used only once.
        if (Constant.getDateStr() != null && !TextUtils.isEmpty(Constant.getDateStr()) && Constant.getDateStr().length() == 10) {
            ((MainActivity) getActivity()).setWorkshopAll();
            dateDay = Constant.getDateStr();
            isCalendar = true;
            dayRb.setChecked(true);
            Constant.setDateStr("");
        }
        //时间段筛选
        tabDateTv.setText(dateDay);
        initshowDateDialog();
        pcFragmentElectricalStatisticsElectric.setNoDataText("");
        pcFragmentElectricalStatisticsBill.setNoDataText("");
        dayRb.setChecked(true);
    }

    /**
     * Attaches the picker handlers to the single-date text and to both range texts. Every accepted
     * choice saves the new date, updates the text and reloads with a progress dialog.
     */
    public void initshowDateDialog() {
        tabDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog that opens depends on the current dateType. The two boolean arguments
                // differ by period, and the callback for each one writes a different anchor field.
                switch (dateType) {
                    case 104://年
                        showDateDialog(DateUtilPicker.getDateForString(yearDateDay), true, true, new DateCallback() {
                            @Override
                            public void getDate(int[] date) {
                                // Only the year is taken from the picker. substring(5) drops the
                                // year and dash of today's date text, so the chosen year is paired
                                // with today's month and day.
                                String ymdFormat = DateUtil.getInstance().getYmdFormat(new Date());
                                yearDateDay = date[0] + "-" + ymdFormat.substring(5);
                                tabDateTv.setText(Util.splitYearDate(yearDateDay));
                                showDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                    case 103://月
                        showDateDialog(DateUtilPicker.getDateForString(monthDateDay), true, false, new DateCallback() {
                            @Override
                            public void getDate(int[] date) {
                                // Months and days below ten get a leading zero, so 3 becomes "03"
                                // and 11 stays "11". This keeps the two-digit form that the
                                // SimpleDateFormat parsing elsewhere expects.
                                monthDateDay = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-"
                                        + (date[2] > 9 ? date[2] : ("0" + date[2]));
                                tabDateTv.setText(Util.splitMonthDate(monthDateDay));
                                showDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                    case 101://日
                    // Day and week both edit dateDay. The week tab normally hides this text (see
                    // checkWeek) and moves with the arrows instead, through weekDateDay.
                    case 102://周数据
                        showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {
                            @Override
                            public void getDate(int[] date) {
                                dateDay = date[0] + "-"
                                        + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-"
                                        + (date[2] > 9 ? date[2] : ("0" + date[2]));
                                tabDateTv.setText(dateDay);
                                showDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                }
            }
        });


        // Start-of-range picker. The new start is checked against the current endDays before it is
        // accepted.
        tvLayoutDateTabStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(DateUtilPicker.getDateForString(startDays), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        String start = date[0] + "-"
                                + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-"
                                + (date[2] > 9 ? date[2] : ("0" + date[2]));
                        // This parses the same dates checked by chooseTimes. yearEnd is the date
                        // DateUtil.lastCycleDate derives from the end date.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calst = Calendar.getInstance();
                        Calendar caled = Calendar.getInstance();
                        Calendar yearEnd = Calendar.getInstance();
                        try {
                            calst.setTime(df.parse(start));
                            caled.setTime(df.parse(endDays));
                            yearEnd.setTime(df.parse(DateUtil.getInstance().lastCycleDate(endDays)));
                        } catch (ParseException e) {
                            System.err.println("格式不正确");
                        }
                        // compareTo gives a positive number when the start is after the end, and a
                        // negative is_year when the start is before yearEnd. Either case shows a
                        // toast and leaves startDays unchanged. Only a start between yearEnd and
                        // endDays is saved.
                        int result = calst.compareTo(caled);//开始时间在结束时间之后 1
                        int is_year = calst.compareTo(yearEnd);//开始时间在结束时间1年内 +
                        if (result > 0) {//开始时间大于结束时间
                            toastShow("起始时间不能大于结束时间");
                        } else if (is_year < 0) {
                            toastShow("时间范围不允许超过一年");
                        } else {
                            startDays = start;
                            tvLayoutDateTabStart.setText(startDays);
                            showDialogOnRefreshDataToPresent();
                        }
                    }
                });
            }
        });


        // End-of-range picker. It mirrors the start picker, but here the limit date is derived
        // from the newly chosen end, so moving the end also moves the allowed earliest start.
        tvLayoutDateTabEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(DateUtilPicker.getDateForString(endDays), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        String end = date[0] + "-"
                                + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-"
                                + (date[2] > 9 ? date[2] : ("0" + date[2]));
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calst = Calendar.getInstance();
                        Calendar caled = Calendar.getInstance();
                        Calendar yearEnd = Calendar.getInstance();
                        try {
                            calst.setTime(df.parse(startDays));
                            caled.setTime(df.parse(end));
                            // The limit is taken from the candidate end and not from the stored
                            // endDays, because the check must hold for the pair as it would be
                            // after saving.
                            yearEnd.setTime(df.parse(DateUtil.getInstance().lastCycleDate(end)));
                        } catch (ParseException e) {
                            System.err.println("格式不正确");
                        }
                        int result = calst.compareTo(caled);//开始时间在结束时间之后 1
                        int is_year = calst.compareTo(yearEnd);//开始时间在结束时间1年内 +
                        if (result > 0) {//开始时间大于结束时间
                            toastShow("起始时间不能大于结束时间");
                        } else if (is_year < 0) {
                            toastShow("时间范围不允许超过一年");
                        } else {
                            // endDays is changed only after both checks pass, so a rejected choice
                            // keeps the earlier valid range.
                            endDays = end;
                            tvLayoutDateTabEnd.setText(endDays);
                            showDialogOnRefreshDataToPresent();
                        }
                    }
                });
            }
        });

    }

    /**
     * Runs the same two checks on the stored startDays and endDays, and reloads with a progress
     * dialog only when both pass. Unlike the pickers, it changes no field.
     */
    public void chooseTimes() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calst = Calendar.getInstance();
        Calendar caled = Calendar.getInstance();
        Calendar yearEnd = Calendar.getInstance();
        try {
            calst.setTime(df.parse(startDays));
            caled.setTime(df.parse(endDays));
            yearEnd.setTime(df.parse(DateUtil.getInstance().lastCycleDate(endDays)));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int result = calst.compareTo(caled);//开始时间在结束时间之后 1
        int is_year = calst.compareTo(yearEnd);//开始时间在结束时间1年内 +
        if (result > 0) {
            //开始时间大于结束时间
            toastShow("起始时间不能大于结束时间");
        } else if (is_year < 0) {
            toastShow("时间范围不允许超过一年");
        } else {
            showDialogOnRefreshDataToPresent();
        }
    }

    /**
     * 显示时间
     */
    public void showDateText() {
        // Refreshes the visible date text for the current dateType. Year and month go through the
        // Util split helpers. Day and week show dateDay. Range mode fills both range texts.
        switch (dateType) {
            case 104://年
                tabDateTv.setText(Util.splitYearDate(yearDateDay));
                break;
            case 103://月
                tabDateTv.setText(Util.splitMonthDate(monthDateDay));
                break;

            case 101://日数据
            case 102://周数据
                tabDateTv.setText(dateDay);
                break;

            case 105:
                tvLayoutDateTabStart.setText(startDays);
                tvLayoutDateTabEnd.setText(endDays);
                break;
        }
    }

    @Override
    public void onRefreshDataToPresent() {
        String[] date;
        if (dateType == 105) {
            getPresenter().getOnpieData(startDays.concat(" 00:00:00"), endDays.concat(" 23:59:59"), dateType, intervalType);
        } else {
            // dateDay is the default, so both 101 and any code not listed below use the day
            // anchor.
            String timeSpan = dateDay;
            switch (dateType) {
                case 102://周
                    timeSpan = weekDateDay;
                    break;
                case 103://月
                    timeSpan = monthDateDay;
                    break;
                case 104://年
                    timeSpan = yearDateDay;
                    break;
            }

            date = DateUtil.getInstance().getDateStartEnd(timeSpan, dateType);
            String startTime = date == null || date.length < 2 ? dateDay.concat(" 00:00:00") : date[0];
            String endTime = date == null || date.length < 2 ? dateDay.concat(" 23:59:59") : date[1];
            getPresenter().getOnpieData(startTime, endTime, dateType, intervalType);
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Resets the four per-tab anchors to today and leaves the custom range as it is.
     * onCheckedChanged calls it on every tab change unless a date from Constant is pending.
     */
    public void clearDate() {
        dateDay = DateUtil.getInstance().getYmdFormat(new Date());
        weekDateDay = DateUtil.getInstance().getYmdFormat(new Date());
        monthDateDay = DateUtil.getInstance().getYmdFormat(new Date());
        yearDateDay = DateUtil.getInstance().getYmdFormat(new Date());
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }


    /**
     * Draws both pie charts and fills the summary texts from one pie response. The entity is
     * stored first so that later calls to setTitleByDate can show its units and totals.
     */
    public void updatePieData(ElectricalStatisticsPieEntity electricalStatisticsPieEntity) {
        this.electricalStatisticsPieEntity = electricalStatisticsPieEntity;
        // Read from the app's city data and passed to both PieBarChart instances. The comparison
        // is against "e".
        boolean isElectricLight = "e".equals(MyApp.getContext().getCityBean().getIetype());
        //两个饼状图
        new PieBarChart(pcFragmentElectricalStatisticsElectric, isElectricLight, electricalStatisticsPieEntity.getPowerData(), new BarChartCallback() {
            @Override
            public void getEntry(Entry e) {
            }
        });
        new PieBarChart(pcFragmentElectricalStatisticsBill, isElectricLight, electricalStatisticsPieEntity.getMoneyData(), new BarChartCallback() {
            @Override
            public void getEntry(Entry e) {
            }
        });

        // Each text starts empty and is filled by exactly one branch below, picked by the checked
        // radio button.
        String electricTv = "", billTv = "", electricYesterday = "", electricTodayDate = "", electricContrast = "";
        String billYesterday = "", billTodayDate = "", billContrast = "";
       // The label templates are chosen by which radio button is checked, not by dateType. The
       // final else covers the case where none of the four period buttons is checked, as in
       // custom-range mode.
       if (dayRb.isChecked()) {
            electricTv = getString(R.string.title_electric_day, electricalStatisticsPieEntity.getPowerUnit());
            billTv = getString(R.string.title_bill_day, electricalStatisticsPieEntity.getMoneyUnit());
            electricYesterday = getString(R.string.title_electric_day_last_day, electricalStatisticsPieEntity.getLastPowerTotal());
            // The title template is used twice: with the unit for the heading, and here with the
            // total for the amount text. The unit is appended to the amount afterwards.
            electricTodayDate = getString(R.string.title_electric_day, electricalStatisticsPieEntity.getPowerTotal());
            electricContrast = getString(R.string.title_electric_day_contrast, electricalStatisticsPieEntity.getHbPower());
            billContrast = getString(R.string.title_bill_day_contrast, electricalStatisticsPieEntity.getHbMoney());
            billYesterday = getString(R.string.title_bill_day_last_day, electricalStatisticsPieEntity.getLastMoneyTotal());
            billTodayDate = getString(R.string.title_bill_day, electricalStatisticsPieEntity.getMoneyTotal());

        } else if (weekRb.isChecked()) {
            billTodayDate = getString(R.string.title_bill_week, electricalStatisticsPieEntity.getMoneyTotal());
            electricTodayDate = getString(R.string.title_electric_week, electricalStatisticsPieEntity.getPowerTotal());
            electricTv = getString(R.string.title_electric_week, electricalStatisticsPieEntity.getPowerUnit());
            billTv = getString(R.string.title_bill_week, electricalStatisticsPieEntity.getMoneyUnit());
            electricYesterday = getString(R.string.title_electric_week_last_week, electricalStatisticsPieEntity.getLastPowerTotal());
            electricContrast = getString(R.string.title_electric_week_contrast, electricalStatisticsPieEntity.getHbPower());
            billContrast = getString(R.string.title_bill_week_contrast, electricalStatisticsPieEntity.getHbMoney());
            billYesterday = getString(R.string.title_bill_week_last_week, electricalStatisticsPieEntity.getLastMoneyTotal());

        } else if (monthRb.isChecked()) {
            billTodayDate = getString(R.string.title_bill_month, electricalStatisticsPieEntity.getMoneyTotal());
            electricTodayDate = getString(R.string.title_electric_month, electricalStatisticsPieEntity.getPowerTotal());
            electricTv = getString(R.string.title_electric_month, electricalStatisticsPieEntity.getPowerUnit());
            billTv = getString(R.string.title_bill_month, electricalStatisticsPieEntity.getMoneyUnit());
            electricYesterday = getString(R.string.title_electric_month_last_month, electricalStatisticsPieEntity.getLastPowerTotal());
            electricContrast = getString(R.string.title_electric_month_contrast, electricalStatisticsPieEntity.getHbPower());
            billContrast = getString(R.string.title_bill_month_contrast, electricalStatisticsPieEntity.getHbMoney());
            billYesterday = getString(R.string.title_bill_month_last_month, electricalStatisticsPieEntity.getLastMoneyTotal());

        } else if (yearRb.isChecked()) {
            billTodayDate = getString(R.string.title_bill_year, electricalStatisticsPieEntity.getMoneyTotal());
            electricTodayDate = getString(R.string.title_electric_year, electricalStatisticsPieEntity.getPowerTotal());
            electricTv = getString(R.string.title_electric_year, electricalStatisticsPieEntity.getPowerUnit());
            billTv = getString(R.string.title_bill_year, electricalStatisticsPieEntity.getMoneyUnit());
            electricYesterday = getString(R.string.title_electric_year_last_year, electricalStatisticsPieEntity.getLastPowerTotal());
            electricContrast = getString(R.string.title_electric_year_contrast, electricalStatisticsPieEntity.getHbPower());
            billContrast = getString(R.string.title_bill_year_contrast, electricalStatisticsPieEntity.getHbMoney());
            billYesterday = getString(R.string.title_bill_year_last_year, electricalStatisticsPieEntity.getLastMoneyTotal());

        } else {
            billTodayDate = getString(R.string.title_bill_qujian, electricalStatisticsPieEntity.getMoneyTotal());
            electricTodayDate = getString(R.string.title_electric_qujian, electricalStatisticsPieEntity.getPowerTotal());
            electricTv = getString(R.string.title_electric_qujian, electricalStatisticsPieEntity.getPowerUnit());
            billTv = getString(R.string.title_bill_qujian, electricalStatisticsPieEntity.getMoneyUnit());
            electricYesterday = getString(R.string.title_electric_qujian_last_qujian, electricalStatisticsPieEntity.getLastPowerTotal());
            electricContrast = getString(R.string.title_electric_qujian_contrast, electricalStatisticsPieEntity.getHbPower());
            billContrast = getString(R.string.title_bill_qujian_contrast, electricalStatisticsPieEntity.getHbMoney());
            billYesterday = getString(R.string.title_bill_qujian_last_qujian, electricalStatisticsPieEntity.getLastMoneyTotal());

        }

        this.electricTv.setText(electricTv);
        this.billTv.setText(billTv);

        electricYesterdayTv.setText(electricYesterday.concat(electricalStatisticsPieEntity.getPowerUnit()));
        billYesterdayTv.setText(billYesterday.concat(electricalStatisticsPieEntity.getMoneyUnit()));

        tvFragmentElectricalStatisticsTodayDianliang.setText(electricTodayDate.concat(electricalStatisticsPieEntity.getPowerUnit()));
        tvFragmentElectricalStatisticsTodayDianfei.setText(billTodayDate.concat(electricalStatisticsPieEntity.getMoneyUnit()));

        // The contrast values are shown as percentages by appending "%" to the formatted text.
        electricContrastTv.setText(electricContrast + "%");
        billContrastTv.setText(billContrast + "%");
        // A minus sign anywhere in the formatted contrast text, or empty text, selects the down
        // arrow. Anything else gets the up arrow.
        if (electricContrast.contains("-") || electricContrast.equals("")) {
            Util.setDrawableRight(MyApp.getContext(), electricContrastTv, R.drawable.icon_down);
        } else {
            Util.setDrawableRight(MyApp.getContext(), electricContrastTv, R.drawable.icon_up);
        }
        if (billContrast.contains("-") || billContrast.equals("")) {
            Util.setDrawableRight(MyApp.getContext(), billContrastTv, R.drawable.icon_down);
        } else {
            Util.setDrawableRight(MyApp.getContext(), billContrastTv, R.drawable.icon_up);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (Constant.getDateStr() != null && !TextUtils.isEmpty(Constant.getDateStr()) && Constant.getDateStr().length() == 10) {
                if (!String.valueOf(tabDateTv.getText()).equals(Constant.getDateStr())) {
                    ((MainActivity) getActivity()).setWorkshopAll();
                    dateDay = Constant.getDateStr();

                    isCalendar = true;
                    tabDateTv.setText(dateDay);
                    if (dayRb.isChecked()) {
                        calendarDateUpdateData();
                    } else {
                        dayRb.setChecked(true);
                    }
                    // The Constant date is cleared only after it has been used, so it is applied
                    // once. A date equal to the text already shown stays pending.
                    Constant.setDateStr("");
                }
            }
        }
    }


    /**
     * Does the day-tab setup that onCheckedChanged would do, but without clearDate, so the dateDay
     * just taken from Constant is kept.
     */
    public void calendarDateUpdateData() {
        checkWeek(false, false);
        setTitleByDate(DATE_DAY);
        dateType = 101;
        intervalType = "102";
        isCalendar = false;
        showDateText();
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Failure path for the combined-chart request. It stops both loading indicators and removes
     * old data, so the chart shows its no-data text instead of stale bars.
     */
    public void linefailure(String msg) {
        setRefresh(false);
        dismissProgressDialog();
        ccChart.setData(null);
        ccChart.setNoDataText("无数据");
        ccChart.invalidate();
    }


    /**
     * Success path for the combined chart. It stops both loading indicators and draws the chart,
     * passing the current dateType so the chart builder can adapt to the period.
     */
    public void updateLineChartData(DayspowerDetailEntity dayspowerDetailEntity) {
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        this.dayspowerDetailEntity = dayspowerDetailEntity;
        new CombinedBarChartDeail(ccChart, dateType, dayspowerDetailEntity, new CombinedBarChartDeail.CombinedBarCallback() {
                    @Override
                    public void getEntry(Entry e) {
                       e.getX();
                    }
                });
    }

    /**
     * Range mode shows only the start/end row and hides the previous-period and contrast texts. In
     * the other modes those texts return, and week mode swaps the single date text for the arrow
     * row.
     */
    private void checkWeek(boolean isWeek, boolean isrenyi) {
        this.isWeek = isWeek;
        this.isrenyi = isrenyi;
        if (isrenyi) {
            tabDateTv.setVisibility(View.GONE);
            dateTabWeekLl.setVisibility(View.GONE);
            llRenyi.setVisibility(View.VISIBLE);
            electricYesterdayTv.setVisibility(View.GONE);
            electricContrastTv.setVisibility(View.GONE);
            billYesterdayTv.setVisibility(View.GONE);
            billContrastTv.setVisibility(View.GONE);
        } else {
            llRenyi.setVisibility(View.GONE);
            electricYesterdayTv.setVisibility(View.VISIBLE);
            electricContrastTv.setVisibility(View.VISIBLE);
            billYesterdayTv.setVisibility(View.VISIBLE);
            billContrastTv.setVisibility(View.VISIBLE);
            tabDateTv.setVisibility(isWeek ? View.GONE : View.VISIBLE);
            dateTabWeekLl.setVisibility(!isWeek ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 　* @Description: 重新设定总览 Tab 日期,并更新所有 Chart
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tab changes made by the user reset every anchor to today. A pending calendar date skips
        // the reset once, and isCalendar is then always cleared.
        if (!isCalendar) {
            clearDate();
        }
        isCalendar = false;

        // Each case sets visibility and labels, then dateType and intervalType. showDateText and
        // the reload must run after this switch, because both read dateType. An unknown id keeps
        // the earlier codes and still reloads.
        switch (checkedId) {
            case R.id.rb_layout_date_tab_day:
                checkWeek(false, false);
                setTitleByDate(DATE_DAY);
                dateType = 101;
                intervalType = "102";
                break;
            case R.id.rb_layout_date_tab_renyi:
                checkWeek(false, true);
                setTitleByDate(DATE_RENYI);
                dateType = 105;
                intervalType = "104";
                break;
            case R.id.rb_layout_date_tab_month:
                checkWeek(false, false);
                setTitleByDate(DATE_MONTH);
                dateType = 103;
                intervalType = "104";
                break;
            case R.id.rb_layout_date_tab_week:
                checkWeek(true, false);
                setTitleByDate(DATE_WEEK);
                dateType = 102;
                intervalType = "104";
                break;
            case R.id.rb_layout_date_tab_year:
                checkWeek(false, false);
                setTitleByDate(DATE_YEAR);
                dateType = 104;
                intervalType = "105";
                break;
            default:
                break;
        }
        showDateText();
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Builds string resource names from the period suffix and looks them up with getIdentifier.
     * For example, DATE_MONTH gives title_bill_month_contrast. If a name is missing, getIdentifier
     * returns 0, which getString cannot resolve. Until pie data arrives, every value is shown as
     * "-".
     */
    public void setTitleByDate(String DATE) {
        int electricTv = getResources().getIdentifier("title_electric_" + DATE, "string", getContext().getPackageName());
        int electricYesterday = getResources().getIdentifier("title_electric_" + DATE + "_last_" + DATE, "string", getContext().getPackageName());
        int electricContrast = getResources().getIdentifier("title_electric_" + DATE + "_contrast", "string", getContext().getPackageName());
        int billTv = getResources().getIdentifier("title_bill_" + DATE, "string", getContext().getPackageName());
        int billYesterday = getResources().getIdentifier("title_bill_" + DATE + "_last_" + DATE, "string", getContext().getPackageName());
        int billContrast = getResources().getIdentifier("title_bill_" + DATE + "_contrast", "string", getContext().getPackageName());


        // The details title is set directly from its resource id, with no format argument.
        int electricDetailsTv = getResources().getIdentifier("title_electric_details_" + DATE, "string", getContext().getPackageName());
        this.electricTv.setText(getString(electricTv, electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getPowerUnit()));
        this.billTv.setText(getString(billTv, electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getMoneyUnit()));
        this.electricDetailsTv.setText(electricDetailsTv);

        // The previous-period text puts the last total into the template and then appends the
        // unit. Without an entity the value is "-" and no unit is added.
        electricYesterdayTv.setText(getString(electricYesterday, electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getLastPowerTotal()).concat((electricalStatisticsPieEntity == null ? "" : electricalStatisticsPieEntity.getPowerUnit())));
        billYesterdayTv.setText(getString(billYesterday, electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getLastMoneyTotal()).concat((electricalStatisticsPieEntity == null ? "" : electricalStatisticsPieEntity.getMoneyUnit())));

        electricContrastTv.setText(getString(electricContrast,  electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getHbPower()));
        billContrastTv.setText(getString(billContrast, electricalStatisticsPieEntity == null ? "-" : electricalStatisticsPieEntity.getHbMoney()));

    }


    /**
     * 　* @Description: 设置日、周、月、年 Tab 字体大小
     */
    public void setTabTextSize(float size) {
        // Only the four period buttons are resized. The range button is not included.
        dayRb.setTextSize(size);
        weekRb.setTextSize(size);
        monthRb.setTextSize(size);
        yearRb.setTextSize(size);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request tagged "getOnpieData" before the ButterKnife bindings are
        // released.
        super.onDestroyView();
        OkHttpUtil.getDefault("getOnpieData").cancelRequest("getOnpieData");
        unbinder.unbind();
    }

    @OnClick({R.id.iv_fragment_electrical_statistics_bill_set, R.id.iv_fragment_electrical_statistics_electric_set,
            R.id.iv_bottom_popwindow, R.id.tv_layout_date_tab_last_week, R.id.tv_layout_date_tab_next_week})
    public void onViewClicked(View view) {
        // One ConfirmPopWindow is created on the first click and kept for later clicks, so
        // repeated clicks reuse the same window.
        if (popWindowOne == null)
            popWindowOne = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.tv_layout_date_tab_next_week:
                // Moves the week forward. If the result is later than today, it is clamped to
                // today and a toast is shown, and the reload still runs with the clamped date.
                weekDateDay = DateUtil.getInstance().getNextWeek(weekDateDay);
                String ymdFormat = DateUtil.getInstance().getYmdFormat(new Date());
                if (DateUtil.isDateOneBigger(weekDateDay, ymdFormat)) {
                    weekDateDay = ymdFormat;
                    toastShow("当前已是最近一周的数据!");
                }
                onRefreshDataToPresent();
                break;
            case R.id.tv_layout_date_tab_last_week:
                // Moving back has no lower bound. Each click only shifts weekDateDay through
                // DateUtil.getLastWeek and reloads.
                weekDateDay = DateUtil.getInstance().getLastWeek(weekDateDay);
                onRefreshDataToPresent();
                break;
            case R.id.iv_bottom_popwindow:
                // Each settings icon anchors the pop window to itself and passes the layout and
                // card that setOnclickBigView should work on. The two pie icons also call
                // setTruesp(true).
                popWindowOne.showAtBottom(ivBottomPopwindow);
                popWindowOne.setOnclickBigView(rlBenyueBottom, cardviewBottom);
                break;
            case R.id.iv_fragment_electrical_statistics_electric_set:
                popWindowOne.showAtBottom(ivFragmentElectricalStatisticsElectricSet);
                popWindowOne.setTruesp(true);
                popWindowOne.setOnclickBigView(rlDianliang, cvBigLeft);
                break;
            case R.id.iv_fragment_electrical_statistics_bill_set:
                popWindowOne.showAtBottom(ivFragmentElectricalStatisticsBillSet);
                popWindowOne.setTruesp(true);
                popWindowOne.setOnclickBigView(rlDianfei, cvBigRight);
                break;
        }
    }
}
