/*
 * Shows one month of daily electricity values in a calendar view around a selected date. dateDay
 * starts as today, can be changed through a date picker, and is sent with every presenter request.
 * updateData turns the returned power list into the calendar's values and title. Tapping a day
 * stores that date in Constant and, when the fragment is nested, switches the parent
 * ManagementFragment to the tab named Constant.用能统计. The operation icon opens a popup tied to the
 * calendar card.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.entity.MonthDetailData;
import com.garbeza.eeyes.present.CalendarPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.ICalendarView;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.okhttplib.OkHttpUtil;

import java.util.Date;

public class CalendarFragment extends MvpBaseFragment<CalendarFragment, CalendarPresenter> implements MvpView {
    @BindView(R.id.srl_fragment_calendar_root)
    SwipeRefreshLayout calendarRootSrl;
    @BindView(R.id.tv_layout_calendar_tab_date)
    MyTextView tabDateTv;
    @BindView(R.id.tv_layout_calendar_tab_title)
    TextView titleTabTv;
    @BindView(R.id.icv_fragment_calendar_content)
    ICalendarView calendarContentIcv;
    @BindView(R.id.cv_fragment_calendar_root)
    CardView calendarRootCv;
    @BindView(R.id.iv_fragment_calendar_operation)
    ImageView calendarOperationIv;
    Unbinder unbinder;
    /**
     * The selected date in year-month-day form. It sets the month the calendar shows and is the
     * argument of each month request.
     */
    private String dateDay;
    /**
     * Per-day values handed to the calendar; empty until a reply with power data arrives.
     */
    private String[] valueStr;

    public CalendarFragment() {
        DateUtil.getInstance();
        dateDay = DateUtil.getYmdFormat(new Date());
        valueStr = new String[]{};
    }

    @Override
    protected CalendarPresenter createPresenter() {
        return new CalendarPresenter();
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(calendarRootSrl);
        calendarContentIcv.setValues(dateDay, valueStr);

        tabDateTv.setText(Util.splitMonthDate(dateDay));
        tabDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(DateUtilPicker.getDateForString(dateDay), true, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        // Month and day are zero-padded, so a picked {y, 3, 15} becomes "y-03-15",
                        // the same layout as the initial value.
                        dateDay = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + ((date[2] > 9 ? date[2] : "0" + date[2]));
                        tabDateTv.setText(Util.splitMonthDate(dateDay));
                        // Reloads the month for the new date, with the progress dialog shown.
                        showDialogOnRefreshDataToPresent();
                    }
                });
            }
        });

        calendarContentIcv.setOnDayClickListener(new ICalendarView.onDayClickListener() {
            @Override
            public void onDayClick(int year, int month, int day, String date) {
                Constant.setDateStr(DateUtilPicker.dateToString("", year, month, day));
                // The date is stored in every case, but the tab switches only when the fragment is
                // nested. The parent is then cast to ManagementFragment.
                if (getParentFragment() != null) {
                    Constant.setTabTag(Constant.用能统计);
                    ((ManagementFragment) getParentFragment()).checkByTag(Constant.getTabTag());
                }
            }
        });
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    protected CalendarFragment createView() {
        return this;
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getMonthDetailData(dateDay);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels a pending month request by its tag, because a late reply would reach updateData
        // after the view fields were set to null.
        OkHttpUtil.getDefault("getMonthDetailData").cancelRequest("getMonthDetailData");
    }

    public void updateData(MonthDetailData data) {
        dismissProgressDialog();
        // The spinner and dialog are stopped even when the reply carries no data.
        calendarRootSrl.setRefreshing(false);

        if (data != null) {
            if (data.getPowerData() != null) {
                // Without a unit the title falls back to 万kWh; a unit of "kWh" gives 日用电量(kWh).
                titleTabTv.setText(data.getPowerUnit() == null || TextUtils.isEmpty(data.getPowerUnit()) ? "日用电量(万kWh)" : ("日用电量(".concat(data.getPowerUnit()).concat(")")));
                // A null power list leaves the previous values and title on screen.
                valueStr = data.getPowerData().toArray(new String[data.getPowerData().size()]);
                calendarContentIcv.setValues(dateDay, valueStr);
            }
        }
    }

    @OnClick(R.id.iv_fragment_calendar_operation)
    public void onViewClicked() {
        // Each click builds a new popup, shows it below the icon and hands it the calendar card as
        // its zoom target.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        confirmPopWindow.showAtBottom(calendarOperationIv);
        confirmPopWindow.setZoomView(calendarRootCv);
    }
}
