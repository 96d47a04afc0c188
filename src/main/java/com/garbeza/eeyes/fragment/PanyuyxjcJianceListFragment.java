/*
 * Shows one day's records as a paged list, with pull-to-refresh and load-more paging. A refresh
 * resets currPage to 1 and asks the presenter for that page of the day starting at 00:00:00. A
 * load-more asks for currPage + 1 only while the last result reports more pages. updateData takes
 * each page result: page 1 replaces the list, later pages are appended, and a null result rolls
 * back a pending load-more. The fields currPage, listBean and mDatas carry paging state between
 * these calls.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.PanyuYxjcListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.PanyuyxjcListBean;
import com.garbeza.eeyes.present.PanyuyxjcJianceListPresenter;
import com.garbeza.eeyes.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PanyuyxjcJianceListFragment extends MvpBaseFragment<PanyuyxjcJianceListFragment, PanyuyxjcJianceListPresenter> implements MvpView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_jiancedian)
    RecyclerView rvJiancedian;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_layout_no_data)
    TextView tvLayoutNoData;
    private PanyuYxjcListAdapter mAdapter;
    private List<PanyuyxjcListBean.RecordsBean> mDatas;
    private Unbinder unbinder;
    /**
     * Formed once when the fragment is created, so every request, including later refreshes, uses
     * the start of that same day.
     */
    private String date = DateUtil.getInstance().getYmdFormat(new Date());
    /**
     * One-based page counter; raised before a load-more request and then overwritten by the page
     * number the result reports.
     */
    private int currPage = 1;
    /**
     * Last non-null page result; onLoadMoreRequested reads its page count to decide whether
     * another page exists.
     */
    private PanyuyxjcListBean listBean;

    @Override
    protected PanyuyxjcJianceListPresenter createPresenter() {
        return new PanyuyxjcJianceListPresenter();
    }

    @Override
    protected PanyuyxjcJianceListFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyu_yunxingjiance_jiancedian_list;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        // Keeps an existing list if the widgets are set up again, so the adapter is not handed an
        // empty list needlessly.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mAdapter = new PanyuYxjcListAdapter(mDatas);
        // The list itself does not scroll vertically
        rvJiancedian.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvJiancedian.setAdapter(mAdapter);
        // Registering with the recycler view lets the adapter call onLoadMoreRequested when the
        // list end is reached.
        mAdapter.setOnLoadMoreListener(this, rvJiancedian);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // A refresh always restarts paging, discarding any pages loaded so far.
        currPage = 1;
        getPresenter().getYxjcList(currPage,date.concat(" 00:00:00"));
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    public void updateData(PanyuyxjcListBean listBean) {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        if (listBean == null) {
            // Undoes the increment made in onLoadMoreRequested: if page 3 fails, currPage returns
            // to 2, so the next load-more asks for page 3 again.
            if (currPage > 1) {
                currPage--;
                mAdapter.loadMoreFail();
            }
            return;
        }
        this.listBean = listBean;
        // Integer.valueOf throws NumberFormatException if the reported page is null or not
        // numeric.
        currPage = Integer.valueOf(listBean.getCurrent());
        if (currPage == 1) {
            // On the first page the list is replaced, and the no-data text is shown when the
            // records are null or empty.
            mDatas = listBean.getRecords();
            tvLayoutNoData.setVisibility(mDatas == null || mDatas.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.setNewData(mDatas);
        } else {
            // Later pages are appended to what the adapter already holds.
            mAdapter.addData(listBean.getRecords());
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed request ends like a null result, so a failed load-more is marked failed.
        updateData(null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so none of them may be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pages "3" and currPage 2, page 3 is requested; once currPage is 3, or
        // before any result has arrived, loading more ends.
        if (listBean != null && Integer.valueOf(listBean.getPages()) > currPage) {
            currPage = currPage + 1;
            getPresenter().getYxjcList(currPage,date.concat(" 00:00:00"));
        } else
            mAdapter.loadMoreEnd();
    }
}
