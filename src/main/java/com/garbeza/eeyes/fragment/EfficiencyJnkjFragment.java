/*
 * Shows a report for the month returned by Constant.getEfficiencyMonth(). The report has user and
 * company details, an advice sentence with yearly electricity cost and savings, two summary
 * figures and a list of pointer items that does not scroll on its own. initData shows a progress
 * dialog and asks EfficiencyJnkjPresenter for the data, while pull-to-refresh asks again without
 * the dialog. updateJnkjData takes the resulting YhjyJnkjBean: it clears both loading indicators
 * and fills every view. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.JnkjAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.YhjyJnkjBean;
import com.garbeza.eeyes.present.EfficiencyJnkjPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;

import java.util.ArrayList;
import java.util.List;

public class EfficiencyJnkjFragment extends MvpBaseFragment<EfficiencyJnkjFragment, EfficiencyJnkjPresenter>
        implements MvpView {

    Unbinder unbinder;

    @BindView(R.id.rv_jnkj)
    RecyclerView rvJnkj;

    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView reportBasicInfoSetIv;

    @BindView(R.id.tv_advice_jnkj)
    TextView tvAdviceJnkj;
    @BindView(R.id.tv_njdl)
    TextView tvNjdl;
    @BindView(R.id.tv_jsdf)
    TextView tvJsdf;

    private JnkjAdapter adapter;
    /**
     * The adapter receives this list when it is built in initWidget; later data reaches the
     * adapter through setNewData in updateJnkjData.
     */
    private List<YhjyJnkjBean.PointerListBean> adapterdatas = new ArrayList<>();
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_efficiency_jnkj;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        //布局管理器
        rvJnkj.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JnkjAdapter(adapterdatas);
        rvJnkj.setAdapter(adapter);

        // Replaces the layout manager set earlier in this method; because canScrollVertically
        // returns false, the RecyclerView itself never scrolls vertically.
        rvJnkj.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows the blocking progress dialog before the request is made.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // The month is read from Constant on every request, so each refresh uses whatever value
        // Constant holds at that moment.
        getPresenter().getJnkjData(Constant.getEfficiencyMonth());
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * The swipe gesture already shows its own spinner, so a refresh skips the dialog and only
     * re-requests.
     */
    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    public void updateJnkjData(YhjyJnkjBean bean) {
        // Both indicators are cleared whichever path started the request: the dialog from initData
        // or the spinner from a swipe.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // A null string field is shown as an empty string instead of the text "null".
        reportBasicInfoNameTv.setText(bean.getUserName() == null ? "" : bean.getUserName());
        // Four leading tabs indent the statement; the statistical time is placed between two fixed
        // phrases, and when it is null the phrases join with nothing between them.
        reportBasicInfoDeclareTv.setText("\t\t\t\t" + "根据".
                concat(bean.getStatisticalTime() == null ? "" : bean.getStatisticalTime()).
                concat("期间对贵司的用能数据进行分析，贵公司存在较大节能空间。"));
        reportBasicInfoCompanyInfoTv.setText("".concat(bean.getCompanyName() == null ? "" : bean.getCompanyName()));

        reportBasicInfoTimeTv.setText("".concat(bean.getStatisticalTime() == null ? "" : bean.getStatisticalTime()));
        // The company image is hidden when Util.isEmptyBoolean reports corporateShow as empty.
        // Otherwise an attachment download URL is built from corporateShow, the current token and
        // the MyApp.HEARDKEY=HEARDVALUE pair, and Glide loads it into the ImageView.
        if (Util.isEmptyBoolean(bean.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            String imageUrl = "https://api.vendor.example/service-api"
                    .concat("/sys/attachment/download/0/")
                    .concat(bean.getCorporateShow())
                    .concat("?token=" + Util.getToken())
                    .concat("&")
                    .concat(MyApp.HEARDKEY)
                    .concat("=")
                    .concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(imageUrl).into(reportBasicInfoCompanyIv);
        }


        // In SpanUtils each setForegroundColor colours only the append just before it, so only the
        // three figure phrases are coloured; for example, a yearMoney of 12.5 gives "年电费约12.5万元"
        // in colorPointBlue while the text around it stays plain.
        tvAdviceJnkj.setText(new SpanUtils()
                .append("现阶段贵公司").append("年电费约"+ bean.getPointerListSum().getYearMoney()+ "万元").setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointBlue))
                .append("，如贵公司选用节电综合治理方案，预计可" +
                        "实现每年节约电费达总电费的").append( bean.getPointerListSum().getYearPowerSavingRate() + "%").setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointYellow))
                .append("，即每年能够").append( "节省电费" +  bean.getPointerListSum().getYearSaveMoney() +"万元左右").setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                .append("。")
                .create());

        // The two newlines put the percentage on the third line under its label; the value comes
        // from getPowerData(), not the getPointerListSum() used in the advice sentence.
        tvNjdl.setText(new SpanUtils()
                .append("年节电率").append("\n")
                .append("\n")
                .append( bean.getPowerData().getYearPowerSavingRate() + "%").setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointYellow))
                .create());

        tvJsdf.setText(new SpanUtils()
                .append("年省电费").append("\n")
                .append( "\n")
                .append(bean.getPowerData().getYearSaveMoney() + "万元").setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                .create());


        // setNewData swaps the adapter's contents for the pointer list returned by the bean.
        adapter.setNewData(bean.getPointerList());

    }

    @Override
    protected EfficiencyJnkjPresenter createPresenter() {
        return new EfficiencyJnkjPresenter();
    }

    @Override
    protected EfficiencyJnkjFragment createView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, so the @BindView fields point into
        // that same inflated layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind() the @BindView fields are null, so updateJnkjData must not run once this
        // fragment's view has been destroyed.
        unbinder.unbind();
    }
}
