/*
 * Shows an alarm screen with two tabs: a paged list of alarm records for one chosen day, and a
 * list of threshold settings for two parameter types, "t" and "i". The checked radio button, held
 * in currentIndex, decides which layout is visible and which presenter request onRefreshChild
 * sends. Public update methods take the result beans and redraw the lists. The isLoad and pages
 * fields are shared between refresh, load-more and failure handling, so a failed page request
 * rolls the page counter back. Saving turns the dialog's values into three level entries and sends
 * them as one JSON string.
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
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.adapter.PanyuAlarmListAdapter;
import com.garbeza.eeyes.adapter.PanyuAlarmSetListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.dialog.PanyuAlarmSetManageDialog;
import com.garbeza.eeyes.entity.PanyuAlarmSetBean;
import com.garbeza.eeyes.entity.PanyuAlarmSetListAdapterBean;
import com.garbeza.eeyes.entity.PanyuAlarnSetListBean;
import com.garbeza.eeyes.present.PanyuAlarmManagementPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so the alarm list adapter, bound in initWidget, calls
 * onLoadMoreRequested when the user reaches its last row.
 */
public class PanyuAlarmManagementFragment extends MvpBaseFragment<PanyuAlarmManagementFragment, PanyuAlarmManagementPresenter> implements MvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mtv_date)
    MyTextView mtvDate;
    @BindView(R.id.rv_today)
    RecyclerView rvToday;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rb_alarm_one)
    RadioButton rbAlarmOne;
    @BindView(R.id.rg_alarm)
    RadioGroup rgAlarm;
    @BindView(R.id.list_layout)
    CardView listLayout;
    @BindView(R.id.alarm_layout)
    LinearLayout alarmLayout;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_fragment_fragment_alarm_management_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.nsv_fragment_power_ycfx_home_root)
    NestedScrollView scrollView;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_warningsetlist)
    RecyclerView rvWarningsetlist;
    @BindView(R.id.tv_layout_no_data_two)
    TextView tvLayoutNoDataTwo;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_wendu_dialog)
    TextView tvWenduDialog;
    @BindView(R.id.tv_dianliu_dialog)
    TextView tvDianliuDialog;
    /**
     * Starts as the current date formatted by DateUtil. It is both the query day for the alarm
     * list and the picker's starting value.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());
    private PanyuAlarmListAdapter adapterone;
    private PanyuAlarmSetListAdapter adapterTowsetlist;
    /**
     * Holds only the most recently received page, replaced on each response; the adapter keeps the
     * accumulated rows.
     */
    private List<PanyuAlarmSetBean.ListBean> lists;
    /**
     * Rebuilt by upDateSetUi on every settings response and holds at most two rows, one per
     * parameter type.
     */
    private List<PanyuAlarmSetListAdapterBean> listsset=new ArrayList<>();
    /**
     * True while a next-page request is pending. It makes upDateListUi append instead of replace,
     * and makes failure roll pages back.
     */
    private boolean isLoad = false;
    /**
     * Last page number requested. onRefreshChild resets it to 1 and onLoadMoreRequested advances
     * it.
     */
    private int pages = 1;
    /**
     * Id of the checked radio button. onRefreshChild switches on it to pick which request to send.
     */
    private int currentIndex = R.id.rb_alarm_one;
    /**
     * Kept so upDateSaveSetUi can dismiss the dialog after a save. Each dialogshow call replaces
     * it.
     */
    private PanyuAlarmSetManageDialog panyusetAlarmManageDialog;

    @Override
    protected PanyuAlarmManagementPresenter createPresenter() {
        return new PanyuAlarmManagementPresenter();
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        if (Constant.getFlag()) {
            llTop.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.GONE);
        }
        // Checked before the change listener is attached, so no listener call happens here and
        // initOne is run directly instead.
        rbAlarmOne.setChecked(true);
        initOne();
        initSwipe(swipeRefresh);
        // On each tab change, switches the visible layout and reloads that tab's data with the
        // progress dialog shown.
        rgAlarm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int id) {
                currentIndex = id;
                if (id == R.id.rb_alarm_one) {
                    initOne();
                } else {
                    initTwo();
                }
               showDialogOnRefreshDataToPresent();
            }
        });
        // Vertical scrolling is turned off so the surrounding NestedScrollView scrolls the whole
        // page and the list lays out all of its rows.
        rvToday.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapterone = new PanyuAlarmListAdapter(lists);
        // Ties load-more to rvToday; onRefreshChild keeps it disabled until the first page
        // arrives.
        adapterone.setOnLoadMoreListener(this, rvToday);
        rvToday.setAdapter(adapterone);
         //预警值设置adapterTwo
        rvWarningsetlist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapterTowsetlist = new PanyuAlarmSetListAdapter(listsset, this);
        rvWarningsetlist.setAdapter(adapterTowsetlist);
        // Wires the scroll view to the back-to-top image through the base class.
        initScrollView(scrollView, backToTopIv);
    }

    /**
     * Settings tab: hides the alarm list card and the date label and shows the settings layout.
     */
    private void initTwo() {
        initUi();
        listLayout.setVisibility(View.GONE);
        alarmLayout.setVisibility(View.VISIBLE);
        mtvDate.setVisibility(View.GONE);
    }

    /**
     * Alarm tab: shows the list card and the date label. The date click listener is set again on
     * every switch to this tab.
     */
    private void initOne() {
        initUi();
        mtvDate.setText(dateDay);
        listLayout.setVisibility(View.VISIBLE);
        alarmLayout.setVisibility(View.GONE);
        mtvDate.setVisibility(View.VISIBLE);
        mtvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(DateUtilPicker.getDateForString(dateDay), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        // Pads month and day to two digits so the string stays in year-month-day
                        // form. For example, month 4 becomes "04" and 12 stays "12".
                        dateDay = date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2]));
                        // The label shows what IsToday returns for the day, while dateDay keeps
                        // the padded string used in requests.
                        mtvDate.setText(DateUtil.getInstance().IsToday(dateDay));
                        showDialogOnRefreshDataToPresent();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // First load when the fragment starts, with the progress dialog shown.
        showDialogOnRefreshDataToPresent();

    }

    @Override
    public void onRefreshDataToPresent() {
        // Requests are sent only once PanyuDianlanActivity's static beanAlarm is set.
        if (PanyuDianlanActivity.beanAlarm != null)
            onRefreshChild();
    }

    /**
     * Resets paging before a fresh first page. Load-more is disabled so the adapter cannot ask for
     * page 2 before page 1 has arrived.
     */
    public void onRefreshChild() {
        adapterone.setEnableLoadMore(false);
        isLoad = false;
        pages = 1;
        switch (currentIndex) {
            case R.id.rb_alarm_one:
                // The first page and load-more both send dateDay.
                getPresenter().getAlarmList(dateDay, 1);
                break;
            case R.id.rb_alarm_two:
                getPresenter().getAlarmSetList();
                break;
        }

    }

    /**
     * Used for user-started reloads such as a tab switch or a date change. It differs from
     * onRefresh only by showing the progress dialog first.
     */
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
        // Pull-to-refresh is blocked while a next page loads, so a refresh cannot reset pages
        // mid-request. upDateListUi or failure turn it back on.
        swipeRefresh.setEnabled(false);
        isLoad=true;
        // Pre-increment: pages advances by one, then the next page is sent.
        getPresenter().getAlarmList(dateDay, ++pages);
    }

    /*刷新报警数据*/
    public void upDateListUi(PanyuAlarmSetBean bean) {
        noDataTv.setVisibility(View.GONE);
        dismissProgressDialog();
        lists = bean.getList();
        swipeRefresh.setEnabled(true);
        // Turns load-more back on after onRefreshChild disabled it.
        adapterone.setEnableLoadMore(true);
        if (!isLoad) {
            adapterone.setNewData(lists);
            if (lists.size() < 20) adapterone.loadMoreEnd(false);
            swipeRefresh.setRefreshing(false);
            // An empty first page shows the no-data text and calls nodata().
            if (lists.size() == 0) {
                noDataTv.setVisibility(View.VISIBLE);
                nodata();
            }
        } else {
            adapterone.addData(lists);
            if (lists.size() < 20) {
                adapterone.loadMoreEnd(false);
            } else {
                adapterone.loadMoreComplete();
            }
        }
    }


    /*刷新预警值设置数据*/
    public void upDateSetUi(PanyuAlarnSetListBean bean) {
        tvLayoutNoDataTwo.setVisibility(View.GONE);

        dismissProgressDialog();
        // Clears both the backing list and the adapter first, so an empty response leaves the
        // settings list empty.
        listsset.clear();
        adapterTowsetlist.setNewData(null);
        swipeRefresh.setRefreshing(false);
        // getList() must be non-null here.
        if (bean.getList().size() == 0) {
            tvLayoutNoDataTwo.setVisibility(View.VISIBLE);
            nodata();
        } else {
            PanyuAlarmSetListAdapterBean panyuAlarmSetListAdapterBean=new PanyuAlarmSetListAdapterBean();
            PanyuAlarmSetListAdapterBean panyuAlarmSetListAdapterBean1=new PanyuAlarmSetListAdapterBean();
            for(int i=0;i<bean.getList().size();i++){
               PanyuAlarnSetListBean.ListBean listBeanset= bean.getList().get(i);
               // paramType and level must be non-null for these equals calls.
               if(listBeanset.getParamType().equals("t")){
                   panyuAlarmSetListAdapterBean.setType("t");
                   panyuAlarmSetListAdapterBean.setPointId(listBeanset.getPointId());
                   if(listBeanset.getLevel().equals("1")){
                       panyuAlarmSetListAdapterBean.setTextonecolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean.setTextonefanw(listBeanset.getParamValue());
                   }else if(listBeanset.getLevel().equals("2")){
                       panyuAlarmSetListAdapterBean.setTexttwocolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean.setTexttwofanw(listBeanset.getParamValue());
                       panyuAlarmSetListAdapterBean.setTuisongtwo(listBeanset.getIsPush());
                   }else if(listBeanset.getLevel().equals("3")){
                       panyuAlarmSetListAdapterBean.setTextthreecolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean.setTextthreefanw(listBeanset.getParamValue());
                       panyuAlarmSetListAdapterBean.setTuisongthree(listBeanset.getIsPush());
                   }
               }else if(listBeanset.getParamType().equals("i")){
                   panyuAlarmSetListAdapterBean1.setType("i");
                   panyuAlarmSetListAdapterBean1.setPointId(listBeanset.getPointId());
                   if(listBeanset.getLevel().equals("1")){
                       panyuAlarmSetListAdapterBean1.setTextonecolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean1.setTextonefanw(listBeanset.getParamValue());
                   }else if(listBeanset.getLevel().equals("2")){
                       panyuAlarmSetListAdapterBean1.setTexttwocolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean1.setTexttwofanw(listBeanset.getParamValue());
                       panyuAlarmSetListAdapterBean1.setTuisongtwo(listBeanset.getIsPush());
                   }else if(listBeanset.getLevel().equals("3")){
                       panyuAlarmSetListAdapterBean1.setTextthreecolor(listBeanset.getColor());
                       panyuAlarmSetListAdapterBean1.setTextthreefanw(listBeanset.getParamValue());
                       panyuAlarmSetListAdapterBean1.setTuisongthree(listBeanset.getIsPush());
                   }
               }
            }
            // A bean's type is set only if at least one row of that type arrived, so missing types
            // add no row; "t" always comes before "i".
            if(panyuAlarmSetListAdapterBean.getType()!=null){
                listsset.add(panyuAlarmSetListAdapterBean);
            }
            if(panyuAlarmSetListAdapterBean1.getType()!=null){
                listsset.add(panyuAlarmSetListAdapterBean1);
            }
            adapterTowsetlist.setNewData(listsset);
        }
    }

    /**
     * Closes the dialog that dialogshow stored, reports success and reloads without a progress
     * dialog.
     */
    public void upDateSaveSetUi() {
        dismissProgressDialog();
        panyusetAlarmManageDialog.dismiss();
        toastShow("保存成功");
        onRefresh();
    }

    /**
     * Shared by every request. Only a pending load-more rolls the page back, so a retry asks for
     * the same page: if page 3 fails, pages drops to 2 and the next ++pages sends 3 again.
     */
    @Override
    public void failure(String info) {
        dismissProgressDialog();
        toastShow(info);
        swipeRefresh.setEnabled(true);
        swipeRefresh.setRefreshing(false);
        if (isLoad) {
            pages--;
            adapterone.loadMoreFail();
        }
    }

    /*删除列表数据*/
    public void delectItem(PanyuAlarmSetListAdapterBean listBean) {
       showProgressDialog();
       getPresenter().delectPanyuAlarmSet(listBean.getType(),listBean.getPointId());
    }

    /**
     * Reloads the current tab so the deleted row disappears.
     */
    public void delectsucess(String data) {
        dismissProgressDialog();
        toastShow(data);
        onRefresh();
    }

    /**
     * No reload here, so the list keeps showing the row that failed to delete.
     */
    public void delectfaile(String msg) {
        dismissProgressDialog();
        toastShow(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated fields to the view the base class inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected PanyuAlarmManagementFragment createView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyu_alarm_management;
    }
    /**
     * The back-to-top icon scrolls the page to its top. The two dialog labels open the settings
     * editor for type "t" or "i".
     */
    @OnClick({R.id.tv_commit, R.id.iv_fragment_fragment_alarm_management_back_to_top, R.id.tv_wendu_dialog, R.id.tv_dianliu_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                showProgressDialog();
                break;
            case R.id.iv_fragment_fragment_alarm_management_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.tv_wendu_dialog:
                dialogshow("t");
                break;
            case R.id.tv_dianliu_dialog:
                dialogshow("i");
                break;
        }
    }

    /**
     * Builds a new dialog on each call. On confirm, it sends three entries for the type, levels 1
     * to 3, each with the current user id and the point id from PanyuDianlanActivity, serialized
     * as one JSON array to saveAlarmSet.
     */
    public void dialogshow(String type){
        panyusetAlarmManageDialog=new PanyuAlarmSetManageDialog(getActivity(),type);
        panyusetAlarmManageDialog.show();
        panyusetAlarmManageDialog.setOnSetAlarmValueDialogClickListener(new PanyuAlarmSetManageDialog.onSetAlarmValueDialogClickListener() {
            @Override
            public void onSureClick(PanyuAlarmSetListAdapterBean panyuAlarmSetListAdapterBean) {
                showProgressDialog();
                List<PanyuAlarnSetListBean.ListBean> listBeans=new ArrayList<>();
                PanyuAlarnSetListBean.ListBean listBean1=new PanyuAlarnSetListBean.ListBean();
                listBean1.setUserId(MyApp.getContext().getCityBean().getInfo().getUserId());
                listBean1.setPointId(PanyuDianlanActivity.getJigouBeanAlarm().getValue());
                listBean1.setParamType(type);
                // Level 1 always sends value "0" and push "0"; only its color comes from the
                // dialog.
                listBean1.setParamValue("0");
                listBean1.setLevel("1");
                listBean1.setIsPush("0");
                listBean1.setColor(panyuAlarmSetListAdapterBean.getTextonecolor());
                PanyuAlarnSetListBean.ListBean listBean2=new PanyuAlarnSetListBean.ListBean();
                listBean2.setUserId(MyApp.getContext().getCityBean().getInfo().getUserId());
                listBean2.setPointId(PanyuDianlanActivity.getJigouBeanAlarm().getValue());
                listBean2.setParamType(type);
                listBean2.setParamValue(panyuAlarmSetListAdapterBean.getTextonefanw());
                listBean2.setLevel("2");
                listBean2.setIsPush(panyuAlarmSetListAdapterBean.getTuisongtwo());
                listBean2.setColor(panyuAlarmSetListAdapterBean.getTexttwocolor());
                PanyuAlarnSetListBean.ListBean listBean3=new PanyuAlarnSetListBean.ListBean();
                listBean3.setUserId(MyApp.getContext().getCityBean().getInfo().getUserId());
                listBean3.setPointId(PanyuDianlanActivity.getJigouBeanAlarm().getValue());
                listBean3.setParamType(type);
                listBean3.setParamValue(panyuAlarmSetListAdapterBean.getTextthreefanw());
                listBean3.setLevel("3");
                listBean3.setIsPush(panyuAlarmSetListAdapterBean.getTuisongthree());
                listBean3.setColor(panyuAlarmSetListAdapterBean.getTextthreecolor());
                listBeans.add(listBean1);
                listBeans.add(listBean2);
                listBeans.add(listBean3);
                // The list serializes in level order 1, 2, 3.
                String data= JsonUtil.getJsonUtil().toJson(listBeans);
                getPresenter().saveAlarmSet(data);

            }

            @Override
            public void onCancleClick() {

            }
        });
    }
    public void initUi(){

    }


}
