/*
 * Loads and shows abnormal-event statistics for a date range. onRefreshDataToPresent asks the
 * presenter for records between startDate 00:00:00 and endData 23:59:59. upDateUi takes the
 * resulting PowerQualityBean, stops both loading indicators, and chooses between the content and
 * the llGood view based on the total count. It then fills the text views, the distribution list
 * and the pie chart. The parent changes the range through setStartDateAndEndDate, which reloads
 * immediately. Three icons open a shared ConfirmPopWindow beneath them, each zooming its matching
 * card, and a fourth scrolls back to the top.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.TiyanfenxiAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.PowerQualityBean;
import com.garbeza.eeyes.present.PowerQualityYcsjHomePresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.PieBarYcChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PowerQualityYcsjHomeFragment extends MvpBaseFragment<PowerQualityYcsjHomeFragment, PowerQualityYcsjHomePresenter> implements MvpView {
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.tv_high_ycsj_one)
    TextView tvHighYcsjOne;
    @BindView(R.id.tv_high_ycsj_two)
    TextView tvHighYcsjTwo;
    @BindView(R.id.tv_high_ycsj_three)
    TextView tvHighYcsjThree;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.pc_chart)
    PieChart pcChart;
    @BindView(R.id.iv_ycsj_one)
    ImageView ivYcsjOne;
    @BindView(R.id.card_one)
    CardView cardOne;
    @BindView(R.id.iv_ycsj_two)
    ImageView ivYcsjTwo;
    @BindView(R.id.card_two)
    CardView cardTwo;
    @BindView(R.id.card_three)
    CardView cardThree;
    @BindView(R.id.iv_ycsj_three)
    ImageView ivYcsjThree;
    Unbinder unbinder;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_fragment_power_ycfx_home_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.nsv_fragment_power_ycfx_home_root)
    NestedScrollView scrollView;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.rv_ycsjfb)
    RecyclerView rvYcsjfb;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    /**
     * Created on the first icon click and reused for all three icons.
     */
    private ConfirmPopWindow popWindow;
    /**
     * Backed by lists at first; upDateUi replaces its data with each result's pie list.
     */
    private TiyanfenxiAdapter adapterone;
    /**
     * Same default six-month range as the parent; the parent overwrites both fields through
     * setStartDateAndEndDate.
     */
    public String startDate = DateUtil.getTimeOfCountMonthStart(6);
    public String endData = DateUtil.getYmdFormat(new Date());
    private List<PowerQualityBean.PieBean> lists = new ArrayList<>();
    @Override
    protected PowerQualityYcsjHomePresenter createPresenter() {
        return new PowerQualityYcsjHomePresenter();
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        initDetail();
        // Only the layout manager set last, the non-scrolling one at the end of this method, stays
        // attached, so the list is not scrolled on its own and scrolls with the NestedScrollView.
        rvYcsjfb.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapterone = new TiyanfenxiAdapter(lists);
        rvYcsjfb.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvYcsjfb.setAdapter(adapterone);
        rvYcsjfb.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Hands the scroll view and the back-to-top icon to the base class's setup.
        initScrollView(scrollView, backToTopIv);
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog, and upDateUi dismisses it.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    protected PowerQualityYcsjHomeFragment createView() {
        return this;
    }

    /**
     * The endDate parameter lands in the field endData, and the reload that follows runs without a
     * progress dialog.
     */
    public void setStartDateAndEndDate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endData = endDate;
        onRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Both fields must be non-null. Appending the times makes the range cover whole days
        // inclusively: a start S is sent as "S 00:00:00" and an end E as "E 23:59:59".
        getPresenter().getPowerYcsjList(startDate.concat(" 00:00:00"), endData.concat(" 23:59:59"));
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
           // A swipe reloads without the dialog; upDateUi turns the spinner off when data arrives.
           onRefreshDataToPresent();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_powerquality_ycsj_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initDetail() {
        // An empty no-data text keeps the chart blank until the first result arrives.
        pcChart.setNoDataText("");
    }

    public void upDateUi(PowerQualityBean powerQualityBean) {
        // Both indicators are stopped before anything else, whatever the result holds.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // A count of "0" or "" hides the content and shows llGood. getCountAll must not return
        // null, because equals is called on it.
        if(powerQualityBean.getCountAll().equals("0")||powerQualityBean.getCountAll().equals("")){
            scrollView.setVisibility(View.GONE);
            llGood.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.VISIBLE);
            llGood.setVisibility(View.GONE);
        }

        // The fields below are filled even when the content is hidden. For example, a yoy value of
        // 12 shows "同比增长   12%".
        tvGrowth.setText("同比增长   " + powerQualityBean.getYoy() + "%");
        // The count is followed by "次", built with SpanUtils at font size 15.
        tvTotalNumber.setText(new SpanUtils().append(powerQualityBean.getCountAll()).append("次").setFontSize(15,true).create());
        adapterone.setNewData(powerQualityBean.getPie());
        // getHigh must not return null, because its type, name and time are read without a check.
        tvHighYcsjOne.setText("高发异常事件   " + powerQualityBean.getHigh().getType());
        tvHighYcsjTwo.setText("高发异常监测点   " + powerQualityBean.getHigh().getName());
        tvHighYcsjThree.setText("高发异常时间段   " + powerQualityBean.getHigh().getTime());
        // Each update builds a new PieBarYcChart over pcChart using the same pie list as the
        // adapter; the entry callback is empty, so chart selections trigger nothing here.
        new PieBarYcChart(pcChart, powerQualityBean.getPie(), new BarChartCallback() {
            @Override
            public void getEntry(Entry entry) {

            }
        });
    }

    @OnClick({R.id.iv_ycsj_one, R.id.iv_ycsj_two, R.id.iv_ycsj_three, R.id.iv_fragment_power_ycfx_home_back_to_top})
    public void onViewClicked(View view) {
        // The single popup instance is re-anchored on each click.
        if (popWindow == null) popWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_ycsj_one:
                // The popup is anchored below the tapped icon, then given the matching card as its
                // zoom view; the other two cases follow the same pattern.
                popWindow.showAtBottom(ivYcsjOne);
                popWindow.setZoomView(cardOne);
                break;
            case R.id.iv_ycsj_two:
                popWindow.showAtBottom(ivYcsjTwo);
                popWindow.setZoomView(cardTwo);
                break;
            case R.id.iv_ycsj_three:
                popWindow.showAtBottom(ivYcsjThree);
                popWindow.setZoomView(cardThree);
                break;
            case R.id.iv_fragment_power_ycfx_home_back_to_top:
                // Jumps straight to the top without animation.
                scrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }
}
