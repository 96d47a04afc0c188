/*
 * Shows a paged list of monthly entries from PowerQualityTyfxPresenter, with pull-to-refresh,
 * load-more and a back-to-top button. Tapping an entry opens PowerQualityTyfxDetailActivity for
 * that entry's month. initData shows a progress dialog and requests page 0, and a refresh requests
 * page 0 without the dialog. Load-more increments currPage and requests the next page. upDateUi
 * handles each response and failure passes null to it. currPage and tyfxHomePageBean are shared
 * between the request side and the response side, and the response's page number decides whether
 * the list is replaced or extended.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.PowerQualityTyfxDetailActivity;
import com.garbeza.eeyes.adapter.TyfxHomePageAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.dialog.WorkshopDialog;
import com.garbeza.eeyes.entity.TyfxHomePageBean;
import com.garbeza.eeyes.present.PowerQualityTyfxPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 体验分析
 */

public class PowerQualityTyfxFragment extends MvpBaseFragment<PowerQualityTyfxFragment, PowerQualityTyfxPresenter>
        implements MvpView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_fragment_tyfx_content)
    RecyclerView tyfxContentRv;
    @BindView(R.id.iv_fragment_power_tyfx_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.nsv_fragment_power_tyfx_root)
    NestedScrollView scrollView;
    @BindView(R.id.srl_fragment_power_tyfx_root)
    SwipeRefreshLayout rootSrl;
    Unbinder unbinder;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    @BindView(R.id.ll_month_fenxi)
    LinearLayout llMonthFenxi;

    private String currintWorkshopId = "";
    private WorkshopDialog workshopdialog;
    private boolean isLoad = false;
    private TyfxHomePageAdapter mHomePageAdapter;
    /**
     * A zero-based page index. upDateUi resets it from the response's page number minus one. For
     * example, a response reporting page 3 sets it to 2, and the rows are appended.
     */
    private int currPage = 0;
    private String statMonth;

    // 接收得到的数据
    private TyfxHomePageBean tyfxHomePageBean;
    /**
     * The rows of the first page. The item click handler reads the tapped entry's month from this
     * list by position.
     */
    private List<TyfxHomePageBean.ListsBean> tyfxHomeBeanList;

    @Override
    protected PowerQualityTyfxPresenter createPresenter() {
        return new PowerQualityTyfxPresenter();
    }

    @Override
    protected PowerQualityTyfxFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_power_tyfx;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(rootSrl);
        // 首页内容
        tyfxHomeBeanList = new ArrayList<>();
        mHomePageAdapter = new TyfxHomePageAdapter(tyfxHomeBeanList);
        // The layout manager refuses vertical scrolling, so the list does not scroll by itself.
        // Scrolling is done by scrollView, which the back-to-top button resets.
        tyfxContentRv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tyfxContentRv.setAdapter(mHomePageAdapter);
        // The adapter calls onLoadMoreRequested when the user reaches the end of the list.
        mHomePageAdapter.setOnLoadMoreListener(this, tyfxContentRv);
        // 在这里拿到点选的位置
        mHomePageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_item_tyfx_show:
                        // The bounds check skips positions beyond the current list. For example,
                        // with three rows, position 3 fails 3 <= 2 and nothing opens.
                        if (tyfxHomeBeanList != null
                                && (position <= tyfxHomeBeanList.size() - 1)
                                ) {
                            statMonth = tyfxHomeBeanList.get(position).getStatMonth();
                            Bundle bundle = new Bundle();
                            bundle.putString("statMonth", statMonth);
                            readyGo(PowerQualityTyfxDetailActivity.class, bundle);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        initScrollView(scrollView, backToTopIv);
    }

    @Override
    protected void initData() {
        //初始化数据
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {

        onRefreshDataToPresent();

    }

    @Override
    public void onRefreshDataToPresent() {
        //获取首页体验分析数据
        currPage = 0;
        getPresenter().getHomePageTyfx(currPage);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more ends when no response has arrived yet or the last response's getLastpage is 0
        // or less. Otherwise the next page is requested. For example, with currPage 0 and
        // getLastpage 1, page 1 is requested.
        if (tyfxHomePageBean == null || tyfxHomePageBean.getLastpage() <= 0) {
            mHomePageAdapter.loadMoreEnd();
            return;
        }
        currPage++;
        getPresenter().getHomePageTyfx(currPage);
    }

    public void upDateUi(TyfxHomePageBean tyfxHomePageBean) {
        // The dialog and the refresh spinner stop even when the response is null; a null
        // load-more response marks the footer failed and steps the page back.
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        if (tyfxHomePageBean == null) {
            // Only a load-more request can leave currPage above 0. For example, if a request for
            // page 2 fails, currPage steps back to 1 and the next load-more asks for page 2 again.
            if (currPage > 0) {
                currPage--;
                mHomePageAdapter.loadMoreFail();
            }
            return;
        }
        this.tyfxHomePageBean = tyfxHomePageBean;
        currPage = this.tyfxHomePageBean.getCurrPage() - 1;
        // Page 0 replaces the whole list. The no-data text appears only when that page is null or
        // empty.
        if (currPage == 0) {
            tyfxHomeBeanList = tyfxHomePageBean.getLists();
            noDataTv.setVisibility(tyfxHomeBeanList == null || tyfxHomeBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            mHomePageAdapter.setNewData(tyfxHomeBeanList);
        } else {
            // Later pages are appended, and the footer's loading state is finished.
            mHomePageAdapter.addData(tyfxHomePageBean.getLists());
            mHomePageAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed request ends like a null result, so a failed load-more is marked failed.
        upDateUi(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_fragment_power_tyfx_back_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fragment_power_tyfx_back_to_top:
                // Scrolling scrollView back to its origin returns the page to the top.
                scrollView.scrollTo(0, 0);

                break;
        }
    }
}
