/*
 * Shows an energy storage profit report: user name, company, period, an optional company logo, a
 * declaration sentence and a non-scrolling list of EnergyStorageBean.ListBean rows. onCreateView
 * binds the fields after the base class creates the view, and onDestroyView releases them. A load
 * starts in initData with a progress dialog, then goes from onRefresh to onRefreshDataToPresent to
 * the presenter's getCnylkjData. Results come back through updateEnergyStorageData, which stops
 * both loading indicators and fills the views.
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
import com.garbeza.eeyes.adapter.CnylyhkjAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.EnergyStorageBean;
import com.garbeza.eeyes.present.EnergyStorageProfitPresenter;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies both itself as the view and a new EnergyStorageProfitPresenter to the base class.
 */
public class EnergyStorageProfitFragment extends MvpBaseFragment<EnergyStorageProfitFragment , EnergyStorageProfitPresenter> implements MvpView {

    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView efficiencyBasicInfoSetIv;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView efficiencyBasicInfoRootCv;
    @BindView(R.id.rc_cnylyhkj)
    RecyclerView rcCnylyhkj;
    @BindView(R.id.iv_fragment_energy_storage_profit_model_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.nsv_fragment_energy_storage_profit_model_root)
    NestedScrollView scrollView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_layout_no_data_two)
    TextView tvLayoutNoDataTwo;
    Unbinder unbinder;
    private CnylyhkjAdapter adapter;
    /**
     * Starts empty, so the list shows no rows until updateEnergyStorageData passes real rows to
     * the adapter.
     */
    private List<EnergyStorageBean.ListBean> lists = new ArrayList<>();

    @Override
    protected EnergyStorageProfitPresenter createPresenter() {
        return new EnergyStorageProfitPresenter();
    }

    @Override
    protected void initWidget(View v, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        // Placeholder declaration with no period in it; updateEnergyStorageData later sets the
        // same sentence with the period inserted after the leading tabs.
        reportBasicInfoDeclareTv.setText("\t\t\t\t根据期间您的用电负荷分布情况，并采用负荷聚类、储能容量配置以及优化调度智能算法进行数据分析，发现您的企业存在储能优化收益空间。");
        // With vertical scrolling turned off, the RecyclerView lays out every row inside the
        // NestedScrollView, and the outer view does all the scrolling.
        rcCnylyhkj.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止rv滚动
                return false;
            }
        });
        adapter = new CnylyhkjAdapter(lists);
        rcCnylyhkj.setAdapter(adapter);
    }

    @Override
    protected EnergyStorageProfitFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_energy_storage_profit;
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog, unlike a plain onRefresh.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getCnylkjData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        // The dialog is shown first and the load then takes the same onRefresh path used to reload
        // the data.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Null text fields become empty strings so the word null is never shown. For example, if
     * getTime() is null, the declaration reads exactly like the placeholder set in initWidget and
     * the time field is blank.
     */
    public void updateEnergyStorageData(EnergyStorageBean bean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        tvLayoutNoDataTwo.setVisibility(View.GONE);
        reportBasicInfoNameTv.setText(bean.getUserName() == null ? "" : bean.getUserName());
        reportBasicInfoDeclareTv.setText("\t\t\t\t根据" + (bean.getTime() == null ? "" : bean.getTime()) + "期间您的用电负荷分布情况，并采用负荷聚类、储能容量配置以及优化调度智能算法进行数据分析，发现您的企业存在储能优化收益空间。");
        reportBasicInfoCompanyInfoTv.setText("" + (bean.getCompanyName() == null ? "" : bean.getCompanyName()));
        reportBasicInfoTimeTv.setText("" + (bean.getTime() == null ? "" : bean.getTime()));
        // When Util.isEmptyBoolean says getCorporateShow is empty, the logo is hidden. Otherwise
        // its value is used as the attachment id in a download URL that carries the token and the
        // MyApp header key and value as query parameters, and Glide loads that URL into the logo.
        if (Util.isEmptyBoolean(bean.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            String url = "https://api.service.example/service-api" + "/sys/attachment/download/0/"
                    + bean.getCorporateShow() + "?token=" + Util.getToken() + "&"
                    + MyApp.HEARDKEY + "=" + MyApp.HEARDVALUE;
            Glide.with(getActivity()).load(url).into(reportBasicInfoCompanyIv);
        }
        // An empty list shows the no-data text. In both cases the adapter receives the list, so
        // stale rows from an earlier load are replaced.
        if (bean.getList().size() == 0) {
            tvLayoutNoDataTwo.setVisibility(View.VISIBLE);
        } else {
            tvLayoutNoDataTwo.setVisibility(View.GONE);
        }
        adapter.setNewData(bean.getList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView so that the root view it returns is the one
        // searched for the @BindView ids.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields once the view is destroyed, using the Unbinder kept from
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_layout_efficiency_basic_info_set, R.id.iv_fragment_energy_storage_profit_model_back_to_top})
    public void onViewClicked(View view) {
        // The settings icon opens the pop window at the bottom, anchored to the icon, with the
        // root card as its zoom view; the back-to-top icon does not use the window.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_layout_efficiency_basic_info_set:
                confirmPopWindow.showAtBottom(efficiencyBasicInfoSetIv);
                confirmPopWindow.setZoomView(efficiencyBasicInfoRootCv);
                break;
            case R.id.iv_fragment_energy_storage_profit_model_back_to_top:
                // Scrolling the NestedScrollView to the origin returns the whole report, including
                // the list, to the top, because the list itself cannot scroll.
                scrollView.scrollTo(0,0);
                break;
            default:
                break;
        }
    }
}
