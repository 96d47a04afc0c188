/*
 * Drives a two-tab alarm screen. One tab pages through the alarm list for a chosen day, and the
 * other shows configured alarm thresholds and lets the user add or delete them. A radio group
 * picks the tab, stored in currentIndex, and every refresh path funnels into
 * onRefreshDataToPresent, which asks the presenter for the matching data. The presenter answers
 * through the public upDate, save and delete callbacks; these update the adapters, hide the
 * progress dialog and, after a save or delete, start a fresh load. The isLoad flag tells
 * upDateListUi whether a reply is a first page or the next page of the list.
 */
package com.garbeza.eeyes.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.AlarmListAdapter;
import com.garbeza.eeyes.adapter.AlarmSetListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.dialog.AlarmSetManageDialog;
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.entity.AlarmListBean;
import com.garbeza.eeyes.entity.AlarmManageSetListBean;
import com.garbeza.eeyes.entity.AlarmSetBean;
import com.garbeza.eeyes.entity.AlarmSetTypeBean;
import com.garbeza.eeyes.present.AlarmManagementPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts both as the MVP view handed to its presenter and as the load-more listener of the alarm
 * list adapter.
 */
public class AlarmManagementFragment extends MvpBaseFragment<AlarmManagementFragment, AlarmManagementPresenter> implements MvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rg_alarm)
    RadioGroup rgAlarm;
    @BindView(R.id.rb_alarm_one)
    RadioButton rbAlarmOne;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rv_today)
    RecyclerView rvToday;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_fragment_fragment_alarm_management_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.list_layout)
    CardView listLayout;
    @BindView(R.id.list_set_layout)
    CardView alarmLayout;
    @BindView(R.id.rv_setlist)
    RecyclerView rvSetlist;
    @BindView(R.id.tv_layout_no_data_two)
    TextView tvLayoutNoData;
    @BindView(R.id.tv_warning_type)
    TextView tvWarningType;
    /**
     * Id of the checked radio button; onRefreshDataToPresent switches on it, so it must hold one
     * of the two tab ids for any load to happen.
     */
    private int currentIndex = R.id.rb_alarm_one;
    /**
     * Holds only the most recently received page, not the whole list; its last item's alarm id is
     * the cursor for the next load-more request.
     */
    private List<AlarmListBean.ListsBean> lists = new ArrayList<AlarmListBean.ListsBean>();
    private List<AlarmManageSetListBean.AlarmConfiglistBean> listsset = new ArrayList<AlarmManageSetListBean.AlarmConfiglistBean>();
    private AlarmListAdapter adapterone;
    private AlarmSetListAdapter adapterTwoSetList;
    /**
     * Filled only after the set list has loaded; the add dialog is built from it.
     */
    private AlarmSetTypeBean settypebean;
    /**
     * Last set-list reply; its meter count gates the add dialog in onViewClicked, and while it is
     * null both meter checks are skipped.
     */
    private AlarmManageSetListBean setbean;
    private String[] works;
    private String[] warings = new String[]{};
    private ButtomDialog workshopdialog;
    private ButtomDialog waringdialog;
    private AlarmSetManageDialog setAlarmManageDialog;
    private AlarmSetBean bean;
    private int currentWaringDian;
    Unbinder unbinder;
    @BindView(R.id.mtv_date)
    MyTextView mtvDate;
    /**
     * Selected day in year-month-day form, starting at today; every alarm list request sends it.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * True while a load-more request is pending, false for a first-page load; it decides whether
     * upDateListUi replaces or appends.
     */
    private boolean isLoad = false;
    private String currentworkshopid = "";

    @Override
    protected AlarmManagementPresenter createPresenter() {
        return new AlarmManagementPresenter();
    }

    @Override
    protected AlarmManagementFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_alarm_management;
    }

    @Override
    protected void initWidget(View rootView, Bundle savedInstanceState) {
        // The header row is shown only when Constant.getFlag() is true, the same flag that picks
        // which workshop id the list requests send.
        if(Constant.getFlag()){
            llTop.setVisibility(View.VISIBLE);
        }else {
            llTop.setVisibility(View.GONE);
        }
        // The button is checked before the listener below is attached, so the listener does not
        // fire and initOne is called directly.
        rbAlarmOne.setChecked(true);
        initOne();
        initSwipe(swipeRefresh);
        rgAlarm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentIndex = checkedId;
                if (checkedId == R.id.rb_alarm_one) {
                    initOne();
                } else {
                    initTwo();
                }
                // Switching tab always reloads with a progress dialog, because each tab's data
                // comes from a different request.
                showDialogOnRefreshDataToPresent();
            }
        });
        rvToday.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapterone = new AlarmListAdapter(lists);
        // Registers onLoadMoreRequested, which the adapter calls when the list is scrolled to its
        // end.
        adapterone.setOnLoadMoreListener(this, rvToday);
        rvToday.setAdapter(adapterone);

        rvSetlist.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // The adapter is given the fragment itself, so it holds a reference through which public
        // methods such as delectItem are reachable.
        adapterTwoSetList = new AlarmSetListAdapter(listsset, this);
        rvSetlist.setAdapter(adapterTwoSetList);
        tvWarningType.setText(new SpanUtils().append("告警信号类型").append("\n").append("(*标红表示告警未解除)").setForegroundColor(Color.parseColor("#CC3300")).setFontSize(Util.dip2px(MyApp.getContext(),7)).create());
    }

    /**
     * Shows the threshold card and the add button, and hides the list card and the date field.
     */
    private void initTwo() {
        initUi();
        listLayout.setVisibility(View.GONE);
        alarmLayout.setVisibility(View.VISIBLE);
        mtvDate.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list card and the date field; the date click listener is set again each time this
     * tab is chosen, replacing the previous one.
     */
    private void initOne() {
        initUi();
        mtvDate.setText(dateDay);
        listLayout.setVisibility(View.VISIBLE);
        alarmLayout.setVisibility(View.GONE);
        mtvDate.setVisibility(View.VISIBLE);
        tvCommit.setVisibility(View.GONE);
        mtvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        // Pads month and day to two digits: year Y, month 3, day 15 becomes
                        // Y-03-15, while month 12 stays 12.
                        dateDay = date[0] + "-"
                                + (date[1] > 9 ? date[1] : "0" + date[1]) + "-"
                                + (date[2] > 9 ? date[2] : "0" + date[2]);
                        // The field shows IsToday's form of the day, while dateDay keeps the raw
                        // string that the requests use.
                        mtvDate.setText(DateUtil.getInstance().IsToday(dateDay));
                        showDialogOnRefreshDataToPresent();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog; swipe refreshes go through onRefresh and skip
        // it.
        showDialogOnRefreshDataToPresent();
    }

    public void initUi() {

    }

    @Override
    public void onRefreshDataToPresent() {
        adapterone.setEnableLoadMore(false);
        isLoad = false;
        switch (currentIndex) {
            case R.id.rb_alarm_one:
                if(Constant.getFlag()){
                    getPresenter().getAlarmList(dateDay, "", MyApp.getContext().getCityBean().getWorkshop_id());
                }else {
                    getPresenter().getAlarmList(dateDay, "",Constant.getWarningListworkshopId());
                }
                break;
            case R.id.rb_alarm_two:
                getPresenter().getAlarmSetList();
                break;
            default:
                break;
        }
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
    public void onLoadMoreRequested() {
        swipeRefresh.setEnabled(false);
        isLoad = true;
        if (lists.size() > 0) {
            // The cursor is the alarm id of the last row received; an empty string asks for the
            // first page, which the else branch does when nothing has loaded yet.
            String alarmId = lists.get(lists.size() - 1).getAlarmId();
            if(Constant.getFlag()){
                getPresenter().getAlarmList(dateDay, alarmId, MyApp.getContext().getCityBean().getWorkshop_id());
            }else {
                getPresenter().getAlarmList(dateDay, alarmId,Constant.getWarningListworkshopId());
            }
        } else {
            if(Constant.getFlag()){
                getPresenter().getAlarmList(dateDay, "", MyApp.getContext().getCityBean().getWorkshop_id());
            }else {
                getPresenter().getAlarmList(dateDay, "",Constant.getWarningListworkshopId());
            }
        }
    }

    /**
     * Alarm list reply: it always hides the empty label and the progress dialog before choosing
     * between first page and appended page.
     */
    public void upDateListUi(AlarmListBean bean) {
        noDataTv.setVisibility(View.GONE);
        dismissProgressDialog();
        // Replaces lists with just this page, so the next cursor is taken from it.
        lists = (ArrayList) bean.getLists();
        swipeRefresh.setEnabled(true);
        adapterone.setEnableLoadMore(true);
        if (!isLoad) {
            // A first page replaces the adapter data, and a lastpage of 0 closes paging with the
            // end footer.
            adapterone.setNewData(lists);
            if (bean.getLastpage() == 0) {
                adapterone.loadMoreEnd(false);
            }
            swipeRefresh.setRefreshing(false);
            // An empty first page shows the no-data label and also calls nodata.
            if(lists.size() == 0){
                noDataTv.setVisibility(View.VISIBLE);
                nodata();
            }
        } else {
            // A following page is appended; lastpage 0 ends paging, and any other value readies
            // the footer for another request.
            adapterone.addData(lists);
            if (bean.getLastpage() == 0) {
                adapterone.loadMoreEnd(false);
            } else {
                adapterone.loadMoreComplete();
            }
        }
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed load-more shows the retry row; the next try asks after the same last row.
        if (isLoad) {
            adapterone.loadMoreFail();
        }
    }

    /**
     * Set-list reply: stores the bean for the meter checks, shows the empty label only when the
     * list is empty, and replaces the adapter data.
     */
    public void upDateSetListUi(AlarmManageSetListBean setbean) {
        tvLayoutNoData.setVisibility(View.GONE);
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        this.setbean = setbean;
        if(setbean.getAlarmConfiglist().size() == 0){
            tvLayoutNoData.setVisibility(View.VISIBLE);
        }else {
            tvLayoutNoData.setVisibility(View.GONE);
        }
        adapterTwoSetList.setNewData(setbean.getAlarmConfiglist());

        // The type list is fetched only after the set list arrives, so settypebean stays null
        // until then and the add button shows a toast instead of opening the dialog.
        getPresenter().getAlarmSeetXzlx();
    }

    public void delectItem(AlarmManageSetListBean.AlarmConfiglistBean bean) {
        showProgressDialog();
        // The delete is keyed by workshop id, compare id and symbol; the reply lands in
        // delectsucess or delectfaile.
        getPresenter().delectAlarmSet(bean.getWorkshopId(), bean.getCompareId(), bean.getSymbol());
    }

    public void upDateSetXzlxUi(AlarmSetTypeBean settypebean) {
        this.settypebean = settypebean;
    }

    /**
     * Successful save: closes the add dialog opened in onViewClicked and reloads the current tab.
     */
    public void savemsg(String msg) {
        dismissProgressDialog();
        toastShow(msg);
        setAlarmManageDialog.cancel();
        onRefresh();
    }

    /**
     * A failed save leaves the add dialog open, so the same input can be sent again.
     */
    public void faileemsg(String msg) {
        dismissProgressDialog();
        toastShow(msg);
    }

    /**
     * After a delete, the current tab is reloaded without the progress dialog.
     */
    public void delectsucess(String msg) {
        dismissProgressDialog();
        toastShow(msg);
        onRefresh();
    }

    public void delectfaile(String msg) {
        dismissProgressDialog();
        toastShow(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; the bound view fields are null from here on.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_commit, R.id.iv_fragment_fragment_alarm_management_back_to_top})
    public void onViewClicked(View view) {
        // Only the commit button is handled; a back-to-top click reaches this method but does
        // nothing.
        if (view.getId() == R.id.tv_commit) {
        // Alarms are pushed as notifications, so with notifications off the user is offered the
        // system notification settings instead of the add dialog.
        if(!Util.isNotificationEnabled(getActivity())){
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("您需要开启通知才能使用消息告警推送功能！")
                    .setPositiveButton("确认开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Util.gotoNotificationSetting(getActivity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            return;
                        }
                    }).show();
        }else{
        // Meter count gate: "0" and any count above 1 both block adding, so "2" gives the second
        // toast, while a null setbean, a null or empty count, or "1" fall through.
        if(setbean != null && "0".equals(setbean.getMeterNum())){
            toastShow("该监测点暂未安装电表，不允许设置告警");
        }else if(setbean != null && setbean.getMeterNum() != null && !setbean.getMeterNum().equals("") && Integer.parseInt(setbean.getMeterNum()) > 1){
            toastShow("该监测点接入了多个电表，暂不支持设置告警");
        }else {
            // The dialog needs at least one alarm type to offer.
            if (settypebean == null || settypebean.getAlarmTypeList().size() == 0) {
                toastShow("当前没有新增的数据");
            } else {
                setAlarmManageDialog = new AlarmSetManageDialog(getActivity(), settypebean);
                setAlarmManageDialog.show();
                setAlarmManageDialog.setOnSetAlarmValueDialogClickListener(new AlarmSetManageDialog.onSetAlarmValueDialogClickListener() {
                    @Override
                    public void onSureClick(String workshopId, String compareId, String symbol, String alarmValue) {
                        // The save reply arrives in savemsg or faileemsg, and both close this
                        // progress dialog.
                        showProgressDialog();
                        getPresenter().saveAlarmSet(workshopId, compareId, symbol, alarmValue);
                    }

                    @Override
                    public void onCancleClick() {

                    }
                });
            }
        }
       }
        }
    }
}
