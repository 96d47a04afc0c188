/*
 * Shows statistics for the point currently selected in the parent FeidianqiliangJianceFragment,
 * over a day, month, year or custom date range chosen from a radio-button tab bar. Each mode keeps
 * its own yyyy-MM-dd string; onRefreshNewDataToPresent turns the active one into a start/end
 * timestamp pair and passes it, with an interval code and the parent's currentId, to
 * YongqitongjiPresenter. Results come back through updateYqtjData, which fills the adapter, or
 * noTongjiUi, which shows the no-data text; both dismiss the progress dialog that the refresh
 * helpers open. Tab changes, date pickers, swipe-to-refresh and visibility changes all trigger a
 * refetch.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.YongqitongfjiAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.entity.YqtjBean;
import com.garbeza.eeyes.present.YongqitongjiPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own MVP view and as the listener for the mode tab bar; the date fields below are the
 * only state the picker callbacks and the fetch share.
 */
public class YongqitongjiFragment extends MvpBaseFragment<YongqitongjiFragment, YongqitongjiPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_layout_date_tab_day)
    RadioButton dayRb;
    @BindView(R.id.rb_layout_date_tab_month)
    RadioButton monthRb;
    @BindView(R.id.rb_layout_date_tab_year)
    RadioButton yearRb;
    @BindView(R.id.rg_layout_date_tab)
    RadioGroup dateTabRg;
    @BindView(R.id.tv_layout_date_tab_date)
    MyTextView tabDateTv;
    @BindView(R.id.tv_layout_date_tab_start)
    MyTextView tvLayoutDateTabStart;
    @BindView(R.id.tv_layout_date_tab_end)
    MyTextView tvLayoutDateTabEnd;
    @BindView(R.id.ll_renyi)
    LinearLayout llRenyi;
    @BindView(R.id.rv_yqtj)
    RecyclerView rvYqtj;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_layout_no_data)
    TextView tvLayoutNoData;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Assigned in initWidget and dereferenced by every fetch, so no refresh may run before
     * initWidget.
     */
    private FeidianqiliangJianceFragment parentFragment;

    private static final String DATE_DAY = "day";
    private static final String DATE_MONTH = "month";
    private static final String DATE_YEAR = "year";
    private static final String DATE_RENYI = "qujian";
    //日期类型
    public static int dateType = 101;
    /**
     * Interval code sent with each request, paired with the mode in onCheckedChanged: day "102",
     * month and range "104", year "105".
     */
    public String intervalType = "102";
    /**
     * Day, month and year modes each remember their own selected date so switching pickers does
     * not overwrite another mode's choice; all start at today.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    private String monthDateDay = DateUtil.getInstance().getYmdFormat(new Date());
    private String yearDateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Custom range defaults to the date DateUtil.getLastWeek derives from today through today;
     * clearDate does not reset these two.
     */
    private String startDays = DateUtil.getInstance().getLastWeek(DateUtil.getInstance().getYmdFormat(new Date()));
    private String endDays = DateUtil.getInstance().getYmdFormat(new Date());

    private boolean isrenyi;

    /**
     * Starts empty and is the adapter's initial backing list; later results replace it through
     * setNewData.
     */
    private List<YqtjBean.PointListBean.LabelListBean> lists = new ArrayList<>();
    private YongqitongfjiAdapter adapter;

    @Override
    protected YongqitongjiFragment createView() {
        return this;
    }

    @Override
    protected YongqitongjiPresenter createPresenter() {
        return new YongqitongjiPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_yongqitongji;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        // Must be assigned before the checked-change below, because that change can trigger a
        // fetch that reads currentId.
        parentFragment = (FeidianqiliangJianceFragment) this.getParentFragment();
        dateTabRg.setOnCheckedChangeListener(this);
        initshowDateDialog();
        tabDateTv.setText(dateDay);
        // Checking the day tab after the listener is registered runs onCheckedChanged when the
        // check state changes, which sets the day mode and starts the first fetch.
        dayRb.setChecked(true);
        // Turns off the list's own vertical scrolling, so its rows do not scroll independently
        // inside the fragment.
        rvYqtj.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new YongqitongfjiAdapter(lists);
        rvYqtj.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        onRefreshNewDataToPresent();
    }

    public void showNewDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshNewDataToPresent();
    }

    /**
     * Builds the request window for the active mode and asks the presenter for data; with no point
     * selected it delegates to the parent instead.
     */
    public void onRefreshNewDataToPresent() {
        // An empty currentId means no point is chosen yet, so the parent is asked to refresh.
        if (!parentFragment.currentId.equals("")) {
            if (dateType == 105) {
                // Range mode sends whole days: the start date at 00:00:00 and the end date at
                // 23:59:59.
                getPresenter().getYongqiTongjilData(startDays.concat(" 00:00:00"), endDays.concat(" 23:59:59"), intervalType,parentFragment.currentId);
            } else {
                String date = dateDay;
                switch (dateType) {
                    case 101://日
                    case 102:
                        date = dateDay;
                        break;
                    case 103://月
                        date = monthDateDay;
                        break;
                    case 104://年
                        date = yearDateDay;
                        break;
                }
                // For day, month or year, DateUtil.getDateStartEnd expands the chosen date into
                // the period's bounds using the mode code.
                String[] time = DateUtil.getDateStartEnd(date, dateType);
                // If that expansion yields null or fewer than two entries, the window falls back
                // to the single day dateDay, even in month or year mode.
                String startime = (time == null || time.length < 2) ? dateDay.concat(" 00:00:00") : time[0];
                String endTime = (time == null || time.length < 2) ? dateDay.concat(" 23:59:59") : time[1];

                getPresenter().getYongqiTongjilData(startime,endTime, intervalType,parentFragment.currentId);
            }
        } else {
            parentFragment.onRefreshDataToPresent();
        }
    }

    /**
     * Deliberately empty; this fragment shows its dialog through
     * showNewDialogOnRefreshDataToPresent.
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /**
     * Left empty so this fragment does not refresh through this entry point; fetches go through
     * onRefreshNewDataToPresent.
     */
    @Override
    public void onRefreshDataToPresent() {
        //不刷新
    }

    @Override
    public void onRefresh() {
        onRefreshNewDataToPresent();
    }

    /**
     * Wires the three date fields to pickers; each accepted pick updates the mode's date, its
     * label and then refetches with a progress dialog.
     */
    public void initshowDateDialog() {
        tabDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dateType) {
                    case 104:
                        showDateDialog(DateUtilPicker.getDateForString(yearDateDay), true, true, new DateCallback
                                () {
                            @Override
                            public void getDate(int[] date) {
                                String dateNow = DateUtil.getInstance().getYmdFormat(new Date());
                                // Only the year comes from the picker; substring(5) drops the
                                // "yyyy-" prefix of today's date, so the stored value keeps
                                // today's month and day under the picked year.
                                yearDateDay = date[0] + "-" + dateNow.substring(5);
                                tabDateTv.setText(Util.splitYearDate(yearDateDay));
                                showNewDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                    case 103:
                        showDateDialog(DateUtilPicker.getDateForString(monthDateDay), true, false, new DateCallback() {

                            @Override
                            public void getDate(int[] date) {
                                // Month and day are zero-padded to two digits, so a pick of month
                                // 3, day 7 becomes "03" and "07", matching the yyyy-MM-dd format
                                // parsed elsewhere.
                                monthDateDay = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                                tabDateTv.setText(Util.splitMonthDate(monthDateDay));
                                showNewDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                    case 101:
                        showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {

                            @Override
                            public void getDate(int[] date) {
                                dateDay = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                                tabDateTv.setText(dateDay);
                                showNewDialogOnRefreshDataToPresent();
                            }
                        });
                        break;
                }
            }
        });

        tvLayoutDateTabStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new start date is accepted only if it is not after the current end date and
                // not earlier than the date DateUtil.lastCycleDate derives from the end date;
                // otherwise a toast is shown and nothing changes.
                showDateDialog(DateUtilPicker.getDateForString(startDays), false, false, new DateCallback() {

                    @Override
                    public void getDate(int[] date) {
                        String times = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Calendar startDate = java.util.Calendar.getInstance();
                        java.util.Calendar endDate = java.util.Calendar.getInstance();
                        java.util.Calendar maxEndDate = java.util.Calendar.getInstance();
                        // On a ParseException the affected Calendar keeps the current time from
                        // getInstance, so the comparisons below then use now.
                        try {
                            startDate.setTime(sdf.parse(times));
                            endDate.setTime(sdf.parse(endDays));
                            maxEndDate.setTime(sdf.parse(DateUtil.lastCycleDate(endDays)));
                        } catch (ParseException e) {
                            System.err.println("格式不正确");
                        }
                        int sdate = startDate.compareTo(endDate);
                        int mDate = startDate.compareTo(maxEndDate);

                        if (sdate > 0) {
                            toastShow("起始时间不能大于结束时间");
                        } else if (mDate < 0) {
                            toastShow("时间范围不允许超过一年");
                        } else {
                            startDays = times;
                            tvLayoutDateTabStart.setText(startDays);
                            showNewDialogOnRefreshDataToPresent();
                        }
                    }
                });
            }
        });


        tvLayoutDateTabEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the start picker: the candidate end date is checked against the stored
                // start date, and the lower bound is derived from the candidate rather than the
                // stored end date.
                showDateDialog(DateUtilPicker.getDateForString(endDays), false, false, new DateCallback() {

                    @Override
                    public void getDate(int[] date) {
                        String times = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Calendar startDate = java.util.Calendar.getInstance();
                        java.util.Calendar endDate = java.util.Calendar.getInstance();
                        java.util.Calendar maxEndDate = java.util.Calendar.getInstance();
                        try {
                            startDate.setTime(sdf.parse(startDays));
                            endDate.setTime(sdf.parse(times));
                            maxEndDate.setTime(sdf.parse(DateUtil.lastCycleDate(times)));
                        } catch (ParseException e) {
                            System.err.println("格式不正确");
                        }
                        int sdate = startDate.compareTo(endDate);
                        int mDate = startDate.compareTo(maxEndDate);

                        if (sdate > 0) {
                            toastShow("起始时间不能大于结束时间");
                        } else if (mDate < 0) {
                            toastShow("时间范围不允许超过一年");
                        } else {
                            endDays = times;
                            tvLayoutDateTabEnd.setText(endDays);
                            showNewDialogOnRefreshDataToPresent();
                        }
                    }
                });
            }
        });
    }

    /**
     * 判断时间范围
     */
    private void checkTimes() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar maxEndDate = Calendar.getInstance();
        try {
            startDate.setTime(sdf.parse(startDays));
            endDate.setTime(sdf.parse(endDays));
            maxEndDate.setTime(sdf.parse(DateUtil.lastCycleDate(endDays)));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int sdate = startDate.compareTo(endDate);
        int mDate = startDate.compareTo(maxEndDate);

        if (sdate > 0) {
            toastShow("起始时间不能大于结束时间");
        } else if (mDate < 0) {
            toastShow("时间范围不允许超过一年");
        }
    }

    /**
     * Refetches even when checkTimes reported a bad range, since checkTimes returns nothing to
     * stop it.
     */
    public void chooseTimes() {
        checkTimes();
        showNewDialogOnRefreshDataToPresent();
    }


    /**
     * Re-labels the date fields from the stored values of the active mode; month and year labels
     * go through Util's split helpers, range mode fills both end fields.
     */
    public void showDateText() {
        switch (dateType) {
            case 104://年
                tabDateTv.setText(Util.splitYearDate(yearDateDay));
                break;
            case 103://月
                tabDateTv.setText(Util.splitMonthDate(monthDateDay));
                break;
            case 101://日
                tabDateTv.setText(dateDay);
                break;
            case 105://日区间
                tvLayoutDateTabStart.setText(startDays);
                tvLayoutDateTabEnd.setText(endDays);
                break;
            case 102:
                tabDateTv.setText(dateDay);
                break;
        }
    }

    /**
     * 日、月、年日期全部重置为当前日期
     */
    public void clearDate() {
        // Only the day, month and year dates are reset; the custom range keeps its last values.
        dateDay = DateUtil.getInstance().getYmdFormat(new Date());
        monthDateDay = DateUtil.getInstance().getYmdFormat(new Date());
        yearDateDay = DateUtil.getInstance().getYmdFormat(new Date());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refetches on both hiding and showing, since the hidden flag is not checked.
        super.onHiddenChanged(hidden);
        onRefreshNewDataToPresent();
    }


    /**
     * 没有统计数据，只显示无数据ui
     */
    public void noTongjiUi() {
        dismissProgressDialog();
        // Passing null clears the adapter's rows before the no-data text is shown.
        adapter.setNewData(null);
        tvLayoutNoData.setVisibility(View.VISIBLE);
    }


    /**
     * 更新用气统计数据
     */
    public void updateYqtjData(YqtjBean data) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // Only the first point is displayed. An empty point list clears the adapter's rows and
        // shows the no-data text.
        if (data.getPointList().size() != 0) {
            tvLayoutNoData.setVisibility(View.GONE);
            tvTitle.setText(data.getPointList().get(0).getPointName());
            List<YqtjBean.PointListBean.LabelListBean> labelList = data.getPointList().get(0).getLabelList();
            // Every label is tagged with the current mode and the response's shared time list
            // before handing the list to the adapter.
            for (int k = 0; k < labelList.size(); k++) {
                labelList.get(k).setDateType(dateType);
                labelList.get(k).setTimes(data.getTimeList());
            }
            adapter.setNewData(labelList);
        } else {
            tvTitle.setText("-");
            adapter.setNewData(null);
            tvLayoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab change first resets the day, month and year dates to today, then sets the mode
        // and interval codes.
        clearDate();//恢复时间到默认时间/月
        switch (checkedId) {
            case R.id.rb_layout_date_tab_day:
                checkRenyi(false);
                dateType = 101;
                intervalType = "102";

                break;
            case R.id.rb_layout_date_tab_month:
                checkRenyi(false);
                dateType = 103;
                intervalType = "104";
                break;
            case R.id.rb_layout_date_tab_year:
                checkRenyi(false);
                dateType = 104;
                intervalType = "105";
                break;
            // The range tab has no bound field here, only its id in this switch.
            case R.id.rb_layout_date_tab_renyi:
                checkRenyi(true);
                intervalType = "104";
                dateType = 105;
                break;
        }
        // Labels are refreshed from the just-reset dates before the progress dialog opens and the
        // fetch starts.
        showDateText();
        showProgressDialog();
        onRefreshNewDataToPresent();
    }

    /**
     * Switches between the single date field and the start/end range row; exactly one is visible
     * after each call.
     */
    private void checkRenyi(boolean renyi) {
        isrenyi = renyi;
        if (isrenyi) {
            tabDateTv.setVisibility(View.GONE);
            llRenyi.setVisibility(View.VISIBLE);
        } else {
            llRenyi.setVisibility(View.GONE);
            tabDateTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class inflates the root gives initWidget access to the annotated
        // fields.
        unbinder = ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinding twice throws from the binder.
        unbinder.unbind();
    }
}
