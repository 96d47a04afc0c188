/*
 * Lists power-quality events for a date range passed in through the intent and opens the detail
 * screen for a tapped row. Pull-to-refresh and the initial load request page 0. Load-more asks for
 * the next page, and isLoad and pageId track which mode the response belongs to. The presenter
 * answers with upDateOpenUi, nodata or failure, each of which resets the swipe and load-more state
 * the request left behind.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.YcsjOpenListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.YcsjOpenEntity;
import com.garbeza.eeyes.present.PowerQualityYclbListPresenter;
import com.garbeza.eeyes.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：电能质量异常录播列表界面
 */

public class PowerQualityYclbListActivity extends MvpBaseActivity<PowerQualityYclbListActivity,PowerQualityYclbListPresenter> implements MvpView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.nsv_fragment_power_ycfx_list_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_power_ycfx_list_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.rv_ycsj_list)
    RecyclerView rvYcsjList;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;

    private YcsjOpenListAdapter adapter;

    /**
     * Replaced by each response in upDateOpenUi, so its size is that of the last page received,
     * not of the whole list. Load-more and failure both check that size when they move pageId.
     */
    private List<YcsjOpenEntity.ListsBean> listsOpen = new ArrayList<>();

    private String startDate= DateUtil.getYmdFormat(new Date());
    private String endData=DateUtil.getYmdFormat(new Date());

    private String type="";//没有选择类型
    private boolean isLoad=false;//正常进入界面

    /**
     * Page index of the last load-more request; it returns to 0 on refresh. For example, the first
     * load-more after a non-empty page sends 1, and a failure brings it back to 0.
     */
    int pageId = 0;

    @Override
    protected PowerQualityYclbListPresenter createPresenter() {
        return new PowerQualityYclbListPresenter();
    }

    @Override
    protected PowerQualityYclbListActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_power_quality_yclb_list;
    }

    @Override
    protected void initWidget() {
        // The launching intent must supply extras; these two values replace the default of today's
        // date formatted by DateUtil.
        Bundle bundle=getIntent().getExtras();
        startDate=bundle.getString("startDate");
        endData=bundle.getString("endData");
        initSwipe(swipeRefresh);
        initRecyData();
    }

    @Override
    protected void initData() {
            showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Load-more is switched off and isLoad cleared before the request, so the reply is treated
        // as a fresh first page instead of being appended.
        adapter.setEnableLoadMore(false);
        isLoad=false;
        getPresenter().getPowerYcsjOpenList(startDate,endData,0,type);
        pageId=0;
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }



    public void setStartDateAndEndDate(String startDate, String endDate) {
        this.startDate=startDate;
        this.endData=endDate;
        onRefreshDataToPresent();
    }

    private void initRecyData() {

        // This layout manager never scrolls vertically, so the list lays out its rows and the
        // enclosing scroll view does the scrolling.
        rvYcsjList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new YcsjOpenListAdapter(listsOpen);
        adapter.setOnLoadMoreListener(this,rvYcsjList);
        rvYcsjList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, the rows on screen, and passes the row id under
        // the "id" key that the detail screen reads.
        YcsjOpenEntity.ListsBean bean= (YcsjOpenEntity.ListsBean) this.adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString("id",bean.getId());
        readyGo(PowerQualityYclbDetailActivity.class,bundle);
    }

    /**
     * 更新列表UI
     * @param listsOpen
     */
    public void upDateOpenUi(List<YcsjOpenEntity.ListsBean> listsOpen,String pageTag) {
        noDataTv.setVisibility(View.GONE);
        dismissProgressDialog();
        this.listsOpen=listsOpen;
        swipeRefresh.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // After a refresh the rows are replaced. A pageTag of "0" marks that no further page
        // exists, so load-more ends; any other value leaves load-more active for the next page.
        if (!isLoad){//刷新
            adapter.setNewData(listsOpen);
            if("0".equals(pageTag)){
                adapter.loadMoreEnd(false);
            }
            swipeRefresh.setRefreshing(false);
        }else {
            adapter.addData(listsOpen);
            if ("0".equals(pageTag)) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void nodata() {
        dismissProgressDialog();
        swipeRefresh.setEnabled(true);
        swipeRefresh.setRefreshing(false);
        // An empty load-more page only ends loading; the rows already shown stay.
        if (isLoad) {
            adapter.loadMoreEnd(false);
            return;
        }
        noDataTv.setVisibility(View.VISIBLE);
        adapter.setNewData(null);
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed load-more gives its page back and shows the retry row.
        if (isLoad) {
            // pageId is only reduced when onLoadMoreRequested raised it, which happens when the
            // last page was non-empty. Retrying after the failure therefore requests the same page
            // again.
            if (listsOpen.size() > 0) {
                pageId--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh stays disabled while a page is loading; it is turned back on by
        // upDateOpenUi or nodata.
        swipeRefresh.setEnabled(false);
        isLoad=true;
        // With a non-empty last page the next page is requested. Otherwise page 0 is asked for
        // again and pageId stays unchanged.
        if(listsOpen.size()>0) {
            pageId++;
            getPresenter().getPowerYcsjOpenList(startDate, endData, pageId,type);
        }else{
            getPresenter().getPowerYcsjOpenList(startDate, endData, 0,type);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }
}
