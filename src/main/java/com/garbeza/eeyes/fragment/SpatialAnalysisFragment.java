/*
 * Shows one analysis screen filled from a single SpatialAnalysisBean: company name and access
 * time, two price fields and three vertical lists. Data is requested through the presenter, either
 * behind a progress dialog on first load or from the pull-to-refresh gesture.
 * updateSpatialAnalysisData then fills every view and stops both progress indicators. Views are
 * bound by ButterKnife in onCreateView and released in onDestroyView, so the bound fields are only
 * usable between those two calls.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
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
import com.garbeza.eeyes.adapter.JinxianInfoAdapter;
import com.garbeza.eeyes.adapter.JinxianPlanAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.SpatialAnalysisBean;
import com.garbeza.eeyes.present.SpatialAnalysisPresenter;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

import java.util.ArrayList;
import java.util.List;

public class SpatialAnalysisFragment
        extends MvpBaseFragment<SpatialAnalysisFragment, SpatialAnalysisPresenter>
        implements MvpView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_one_cardview)
    LinearLayout llOneCardview;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_az_date)
    TextView tvAzDate;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.ll_two_cardview)
    LinearLayout llTwoCardview;
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.ll_jxrl_info)
    LinearLayout llJxrlInfo;
    @BindView(R.id.ll_three_cardview)
    LinearLayout llThreeCardview;
    @BindView(R.id.tv_price_rl)
    TextView tvPriceRl;
    @BindView(R.id.tv_price_xl)
    TextView tvPriceXl;
    @BindView(R.id.ll_sbjbzc_info)
    LinearLayout llSbjbzcInfo;
    @BindView(R.id.ll_lsxlkjfx_cardview)
    LinearLayout llLsxlkjfxCardview;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    @BindView(R.id.ll_lsxlkjfx)
    LinearLayout llLsxlkjfx;
    @BindView(R.id.ll_jqxlkjfx_cardview)
    LinearLayout llJqxlkjfxCardview;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;
    @BindView(R.id.ll_jqxlkjfx)
    LinearLayout llJqxlkjfx;

    /**
     * The first list shows wire entries through the info adapter, and the plan adapter is used
     * twice, for history and for recent entries.
     */
    private JinxianInfoAdapter adapterOne;
    private JinxianPlanAdapter adapterTwo;
    private JinxianPlanAdapter adapterThree;

    Unbinder unbinder;
    /**
     * Empty list handed to adapterOne so the first list has an adapter before any data has been
     * loaded.
     */
    private List<SpatialAnalysisBean.WiresBean> datas;

    // 动画
    @BindView(R.id.iv_fragment_spatial_analysis_basic_info_operation)
    ImageView basicInfoOperationIv;
    @BindView(R.id.cv_fragment_spatial_analysis_basic_info_root)
    CardView basicInfoRootCv;
    @BindView(R.id.iv_fragment_spatial_analysis_capacity_operation)
    ImageView capacityOperationIv;
    @BindView(R.id.cv_fragment_spatial_analysis_capacity_root)
    CardView capacityRootCv;
    @BindView(R.id.iv_fragment_spatial_analysis_policy_operation)
    ImageView policyOperationIv;
    @BindView(R.id.cv_fragment_spatial_analysis_policy_root)
    CardView policyRootCv;
    @BindView(R.id.iv_fragment_spatial_analysis_history_operation)
    ImageView historyOperationIv;
    @BindView(R.id.fragment_spatial_analysis_history_root)
    CardView historyRootCv;
    @BindView(R.id.iv_fragment_spatial_analysis_recent_operation)
    ImageView recentOperationIv;
    @BindView(R.id.fragment_spatial_analysis_recent_root)
    CardView recentRootCv;

    /**
     * Both plan adapters start on this same list, so until the first update the history and recent
     * lists show identical, empty content.
     */
    private List<SpatialAnalysisBean.HistoryBean> jqdatas = new ArrayList<>();
    private JinxianPlanAdapter.JinxianAdapterCallback callback;

    @Override
    protected SpatialAnalysisPresenter createPresenter() {
        return new SpatialAnalysisPresenter();
    }

    @Override
    protected SpatialAnalysisFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_spatial_analysis;
    }

    /**
     * Requires the ButterKnife fields to be bound already, since it dereferences swipeRefresh and
     * the three RecyclerViews.
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);

        datas = new ArrayList<>();

        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterOne = new JinxianInfoAdapter(datas);
        rvOne.setAdapter(adapterOne);
        // Replaces the manager set just above with one that refuses vertical scrolling, so drags
        // never scroll this list by itself; rvTwo and rvThree repeat the same pattern.
        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterTwo = new JinxianPlanAdapter(this, jqdatas);
        rvTwo.setAdapter(adapterTwo);
        rvTwo.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterThree = new JinxianPlanAdapter(this, jqdatas);
        rvThree.setAdapter(adapterThree);
        rvThree.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * First-load path: the progress dialog is shown before the request goes out.
     */
    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getSpatialAnalysisData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Pull-to-refresh path, which requests data without opening the progress dialog.
     */
    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Closes the dialog and stops the swipe spinner first, so both indicators end whichever path
     * started the load. Then it fills the text views and routes the lists: wires to the first,
     * history to the second, recent to the third. A null bean throws right after the indicators
     * are stopped.
     */
    public void updateSpatialAnalysisData(SpatialAnalysisBean bean) {
        this.dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        tvCompanyName.setText(bean.getCompany());
        tvAzDate.setText(bean.getAccessTime());

        adapterOne.setNewData(bean.getWires());
        tvPriceRl.setText(bean.getPriceTc());
        tvPriceXl.setText(bean.getPriceMd());
        adapterTwo.setNewData(bean.getHistory());

        adapterThree.setNewData(bean.getRecent());
    }

    /**
     * Binds the annotated fields to the view inflated by the base class; the Unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls every bound view field, so updateSpatialAnalysisData must not run between
     * this call and the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared handler for the five card icons. A new popup is built on each click, shown under the
     * tapped icon and given the matching card as its zoom target; any other id leaves the popup
     * created but never shown.
     */
    @OnClick({R.id.iv_fragment_spatial_analysis_basic_info_operation, R.id
            .iv_fragment_spatial_analysis_capacity_operation, R.id
            .iv_fragment_spatial_analysis_history_operation, R.id
                      .iv_fragment_spatial_analysis_policy_operation, R.id
                      .iv_fragment_spatial_analysis_recent_operation,
    })
    public void onViewClicked(View view) {
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_fragment_spatial_analysis_basic_info_operation:
                confirmPopWindow.showAtBottom(basicInfoOperationIv);
                confirmPopWindow.setZoomView(basicInfoRootCv);
                break;
            case R.id.iv_fragment_spatial_analysis_capacity_operation:
                confirmPopWindow.showAtBottom(capacityOperationIv);
                confirmPopWindow.setZoomView(capacityRootCv);
                break;
            case R.id.iv_fragment_spatial_analysis_history_operation:
                confirmPopWindow.showAtBottom(historyOperationIv);
                confirmPopWindow.setZoomView(historyRootCv);
                break;
            case R.id.iv_fragment_spatial_analysis_policy_operation:
                confirmPopWindow.showAtBottom(policyOperationIv);
                confirmPopWindow.setZoomView(policyRootCv);
                break;
            case R.id.iv_fragment_spatial_analysis_recent_operation:
                confirmPopWindow.showAtBottom(recentOperationIv);
                confirmPopWindow.setZoomView(recentRootCv);
                break;
        }
    }
}
