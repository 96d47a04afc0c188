/*
 * Drives a power-monitoring screen with two tabs: a real-time grid of measurement cards and a
 * history list covering a chosen day, week or month. Radio tabs, the date picker, the week arrows
 * and pull-to-refresh all turn the shared date state (dateDay, weekDateDay, isWeek, dateType) into
 * a start/end range and ask the presenter for data. The responses come back through
 * updateTypeListData and updateHistoryListData, which rebuild both lists from addDeviceDatas.
 * addDeviceDatas is the per-type show/hide selection, stored in SharedPref under the type number.
 * The lists created in initWidget are the same objects initData hands to the adapters, so every
 * rebuild clears and refills them in place.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.RealTimeHistoryListAdapter;
import com.garbeza.eeyes.adapter.RealTimeTypeListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.callback.DeleteViewCallBack;
import com.garbeza.eeyes.entity.AddDeviceEntity;
import com.garbeza.eeyes.entity.RealTimeEntity;
import com.garbeza.eeyes.entity.RealTimeHistoryEntity;
import com.garbeza.eeyes.entity.RealTimeMonitorHistoryBean;
import com.garbeza.eeyes.entity.RealTimeTypeEntity;
import com.garbeza.eeyes.present.RealTimeMonitorPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AddDeviceWindow;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.DividerGridItemDecoration;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.okhttplib.OkHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 实时监测
 */
public class RealTimeMonitorFragment extends MvpBaseFragment<RealTimeMonitorFragment, RealTimeMonitorPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {
    Unbinder unbinder;
    @BindView(R.id.iv_fragment_real_time_monitor_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.rb_layout_real_time_monitor_tab_real_time)
    RadioButton realTimeRb;
    @BindView(R.id.rb_layout_real_time_monitor_tab_history)
    RadioButton historyRb;
    @BindView(R.id.rb_layout_real_time_monitor_date_tab_day)
    RadioButton tabDayRb;
    @BindView(R.id.rb_layout_real_time_monitor_date_tab_week)
    RadioButton tabWeekRb;
    @BindView(R.id.rb_layout_real_time_monitor_date_tab_month)
    RadioButton tabMonthRb;
    @BindView(R.id.iv_layout_real_time_monitor_tab_add)
    ImageView addBtn;
    @BindView(R.id.rv_fragment_real_time_monitor_type_list)
    RecyclerView typeListRv;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.iv_layout_real_time_monitor_tab_menu)
    ImageView menuBtn;
    @BindView(R.id.rg_layout_real_time_monitor_tab)
    RadioGroup realTimeTabRg;
    @BindView(R.id.rg_layout_real_time_monitor_date_tab)
    RadioGroup dateTabRg;
    @BindView(R.id.rv_fragment_real_time_monitor_history_list)
    RecyclerView historyListRv;
    @BindView(R.id.srl_fragment_real_time_monitor_root)
    SwipeRefreshLayout rootSrl;
    @BindView(R.id.sv_fragment_real_time_monitor_root)
    NestedScrollView scrollView;
    @BindView(R.id.tv_layout_real_time_monitor_tab_date)
    MyTextView dateTv;
    @BindView(R.id.ll_layout_real_time_monitor_tab_week)
    LinearLayout tabWeekLl;
    @BindView(R.id.rl_layout_real_time_monitor_tab_root)
    RelativeLayout tabRoot;
    @BindView(R.id.tv_layout_real_time_monitor_tab_next_week)
    TextView tabNextWeekTv;
    @BindView(R.id.tv_layout_real_time_monitor_tab_last_week)
    TextView tabLastWeekTv;

    private RealTimeTypeListAdapter mTypeListAdapter;
    private List<RealTimeTypeEntity> mTypeListDatas;

    private RealTimeHistoryListAdapter mHistoryListAdapter;
    private List<RealTimeHistoryEntity> mHistoryListDatas;

    private List<AddDeviceEntity> addDeviceDatas;

    /**
     * Day/month anchor in the getYmdFormat form. Starts at today, is replaced by picker choices,
     * and becomes the full-day fallback range whenever DateUtil.getDateStartEnd gives back fewer
     * than two bounds.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Week anchor, moved one week at a time by the week arrows; it is used instead of dateDay
     * whenever isWeek is true, and next-week never moves it past today.
     */
    private String weekDateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * Last real-time and history responses, kept so refreshCardData can rebuild both lists after a
     * card is removed without fetching again.
     */
    private RealTimeEntity entity;
    private RealTimeMonitorHistoryBean historyEntity;
    /**
     * Chooses which anchor feeds getDateStartEnd; it is written only by checkWeek, so it is true
     * only while the week date tab is selected.
     */
    private boolean isWeek;
    /**
     * Spread state pushed to both adapters by the menu button; each press flips it, and it starts
     * as true.
     */
    private boolean isExpand = true;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected RealTimeMonitorPresenter createPresenter() {
        return new RealTimeMonitorPresenter();
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        // Both listeners are attached before the setChecked calls below, so checking realTimeRb
        // and tabDayRb fires onCheckedChanged. That lays out the real-time tab and, through the
        // day case, sets dateType to 101 and requests the first history range.
        realTimeTabRg.setOnCheckedChangeListener(this);
        dateTabRg.setOnCheckedChangeListener(this);
        initSwipe(rootSrl);

        mTypeListDatas = new ArrayList<RealTimeTypeEntity>();
        mHistoryListDatas = new ArrayList<RealTimeHistoryEntity>();

        // addDeviceDatas must exist before initAddDeviceDatas fills it, and the type and history
        // lists must exist before initData wraps them in adapters.
        addDeviceDatas = new ArrayList<AddDeviceEntity>();
        initAddDeviceDatas();

        showDateText();
        showDateDialog();

        realTimeRb.setChecked(true);
        tabDayRb.setChecked(true);

        initScrollView(scrollView, backToTopIv);

    }


    // 101: 日, 102: 周, 103: 月
    public int dateType = 101;

    /**
     * Refreshes the date label for the current mode: day and week show the full dateDay, and month
     * shows the Util.splitMonthDate form of it. Any other dateType leaves the label as it is.
     */
    public void showDateText() {
        switch (dateType) {
            case 101:
            case 102:
                dateTv.setText(dateDay);
                break;
            case 103:
                dateTv.setText(Util.splitMonthDate(dateDay));
                break;
        }

    }

    /**
     * 显示日历弹窗
     */
    public void showDateDialog() {
        // The picker opens from dateDay in every mode; only the month branch passes true as the
        // first flag and labels the result in month form.
        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dateType) {
                    case 101:
                    case 102: {
                        showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {
                            @Override
                            public void getDate(int[] date) {
                                // Pads month and day to two digits so the string keeps the same
                                // form as getYmdFormat; a picked month of 3 becomes "03", while 11
                                // stays "11".
                                dateDay = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2]));
                                dateTv.setText(dateDay);

                                // Shows the progress dialog and refetches real-time data; the
                                // history request for the new range follows below.
                                showDialogOnRefreshDataToPresent();

                                //存储当前选择的时间,记录其为初始化时间
                                SharedPref.getInstance(getActivity()).putString("beginDate", dateDay);

                                //获得历史数据
                                String[] dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                                String startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                                String endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                                getPresenter().getHistoryData(startDate, endDate, dateType);

                            }


                        });

                        break;
                    }
                    case 103: {
                        // Same sequence as the day/week branch, but the label is set to the month
                        // form of the chosen date.
                        showDateDialog(DateUtilPicker.getDateForString(dateDay), true, false, new DateCallback() {
                            @Override
                            public void getDate(int[] date) {
                                dateDay = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2]));
                                dateTv.setText(Util.splitMonthDate(dateDay));

                                showDialogOnRefreshDataToPresent();

                                //存储当前选择的时间,记录其为初始化时间
                                SharedPref.getInstance(getActivity()).putString("beginDate", dateDay);


                                //获得历史数据
                                String[] dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                                String startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                                String endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                                getPresenter().getHistoryData(startDate, endDate, dateType);


                            }


                        });
                        break;
                    }
                }

            }
        });
    }

    /**
     * Rebuilds the ten selectable types in the fixed order 1, 2, 3, 4, 6, 7, 8, 9, 16, 5, and that
     * order is the card order in both lists. Each flag is read from SharedPref under the type
     * number as a string and defaults to true, so every type is shown until one is removed.
     * Clearing first lets delete callbacks call this again without adding duplicates.
     */
    private void initAddDeviceDatas() {
        addDeviceDatas.clear();
        addDeviceDatas.add(new AddDeviceEntity(1, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(1), true)));
        addDeviceDatas.add(new AddDeviceEntity(2, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(2), true)));
        addDeviceDatas.add(new AddDeviceEntity(3, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(3), true)));
        addDeviceDatas.add(new AddDeviceEntity(4, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(4), true)));
        addDeviceDatas.add(new AddDeviceEntity(6, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(6), true)));
        addDeviceDatas.add(new AddDeviceEntity(7, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(7), true)));
        addDeviceDatas.add(new AddDeviceEntity(8, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(8), true)));
        addDeviceDatas.add(new AddDeviceEntity(9, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(9), true)));
        addDeviceDatas.add(new AddDeviceEntity(16, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(16), true)));
        addDeviceDatas.add(new AddDeviceEntity(5, SharedPref.getInstance(getActivity()).getBoolean(String.valueOf(5), true)));
    }

    @Override
    protected void initData() {
        // One divider decoration object is shared by the grid and the history list.
        Drawable mDivider = getContext().getResources().getDrawable(R.drawable.decoration_white_shape);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(mDivider);


        mTypeListAdapter = new RealTimeTypeListAdapter(mTypeListDatas);
        // Two columns, and vertical scrolling is disabled so the grid lays out at full height and
        // the NestedScrollView does all the scrolling; the history list below is set up the same
        // way.
        typeListRv.setLayoutManager(new GridLayoutManager(MyApp.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        typeListRv.setAdapter(mTypeListAdapter);
        typeListRv.addItemDecoration(itemDecoration);


        mHistoryListAdapter = new RealTimeHistoryListAdapter(mHistoryListDatas);
        historyListRv.setLayoutManager(new LinearLayoutManager(MyApp.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        historyListRv.setAdapter(mHistoryListAdapter);
        historyListRv.addItemDecoration(itemDecoration);
        // Only the operation icon on a history item is handled. Its popup is anchored at that icon
        // and also receives the item's child and root views.
        mHistoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_item_history_operation:
                        final ConfirmPopWindow popupWindow = new ConfirmPopWindow(getActivity());
                        popupWindow.showAtBottom(mHistoryListAdapter.getViewByPosition(historyListRv, position, R.id.iv_item_history_operation));
                        popupWindow.setOnclickBigView(mHistoryListAdapter.getViewByPosition(historyListRv, position, R.id.ll_child), mHistoryListAdapter.getViewByPosition(historyListRv, position, R.id.cv_item_history_root));
                        popupWindow.setDelectView(true);
                        popupWindow.setDeleteViewCallBack(new DeleteViewCallBack() {
                            @Override
                            public void deleteView() {
                                // Removing an item saves false for its type, re-reads the
                                // selection and rebuilds both lists from the stored responses, so
                                // the type stays hidden across launches. position is the index
                                // captured when the icon was tapped.
                                SharedPref.getInstance(getActivity()).putBoolean(String.valueOf(mHistoryListDatas.get(position).getItemType()), false);
                                initAddDeviceDatas();
                                refreshCardData();
                            }
                        });
                        break;
                }
            }
        });

        // The first load fetches only real-time data behind the progress dialog; history for the
        // default day comes from the tab check in initWidget.
        showDialogOnRefreshDataToPresent();


    }

    /**
     * Full refresh without a progress dialog: real-time data plus history for the current range,
     * using the same anchor choice and whole-day fallback as the other callers.
     */
    @Override
    public void onRefreshDataToPresent() {
        String[] dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
        String startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
        String endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");

        getPresenter().getRealTimeData();
        getPresenter().getHistoryData(startDate, endDate, dateType);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        getPresenter().getRealTimeData();
    }


    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Stores the real-time response and gives every selected type a card that holds that same
     * response object, in addDeviceDatas order. sEntity and its getData() must be non-null,
     * because the collection time is read from them. Both loading indicators are cleared here.
     */
    public void updateTypeListData(RealTimeEntity sEntity) {
        entity = sEntity;
        mTypeListDatas.clear();
        for (AddDeviceEntity addDeviceEntity : addDeviceDatas) {
            if (addDeviceEntity.isSelected()) {
                mTypeListDatas.add(new RealTimeTypeEntity(addDeviceEntity.getItemType(), entity));
            }
        }

        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        mTypeListAdapter.setNewData(mTypeListDatas);

        tvRealTime.setText("数据采集时间:" + entity.getData().getCurrentTime());

        // The child-click listener is replaced on every update. A ConfirmPopWindow is built for
        // every tap, but it is shown only for the ten operation icons, each anchored at its icon
        // and zooming that card's root view.
        mTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ConfirmPopWindow popupWindow = new ConfirmPopWindow(getActivity());
                switch (view.getId()) {
                    case R.id.iv_item_real_time_power_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_power_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_power_root));
                        break;
                    case R.id.iv_item_real_time_voltage_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_voltage_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_voltage_root));
                        break;
                    case R.id.iv_item_real_time_electric_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_electric_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_electric_root));
                        break;
                    case R.id.iv_item_real_time_frequency_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_frequency_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_frequency_root));
                        break;
                    case R.id.iv_item_real_time_current_unbalance_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_current_unbalance_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_current_unbalance_root));
                        break;
                    case R.id.iv_item_real_time_load_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_load_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_load_root));
                        break;
                    case R.id.iv_item_real_time_power_factor_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_power_factor_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_power_factor_root));
                        break;
                    case R.id.iv_item_real_time_voltage_harmonic_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_voltage_harmonic_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_voltage_harmonic_root));
                        break;
                    case R.id.iv_item_real_time_current_harmonic_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_current_harmonic_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_current_harmonic_root));
                        break;
                    case R.id.iv_item_real_time_voltage_unbalance_operation:
                        popupWindow.showAtBottom(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.iv_item_real_time_voltage_unbalance_operation));
                        popupWindow.setZoomView(mTypeListAdapter.getViewByPosition(typeListRv, position, R.id.cv_item_real_time_voltage_unbalance_root));
                        break;
                    // Harmonic indicator taps show no popup. They record "three", "five" or
                    // "total" on the tapped card's data, and the notifyDataSetChanged at the end
                    // redraws the cards to match.
                    case R.id.tv_item_real_time_voltage_harmonic_indicator_three:
                        mTypeListDatas.get(position).getTypeData().setVoltageHarmType("three");
                        break;
                    case R.id.tv_item_real_time_voltage_harmonic_indicator_five:
                        mTypeListDatas.get(position).getTypeData().setVoltageHarmType("five");
                        break;
                    case R.id.tv_item_real_time_voltage_harmonic_indicator_total:
                        mTypeListDatas.get(position).getTypeData().setVoltageHarmType("total");
                        break;
                    case R.id.tv_item_real_time_current_harmonic_indicator_three:
                        mTypeListDatas.get(position).getTypeData().setCurrentHarmType("three");
                        break;
                    case R.id.tv_item_real_time_current_harmonic_indicator_five:
                        mTypeListDatas.get(position).getTypeData().setCurrentHarmType("five");
                        break;
                    case R.id.tv_item_real_time_current_harmonic_indicator_total:
                        mTypeListDatas.get(position).getTypeData().setCurrentHarmType("total");
                        break;
                }
                popupWindow.setDelectView(true);
                popupWindow.setDeleteViewCallBack(new DeleteViewCallBack() {
                    @Override
                    public void deleteView() {
                        // The delete callback is attached after the switch, so it follows the same
                        // hide-and-rebuild path as the history list: store false for the type,
                        // re-read the selection, rebuild both lists.
                        SharedPref.getInstance(getActivity()).putBoolean(String.valueOf(mTypeListDatas.get(position).getItemType()), false);
                        initAddDeviceDatas();
                        refreshCardData();
                    }
                });
                mTypeListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取到历史记录数据
     */
    public void updateHistoryListData(RealTimeMonitorHistoryBean sEntity) {
        // Stores the history response, clears the old rows and builds one row per selected type.
        // Each row shares the response and has a blank time field; the hint text comes from the
        // switch below.
        historyEntity = sEntity;

        mHistoryListDatas.clear();

        //Categories 末尾追加一个空项
        List<String> strList = new ArrayList<>();
        // This changes the stored response itself: a list of, say, 24 category labels becomes 25,
        // with an empty label last.
        strList.addAll(Arrays.asList(historyEntity.getCategories()));
        strList.add("");
        historyEntity.setCategories((String[]) strList.toArray(new String[strList.size()]));

        // Rows follow addDeviceDatas order, not the order of the cases below; each of the ten
        // selectable types has a case.
        for (AddDeviceEntity addDeviceEntity : addDeviceDatas) {
            if (addDeviceEntity.isSelected()) {
                switch (addDeviceEntity.getItemType()) {
                    case 1:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(1, "电压（V）", "", "10kV及以下电压等级系统，电压应在（204V，235V）以内。", historyEntity));
                        break;
                    case 2:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(2, "电流（A）", "", "", historyEntity));
                        break;
                    case 16:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(16, "三相电流不平衡度", "", "", historyEntity));
                        break;
                    case 3:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(3, "功率（kW/kVar）", "", "", historyEntity));
                        break;
                    case 4:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(4, "频率（Hz）", "", "小容量系统情况下，频率允许偏差一般不超过（-0.5，+0.5）Hz。", historyEntity));
                        break;
                    case 9:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(9, "三相电压不平衡度", "", "电力系统公共连接点正常电压不平衡度允许值为2%。", historyEntity));
                        break;
                    case 7:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(7, "电压谐波分量", "", "根据电能质量要求，THDu控制在5%以内属于合格范畴。", historyEntity));
                        break;
                    case 8:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(8, "电流谐波分量", "", "根据电能质量要求，THDi控制在15%以内属于合格范畴。", historyEntity));
                        break;
                    case 6:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(6, "功率因数", "", "一般情况下，动力系统功率因数应保持在0.9以上。", historyEntity));
                        break;
                    case 5:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(5, "负载率（%）", "", "一般情况下，电力变压器运行在50%~65%损耗较小，效率最佳。", historyEntity));
                        break;
                }

            }
        }

        // setNewData hands the adapter the same list object, which is why refreshCardData can
        // later refill it and call notifyDataSetChanged.
        mHistoryListAdapter.setNewData(mHistoryListDatas);

        dismissProgressDialog();
        rootSrl.setRefreshing(false);
    }

    /**
     * 按当前选中的类型重建卡片数据并刷新列表
     */
    public void refreshCardData() {
        // Rebuilds both lists from the selection and the last stored responses without a network
        // call. History rows here carry the current time from getYmdhmFormat, where
        // updateHistoryListData leaves it empty. Both adapters already hold these list objects, so
        // notifying them is enough. It is called by the delete callbacks after initAddDeviceDatas
        // has re-read the selection.
        mTypeListDatas.clear();
        mHistoryListDatas.clear();
        String date = DateUtil.getInstance().getYmdhmFormat(new Date());
        for (AddDeviceEntity addDeviceEntity : addDeviceDatas) {
            if (addDeviceEntity.isSelected()) {
                mTypeListDatas.add(new RealTimeTypeEntity(addDeviceEntity.getItemType(), entity));
                switch (addDeviceEntity.getItemType()) {
                    case 1:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(1, "电压（V）", date, "10kV及以下电压等级系统，电压应在（204V，235V）以内。", historyEntity));
                        break;
                    case 2:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(2, "电流（A）", date, "", historyEntity));
                        break;
                    case 16:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(16, "三相电流不平衡度", date, "", historyEntity));
                        break;
                    case 3:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(3, "功率（kW/kVar）", date, "", historyEntity));
                        break;
                    case 4:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(4, "频率（Hz）", date, "小容量系统情况下，频率允许偏差一般不超过（-0.5，+0.5）Hz。", historyEntity));
                        break;
                    case 9:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(9, "三相电压不平衡度", date, "电力系统公共连接点正常电压不平衡度允许值为2%。", historyEntity));
                        break;
                    case 7:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(7, "电压谐波分量", date, "根据电能质量要求，THDu控制在5%以内属于合格范畴。", historyEntity));
                        break;
                    case 8:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(8, "电流谐波分量", date, "根据电能质量要求，THDi控制在15%以内属于合格范畴。", historyEntity));
                        break;
                    case 6:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(6, "功率因数", date, "一般情况下，动力系统功率因数应保持在0.9以上。", historyEntity));
                        break;
                    case 5:
                        mHistoryListDatas.add(new RealTimeHistoryEntity(5, "负载率（%）", date, "一般情况下，电力变压器运行在50%~65%损耗较小，效率最佳。", historyEntity));
                        break;
                }
            }

        }
        mTypeListAdapter.notifyDataSetChanged();
        mHistoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the date label only outside week mode and the week arrows only in week mode, and both
     * only while the date tabs are visible; on the real-time tab, where dateTabRg is GONE, both
     * are hidden. The arrows become INVISIBLE rather than GONE, so their space in the layout is
     * kept.
     */
    private void checkWeek(boolean week) {
        isWeek = week;
        dateTv.setVisibility((!isWeek && dateTabRg.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
        tabWeekLl.setVisibility((isWeek && dateTabRg.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String[] dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
        switch (checkedId) {
            case R.id.rb_layout_real_time_monitor_tab_real_time:
                dateTabRg.setVisibility(View.GONE);
                dateTv.setVisibility(View.GONE);
                tabWeekLl.setVisibility(View.INVISIBLE);
                menuBtn.setVisibility(View.VISIBLE);
                historyListRv.setVisibility(View.GONE);
                typeListRv.setVisibility(View.VISIBLE);
                tvRealTime.setVisibility(View.VISIBLE);
                // Moving to the real-time tab resets the date tab to day; if day was not already
                // selected, that fires the day case and fetches that day's history.
                tabDayRb.setChecked(true);
                break;
            case R.id.rb_layout_real_time_monitor_tab_history:
                dateTabRg.setVisibility(View.VISIBLE);
                // The history tab restores whichever date control matches the current isWeek,
                // without fetching.
                dateTv.setVisibility(isWeek ? View.GONE : View.VISIBLE);
                tabWeekLl.setVisibility(isWeek ? View.VISIBLE : View.INVISIBLE);
                menuBtn.setVisibility(View.VISIBLE);
                historyListRv.setVisibility(View.VISIBLE);
                typeListRv.setVisibility(View.GONE);
                tvRealTime.setVisibility(View.GONE);

                break;

            case R.id.rb_layout_real_time_monitor_date_tab_day:
                // checkWeek runs and dateType is set before the range is computed, so the new
                // anchor and period are used. For example, week mode uses weekDateDay with type
                // 102.
                checkWeek(false);
                dateType = 101;
                dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                String startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                String endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                // The dialog is shown only if it exists and is not already up, so quick tab
                // switches do not stack progress dialogs.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    showProgressDialog();
                }
                getPresenter().getHistoryData(startDate, endDate, dateType);

                break;
            case R.id.rb_layout_real_time_monitor_date_tab_week:
                checkWeek(true);
                dateType = 102;
                dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                if (progressDialog != null && !progressDialog.isShowing()) {
                    showProgressDialog();
                }
                getPresenter().getHistoryData(startDate, endDate, dateType);
                break;
            case R.id.rb_layout_real_time_monitor_date_tab_month:
                checkWeek(false);
                dateType = 103;
                dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                if (progressDialog != null && !progressDialog.isShowing()) {
                    showProgressDialog();
                }
                getPresenter().getHistoryData(startDate, endDate, dateType);

                break;
        }
        // Runs for page-tab changes as well: the label is refreshed for the current dateType, and
        // dateType is saved under "dateType".
        showDateText();
        SharedPref.getInstance(getActivity()).putInt("dateType", dateType);

    }

    /**
     * 设置 Tab 的字体大小
     */
    public void setPageTabTextSize(float size) {
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        realTimeRb.setTextSize(size);
        historyRb.setTextSize(size);
    }

    public void setDateTabTextSize(float size) {
        tabDayRb.setTextSize(size);
        tabWeekRb.setTextSize(size);
        tabMonthRb.setTextSize(size);
    }

    @OnClick({R.id.iv_layout_real_time_monitor_tab_add, R.id.iv_layout_real_time_monitor_tab_menu, R.id.iv_fragment_real_time_monitor_back_to_top, R.id.tv_layout_real_time_monitor_tab_next_week, R.id.tv_layout_real_time_monitor_tab_last_week})
    public void onViewClicked(View view) {
        String[] dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
        switch (view.getId()) {
            // The next-week range is computed before the limit check. If the moved anchor is after
            // today, the anchor is set to today, a toast is shown and nothing is fetched, so
            // pressing next on the current week snaps the anchor to today.
            case R.id.tv_layout_real_time_monitor_tab_next_week:
                weekDateDay = DateUtil.getNextWeek(weekDateDay);
                dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                String startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                String endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                String todayDay = DateUtil.getInstance().getYmdFormat(new Date());
                if (DateUtil.isDateOneBigger(weekDateDay, todayDay)) {
                    weekDateDay = todayDay;
                    toastShow("当前已是最近一周的数据!");
                    return;
                }
                if (progressDialog != null && !progressDialog.isShowing()) {
                    showProgressDialog();
                }
                getPresenter().getHistoryData(startDate, endDate, dateType);
                break;
            case R.id.tv_layout_real_time_monitor_tab_last_week:
                // Moving back has no lower limit; each press shifts the anchor one week earlier
                // and fetches that week.
                weekDateDay = DateUtil.getLastWeek(weekDateDay);
                dates = DateUtil.getDateStartEnd(isWeek ? weekDateDay : dateDay, dateType);
                startDate = (dates != null && dates.length >= 2) ? dates[0] : dateDay.concat(" 00:00:00");
                endDate = (dates != null && dates.length >= 2) ? dates[1] : dateDay.concat(" 23:59:59");
                if (progressDialog != null && !progressDialog.isShowing()) {
                    showProgressDialog();
                }
                getPresenter().getHistoryData(startDate, endDate, dateType);
                break;

            case R.id.iv_layout_real_time_monitor_tab_add:
                // The picker receives the shared addDeviceDatas list and this fragment. It is
                // 211dp square and anchored at menuBtn, not at the add icon that opens it.
                AddDeviceWindow addDeviceWindow = new AddDeviceWindow(getActivity(), addDeviceDatas, this);
                addDeviceWindow.setWidth(Util.dip2px(getActivity(), 211));
                addDeviceWindow.setHeight(Util.dip2px(getActivity(), 211));
                addDeviceWindow.showAtBottom(menuBtn);
                break;
            case R.id.iv_layout_real_time_monitor_tab_menu:
                // Flips the spread state and pushes it to both adapters, redrawing every card and
                // row.
                isExpand = !isExpand;
                mTypeListAdapter.setIsSpread(isExpand);
                mTypeListAdapter.notifyDataSetChanged();
                mHistoryListAdapter.setIsSpread(isExpand);
                mHistoryListAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_fragment_real_time_monitor_back_to_top:
                // Scrolls the outer NestedScrollView to the top; the inner lists never scroll
                // themselves.
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until ButterKnife binds them here to the view returned by
        // the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests under the "getRealTimeData" and "getHistoryData" tags before
        // unbind releases the bound views.
        OkHttpUtil.getDefault("getRealTimeData").cancelRequest("getRealTimeData");
        OkHttpUtil.getDefault("getHistoryData").cancelRequest("getHistoryData");
        unbinder.unbind();
    }

    @Override
    protected RealTimeMonitorFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_real_time_monitor;
    }

}
