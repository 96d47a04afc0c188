/*
 * Shows the maximum-demand efficiency report: a header card with user, subtitle, company, time and
 * an optional company image, two lists of history and recent analysis entries, and a bottom note.
 * Loading starts in initData, which shows a progress dialog and asks the presenter for data; a
 * swipe refresh asks again without the dialog. updateEfficiencyMaxData fills every view from the
 * result and clears both the dialog and the refresh spinner. Views are bound through Butter Knife
 * in onCreateView and released in onDestroyView.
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
import com.garbeza.eeyes.adapter.EffiMaxAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.EffiMaxBean;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.present.EfficiencyMaximumDemandPresenter;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 最大需量
 */
public class EfficiencyMaximumDemandFragment extends MvpBaseFragment<EfficiencyMaximumDemandFragment, EfficiencyMaximumDemandPresenter> implements MvpView {
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView reportBasicInfoSetIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView reportBasicInfoNameTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView reportBasicInfoDeclareTv;
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView reportBasicInfoCompanyIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView reportBasicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView reportBasicInfoTimeTv;
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView reportBasicInfoRootCv;

    @BindView(R.id.rv_emax_one)
    RecyclerView rvEmaxOne;
    @BindView(R.id.rv_emax_two)
    RecyclerView rvEmaxTwo;

    @BindView(R.id.tv_bottom_content)
    TextView tvBottomContent;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    // 近期运维
    @BindView(R.id.iv_fragment_efficiency_maximum_demand_recent_operation)
    ImageView recentOperationIv;
    // 历史运维
    @BindView(R.id.iv_fragment_efficiency_maximum_demand_history_operation)
    ImageView historyOperationIv;
    // 最大需量-历史运维-根布局
    @BindView(R.id.cv_fragment_efficiency_maximum_demand_history_root)
    CardView historyRootCv;
    // 最大需量-近期运维-根布局
    @BindView(R.id.cv_fragment_efficiency_maximum_demand_recent_root)
    CardView recentRootCv;
    // 最大需量-滚动根布局
    @BindView(R.id.nsv_fragment_efficiency_maximum_demand_history_root)
    NestedScrollView scrollView;
    // 最大需量-返回顶部
    @BindView(R.id.iv_fragment_efficiency_maximum_demand_history_back_to_top)
    ImageView backToTopIv;

    /**
     * Both adapters are constructed with this same list instance; their later content comes from
     * setNewData in updateEfficiencyMaxData.
     */
    private List<EffiMaxBean.AnalyseBean.HistoryBean> maxdatas = new ArrayList<>();
    private EffiMaxAdapter.EffimaxAdapterCallback callback;

    /**
     * One handler for four icons. Each operation icon opens a fresh ConfirmPopWindow anchored
     * below itself and passes the card it belongs to as the zoom view: the settings icon pairs
     * with the header card, and the history and recent icons pair with their own root cards. The
     * back-to-top icon jumps the scroll view to its origin with no animation.
     */
    @OnClick({R.id.iv_layout_efficiency_basic_info_set, R.id.iv_fragment_efficiency_maximum_demand_history_operation, R.id.iv_fragment_efficiency_maximum_demand_recent_operation, R.id.iv_fragment_efficiency_maximum_demand_history_back_to_top})
    public void onViewClicked(View view) {
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_layout_efficiency_basic_info_set:
                confirmPopWindow.showAtBottom(reportBasicInfoSetIv);
                confirmPopWindow.setZoomView(reportBasicInfoRootCv);
                break;
            case R.id.iv_fragment_efficiency_maximum_demand_history_operation:
                confirmPopWindow.showAtBottom(historyOperationIv);
                confirmPopWindow.setZoomView(historyRootCv);
                break;
            case R.id.iv_fragment_efficiency_maximum_demand_recent_operation:
                confirmPopWindow.showAtBottom(recentOperationIv);
                confirmPopWindow.setZoomView(recentRootCv);
                break;
            case R.id.iv_fragment_efficiency_maximum_demand_history_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected EfficiencyMaximumDemandFragment createView() {
        return this;
    }

    @Override
    protected EfficiencyMaximumDemandPresenter createPresenter() {
        return new EfficiencyMaximumDemandPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_efficiency_maximum_demand;
    }

    private EffiMaxAdapter adapterone, adapterTwo;

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        rvEmaxOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterone = new EffiMaxAdapter(this, maxdatas);
        rvEmaxOne.setAdapter(adapterone);
        // This layout manager replaces the one set above; with canScrollVertically returning false
        // the list never scrolls vertically on its own, so vertical scrolling falls to the
        // enclosing layout.
        rvEmaxOne.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvEmaxTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterTwo = new EffiMaxAdapter(this, maxdatas);
        rvEmaxTwo.setAdapter(adapterTwo);
        // Same non-scrolling setup as the first list.
        rvEmaxTwo.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog, unlike a swipe refresh.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getEffiMaxData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The dialog is shown before the request starts; updateEfficiencyMaxData dismisses it.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // A swipe already shows its own spinner, so no dialog is opened here;
        // updateEfficiencyMaxData stops the spinner.
        onRefreshDataToPresent();
    }

    /**
     * Clears both loading indicators, whichever path started the load, then fills the header. Each
     * null string is replaced by empty text, so no concat call receives null. Only the subtitle
     * gets four leading tabs: "Summary" shows as four tabs followed by "Summary", while null still
     * shows nothing. The company image is hidden when Util.isEmptyBoolean reports the
     * corporate-show value as empty. Otherwise the image is shown, and Glide loads it from a
     * download URL built from that value, the current token, and the app's header key and value as
     * query parameters.
     */
    public void updateEfficiencyMaxData(EffiMaxBean effiMaxBean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        reportBasicInfoNameTv.setText(effiMaxBean.getUserName() == null ? "" : effiMaxBean.getUserName());
        reportBasicInfoDeclareTv.setText(effiMaxBean.getHeadSubtitle() == null ? "" : "\t\t\t\t".concat(effiMaxBean.getHeadSubtitle()));
        reportBasicInfoCompanyInfoTv.setText("".concat(effiMaxBean.getCompany() == null ? "" : effiMaxBean.getCompany()));
        reportBasicInfoTimeTv.setText("".concat(effiMaxBean.getStatEndTime() == null ? "" : effiMaxBean.getStatEndTime()));
        if (Util.isEmptyBoolean(effiMaxBean.getCorporateShow())) {
            reportBasicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            reportBasicInfoCompanyIv.setVisibility(View.VISIBLE);
            String url = "http://api.portal.example/portal-api".concat("/sys/attachment/download/0/").concat(effiMaxBean.getCorporateShow()).concat("?token=" + Util.getToken()).concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            Glide.with(getActivity()).load(url).into(reportBasicInfoCompanyIv);
        }
        // History entries feed the first list and recent entries the second.
        adapterone.setNewData(effiMaxBean.getAnalyse().getHistory());
        adapterTwo.setNewData(effiMaxBean.getAnalyse().getRecent());
        tvBottomContent.setText(MyApp.getContext().getString(R.string.info_xq));
    }

    public void upDateEffiMaxItem(SpatiaAnalysisLineBean lineBean) {
        dismissProgressDialog();
        callback.setLineDate(lineBean);
    }

    /**
     * Holds the binding made in onCreateView so onDestroyView can release the view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the base class; Butter Knife then binds this class's annotated
        // fields and click handlers against it.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound view and detaches the click listeners; a second call would
        // throw, so it must run exactly once per onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }
}
