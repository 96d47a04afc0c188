/*
 * Shows a paged alarm log for the "wirId" extra passed in the starting intent, with
 * pull-to-refresh and load-more. A refresh sets page to 1 and asks AlarmSetListPresenter for the
 * first page. The load-more listener asks for the next page while the item count differs from the
 * server's total. The presenter answers through updateLogData, which replaces the list on page 1
 * and appends on later pages, or through loadMoreFailure, which steps the page back so the same
 * page is asked for again.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.AlarmLogAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.AlarmLogEntity;
import com.garbeza.eeyes.present.AlarmSetListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：AlarmSetListActivity 界面 </p>
 */
public class AlarmSetListActivity extends MvpBaseActivity<AlarmSetListActivity, AlarmSetListPresenter>
        implements MvpView {

    @BindView(R.id.rv_fragment_alarm_log_content)
    RecyclerView alarmLogContentRv;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;

    private String wirId;
    private List<AlarmLogEntity.ListBean> listBeanList;
    private AlarmLogAdapter alarmLogAdapter;
    private AlarmLogEntity alarmLogEntity;
    /**
     * One-based number of the last page asked for. Refreshes and clearData set it to 1, load-more
     * raises it, and it drops back when a later page fails or comes back empty.
     */
    public int page = 1;
    /**
     * While true, load-more sends the next request. When false, the next load-more only reports a
     * failure and sets the flag back to true.
     */
    public boolean isErr = true;

    @Override
    protected AlarmSetListPresenter createPresenter() {
        return new AlarmSetListPresenter();
    }

    @Override
    protected AlarmSetListActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_alarm_set_list;
    }

    @Override
    protected void initWidget() {
        wirId = getIntent().getExtras().getString("wirId");

        initSwipe(swipeRefresh);
        listBeanList = new ArrayList<>();
        alarmLogAdapter = new AlarmLogAdapter(listBeanList);
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // by itself.
        alarmLogContentRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        alarmLogContentRv.setAdapter(alarmLogAdapter);

        alarmLogAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                alarmLogContentRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pages continue while listBeanList's size differs from getTotalCount.
                        // With a total of 25 and 20 items held, page goes from 2 to 3 and that
                        // page is requested; with 25 of 25, loading ends.
                        if (listBeanList.size() != alarmLogEntity.getTotalCount()) {
                            if (isErr) {
                                page++;
                                getPresenter().getAlarmLogList(page, wirId);
                            } else {
                                isErr = true;
                                alarmLogAdapter.loadMoreFail();
                            }
                        } else {
                            alarmLogAdapter.loadMoreEnd();
                        }
                    }
                }, 10);
            }
        }, alarmLogContentRv);
        alarmLogAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        page = 1;
        getPresenter().getAlarmLogList(page, wirId);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    /**
     * Called when a page fails. It steps page back so the retry asks for the same page: page 3
     * fails, page becomes 2, and the next load-more raises it to 3 again. Page 1 is never lowered.
     */
    public void loadMoreFailure() {
        isErr = true;
        if (page > 1) {
            page--;
        }
        alarmLogAdapter.loadMoreFail();
    }

    public void updateLogData(AlarmLogEntity alarmLogEntity) {
        // The dialog and the refresh spinner are stopped before the null check, so a null response
        // still ends the loading state.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        if (alarmLogEntity == null) {
            return;
        }
        this.alarmLogEntity = alarmLogEntity;
        // Page 1 replaces the adapter data and shows the no-data text when the list is null or
        // empty. Later pages append and close the load-more state.
        if (page == 1) {
            listBeanList = this.alarmLogEntity.getList();
            noDataTv.setVisibility((listBeanList == null || listBeanList.size() == 0) ? View.VISIBLE : View.GONE);
            alarmLogAdapter.setNewData(listBeanList);
        } else {
            isErr = true;
            if (alarmLogEntity.getList().size() == 0) {
                // An empty later page rolls the page number back, so the next load-more asks for
                // that same page again.
                page--;
            }
            alarmLogAdapter.addData(alarmLogEntity.getList());
            alarmLogAdapter.loadMoreComplete();
        }
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void clearData() {
        page = 1;
        listBeanList.clear();
        alarmLogAdapter.setNewData(listBeanList);
    }

    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
