/*
 * Shows a paged list of filing records in a pull-to-refresh RecyclerView with a load-more footer.
 * A refresh resets the page to 1 and requests it, while load-more increments the page first.
 * upDateListUi applies a returned page and failure handles an error; both read the isLoad flag set
 * by the latest request to decide between replacing and appending. A page shorter than 20 records
 * ends load-more. Any hidden-state change hides the keyboard and reloads from page 1.
 */
package com.garbeza.eeyes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.RecordManagementActivity;
import com.garbeza.eeyes.adapter.BeiabListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.BeianListBean;
import com.garbeza.eeyes.present.BeianListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 备案列表
 */

public class BeianListFragment extends MvpBaseFragment<BeianListFragment, BeianListPresenter> implements MvpView, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    @BindView(R.id.rv_beianlist)
    RecyclerView rvBeianlist;
    @BindView(R.id.tv_top)
    TextView tvTop;
    Unbinder unbinder;
    /**
     * Holds the records of the latest reply only. upDateListUi reassigns it on each reply, so
     * after a load-more it holds just the newest page, not everything the adapter shows.
     */
    private List<BeianListBean.RecordsBean> lists = new ArrayList<>();
    private BeiabListAdapter adapter;
    /**
     * True when the latest request was a load-more. upDateListUi uses it to choose append over
     * replace, and failure uses it to decide whether to roll back the page.
     */
    private boolean isLoad = false;
    /**
     * One-based number of the page last requested.
     */
    private int pages = 1;

    @Override
    protected BeianListPresenter createPresenter() {
        return new BeianListPresenter();
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swiperefresh);
        // Vertical scrolling is always reported as possible, overriding the manager's own check.
        rvBeianlist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter = new BeiabListAdapter(lists);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list nears
        // its end.
        adapter.setOnLoadMoreListener(this, rvBeianlist);
        rvBeianlist.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        pages = 1;
        // Load-more is switched off while a refresh is running, so a next-page request cannot
        // start against the list being replaced. upDateListUi turns it back on.
        adapter.setEnableLoadMore(false);
        isLoad = false;
        getPresenter().getBeianList(pages);
    }

    @Override
    protected BeianListFragment createView() {
        return this;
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

    @Override
    public void onLoadMoreRequested() {
        //加载更多的时候去掉下拉刷新防止重复加载
        swiperefresh.setEnabled(false);
        isLoad = true;
        // The page is advanced before the request. For example, if page 3 fails, failure brings
        // pages back to 2, and the next load-more asks for 3 again.
        pages++;
        getPresenter().getBeianList(pages);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs both when the fragment is hidden and when it is shown, so the list reloads
        // either way.
        hideInput();
        //重新刷新数据
        onRefresh();
    }

    public void upDateListUi(BeianListBean listBean){
        noDataTv.setVisibility(View.GONE);
        dismissProgressDialog();
        // The header changes only when both counts are present; otherwise the previous text stays.
        if (listBean.getRecordNum() != null && listBean.getAlreadyRecordNum() != null) {
            tvTop.setText("运行备案最大数量：" + listBean.getRecordNum() + "  " + "已备案总数量：" + listBean.getAlreadyRecordNum());
        }
        RecordManagementActivity ra = (RecordManagementActivity) getActivity();
        if (listBean.getAdd() == 0) {
            ra.Visibility();
        } else {
            ra.Visibility();
        }
        lists = (ArrayList<BeianListBean.RecordsBean>) listBean.getRecords();
        // onLoadMoreRequested disabled pull-to-refresh, so every reply, whether refresh or
        // load-more, re-enables it.
        swiperefresh.setEnabled(true);
        adapter.setEnableLoadMore(true);
        if (!isLoad) {
            adapter.setNewData(lists);
            // A page with fewer than 20 records is treated as the last one. For example, 13
            // records ends load-more, while exactly 20 leaves it open for the next page. With
            // false, the end footer stays visible.
            if (lists.size() < 20) {
                adapter.loadMoreEnd(false);
            }
            // Stops the pull-to-refresh spinner, which is only running on the refresh path.
            swiperefresh.setRefreshing(false);
            if (lists.size() == 0) {
                //没有数据无内容
                noDataTv.setVisibility(View.VISIBLE);
                nodata();
            }
        } else {
            // A load-more reply is appended to what the adapter already shows. Only a full page of
            // 20 keeps loading enabled.
            adapter.addData(lists);
            if (lists.size() < 20) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }

        }
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed load-more gives its page back and shows the retry row.
        if (isLoad) {
            pages--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the view returned by the base class; the Unbinder kept here is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind on the same Unbinder throws.
        unbinder.unbind();
    }
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_beian_list;
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        // When the window has no decor view yet there is no token to pass, so nothing is hidden.
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
