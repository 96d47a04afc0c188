/*
 * Shows the maximum demand report for the report id stored in Constant. The screen has a header
 * with user, company, period, result and an optional company logo, plus two lists built from the
 * report's line data. initWidget sets up both lists and reads the id. initData and pull-to-refresh
 * ask the presenter for the report, which comes back through upDateUi. Icons in the header and in
 * the rows open pop windows that zoom a card, and a button scrolls back to the top.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.MaximumDetailAdapter;
import com.garbeza.eeyes.adapter.MaximumJxAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ReportMaximumBean;
import com.garbeza.eeyes.present.ReportMaximumDemandPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

import java.util.ArrayList;

public class ReportMaximumDemandFragment extends MvpBaseFragment<ReportMaximumDemandFragment, ReportMaximumDemandPresenter> implements MvpView {
    @BindView(R.id.iv_fragment_report_maximum_demand_total_operation)
    ImageView maximumDemandTotalOperationIv;
    @BindView(R.id.iv_fragment_report_maximum_demand_total_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.cv_fragment_report_maximum_demand_total_root)
    CardView maximumDemandTotalRootCv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView reportBasicInfoSetIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView reportBasicInfoRootCv;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_result_h)
    TextView resultHTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_result)
    AutoSplitTextView resultTv;

    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.rv_jx_detail)
    RecyclerView rvJxDetail;
    @BindView(R.id.nsv_fragment_report_maximum_demand_total_root)
    NestedScrollView scrollView;

    @BindView(R.id.tv_jxxxzl_one)
    TextView tvJxxxzlOne;
    @BindView(R.id.tv_jxxxzl_two)
    TextView tvJxxxzlTwo;
    @BindView(R.id.tv_jxxxzl_three)
    TextView tvJxxxzlThree;
    Unbinder unbinder;
    private MaximumJxAdapter adapterJx;
    private MaximumDetailAdapter adapterDetail;
    /**
     * Read once in initWidget; a refresh reuses this value and does not re-read Constant.
     */
    private String id;
    /**
     * This is the initial data shared by both adapters; upDateUi gives them the response list
     * instead.
     */
    private ArrayList<ReportMaximumBean.WireDataBean.ListBean> datasjx;

    @Override
    protected ReportMaximumDemandPresenter createPresenter() {
        return new ReportMaximumDemandPresenter();
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        id = Constant.getReportId();
        datasjx = new ArrayList<>();
        rvJx.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterJx = new MaximumJxAdapter(datasjx);
        rvJx.setAdapter(adapterJx);
        // This call replaces the layout manager set above. The list therefore cannot scroll by
        // itself and grows to full height inside the NestedScrollView.
        rvJx.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvJxDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDetail = new MaximumDetailAdapter(datasjx);
        rvJxDetail.setAdapter(adapterDetail);
        // Each detail row has two icons. The clicked icon anchors a ConfirmPopWindow, and the card
        // found in the same row by id becomes the view to zoom.
        adapterDetail.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ConfirmPopWindow pop = new ConfirmPopWindow(getActivity());
                switch (view.getId()) {
                    case R.id.iv_cnxtyhddxdfhqxsyt:
                        // getViewByPosition finds the view by id inside the row currently bound at
                        // this position in rvJxDetail.
                        pop.showAtBottom(adapterDetail.getViewByPosition(rvJxDetail, position, R.id.iv_cnxtyhddxdfhqxsyt));
                        pop.setZoomView(adapterDetail.getViewByPosition(rvJxDetail, position, R.id.cv_two_bottom));
                        break;
                    case R.id.iv_nxtsdfjg:
                        pop.showAtBottom(adapterDetail.getViewByPosition(rvJxDetail, position, R.id.iv_nxtsdfjg));
                        pop.setZoomView(adapterDetail.getViewByPosition(rvJxDetail, position, R.id.cv_one));
                        break;
                }
            }
        });
        rvJxDetail.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // The same declaration text is set again in upDateUi; setting it here makes it show before
        // any data arrives.
        reportBasicInfoDeclareTv.setText("\t\t\t\t为方便您了解贵司本月的基本电费节能空间,现将基于\"能眼\"系统分析得出的\"最大需量简报\"呈现于您!");
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_report_maximum_demand;
    }

    @Override
    public void onRefreshDataToPresent() {
        // With no report id the request is skipped, but the dialog and the spinner are still
        // closed so the screen does not stay in a loading state.
        if (id != null && !id.equals("")) {
            getPresenter().getReportPowerMaximuDatas(id);
        } else {
            dismissProgressDialog();
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected ReportMaximumDemandFragment createView() {
        return this;
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Receives the presenter's result. It closes both loading indicators first, then fills the
     * header and both lists.
     */
    public void upDateUi(ReportMaximumBean data) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);

        // Each null header value is replaced by an empty string before use. For the concat calls
        // below, this also avoids a NullPointerException.
        reportBasicInfoNameTv.setText(data.getUserName() == null ? "" : data.getUserName());
        reportBasicInfoDeclareTv.setText("\t\t\t\t为方便您了解贵司本月的基本电费节能空间,现将基于\"能眼\"系统分析得出的\"最大需量简报\"呈现于您!");
        reportBasicInfoCompanyInfoTv.setText("".concat(data.getCompanyName() == null ? "" : data.getCompanyName()));
        reportBasicInfoTimeTv.setText("".concat(data.getStatisticalTime() == null?"":data.getStatisticalTime()));
        resultHTv.setVisibility(View.VISIBLE);
        resultTv.setVisibility(View.VISIBLE);
        // The result state sits between two fixed phrases, separated by tabs. A null state leaves
        // just the two phrases.
        resultTv.setText("基本电费\t".concat(data.getResultState() == null ? "" : data.getResultState()).concat("\t容转需空间"));
        // If Util.isEmptyBoolean reports the logo attachment id as empty, the logo is hidden;
        // otherwise it is loaded with Glide.
        if (Util.isEmptyBoolean(data.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            // The download link is the API base plus the attachment path and id, followed by the
            // user token and the MyApp header key and value as query parameters.
            String url = "http://api.vendor.example/report-api".concat("/sys/attachment/download/0/").concat(data.getCorporateShow()).concat("?token=" + Util.getToken()).concat("&")
                    .concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(url).into(reportBasicInfoCompanyIv);
        }

        // Both adapters receive the same list from the response, so the summary list and the
        // detail list show the same rows.
        adapterJx.setNewData(data.getWireData().getList());

        // The three line-data totals go into the summary text views exactly as returned, with no
        // formatting.
        tvJxxxzlOne.setText(data.getWireData().getTatalRunCapacity());
        tvJxxxzlTwo.setText(data.getWireData().getUnitPrice());
        tvJxxxzlThree.setText(data.getWireData().getTotalPrice());
        adapterDetail.setNewData(data.getWireData().getList());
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
        // Clears the bound view fields after the view is destroyed. onCreateView must have run
        // first for unbinder to be set.
        unbinder.unbind();
    }

    /**
     * One handler serves three views. Each of the two icons opens a pop window anchored on itself
     * that zooms its card, and the back-to-top icon jumps the scroll view to its origin.
     */
    @OnClick({R.id.iv_fragment_report_maximum_demand_total_back_to_top, R.id.iv_fragment_report_maximum_demand_total_operation, R.id.iv_layout_efficiency_basic_info_set})
    public void onViewClicked(View view) {
        ConfirmPopWindow pop = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_fragment_report_maximum_demand_total_operation:
                pop.showAtBottom(maximumDemandTotalOperationIv);
                pop.setZoomView(maximumDemandTotalRootCv);
                break;
            case R.id.iv_fragment_report_maximum_demand_total_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_layout_efficiency_basic_info_set:
                pop.showAtBottom(reportBasicInfoSetIv);
                pop.setZoomView(reportBasicInfoRootCv);
                break;
        }
    }
}
