/*
 * Shows a paged list of TaiquItemBean.ListBean rows for a chosen start and end date, and opens
 * TaiquDetailActivity for a tapped row. Requests go out through the presenter's getTaiquList with
 * the current page and the two date strings. The response comes back through updateData, which
 * replaces the list on page 1 and appends on later pages. currPage, the last response and the date
 * strings are shared by the refresh, load-more and search paths, so every full reload first resets
 * currPage to 1. A failed request goes through failure into the same updateData path with null.
 */
package com.garbeza.eeyes.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.TaiquDetailActivity;
import com.garbeza.eeyes.adapter.TaiquListAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.entity.TaiquItemBean;
import com.garbeza.eeyes.present.PanyuTaiquinfoPresenter;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 台区信息(番禺区)
 */

public class PanyuTaiquinfoFragment extends MvpBaseFragment<PanyuTaiquinfoFragment, PanyuTaiquinfoPresenter>
        implements  MvpView, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rv_taiqulist)
    RecyclerView rvTaiqulist;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_dateone)
    MyTextView tvDateone;
    @BindView(R.id.tv_datetwo)
    MyTextView tvDatetwo;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_find)
    TextView tvFind;
    /**
     * Page last requested or confirmed by the server, counted from 1; a failed load-more lowers it
     * again.
     */
    private int currPage = 1;

    private TaiquListAdapter mAdapter;
    private List<TaiquItemBean.ListBean> mDatas;
    /**
     * Last successful response. Its total page count gates load-more, and null means nothing has
     * loaded yet.
     */
    private TaiquItemBean taiquItemBean;
    Unbinder unbinder;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipereFresh;
    @BindView(R.id.nsv_fragment_report_management_child_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_report_management_child_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;

    /**
     * Filter dates as year-month-day text set by the date pickers. They stay empty until picked,
     * so the first load sends empty strings.
     */
    private String datestart = "";
    private String dateend = "";

    @Override
    protected PanyuTaiquinfoPresenter createPresenter() {
        return new PanyuTaiquinfoPresenter();
    }

    @Override
    protected PanyuTaiquinfoFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyu_taiquinfo;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipereFresh);
        initScrollView(scrollView,backToTopIv);
        // Reuses a list that survives from an earlier view of this fragment instance instead of
        // starting empty.
        if(mDatas==null){
            mDatas = new ArrayList<>();
        }
        mAdapter = new TaiquListAdapter(mDatas);
        // Vertical scrolling is turned off on the list so the enclosing NestedScrollView scrolls
        // it with the rest of the page. The back-to-top button resets that same scroll view.
        rvTaiqulist.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTaiqulist.setAdapter(mAdapter);
        // Reaching the end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvTaiqulist);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDatas, so mDatas has to hold the same rows the adapter shows.
                String id = mDatas.get(position).getId();
                Intent intent = new Intent(getActivity(), TaiquDetailActivity.class);
                intent.putExtra("id", id);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first load shows a blocking progress dialog; once a response exists, reloading
        // takes the path without it.
        if (taiquItemBean == null) {
            showDialogOnRefreshDataToPresent();
        } else {
            onRefresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the next page only while the server's total page count exceeds currPage. For
        // example, a total of 5 with currPage 2 requests page 3, while a total of 2 with currPage
        // 2 ends load-more. getTotalPage must be numeric text, or Integer.valueOf throws
        // NumberFormatException.
        if(taiquItemBean!=null&&Integer.valueOf(taiquItemBean.getTotalPage())>currPage){
            currPage++;
            getPresenter().getTaiquList(currPage,datestart,dateend);
        }else{
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Receives each list response, or null on failure. It closes the progress dialog and the swipe
     * spinner first, so neither stays up whatever the outcome.
     */
    public void updateData(TaiquItemBean taiquItemBean) {
        dismissProgressDialog();
        swipereFresh.setRefreshing(false);
        if (taiquItemBean == null) {
            // Rolls back the counter that onLoadMoreRequested advanced before its request. A
            // failed request for page 3 leaves currPage at 2, so a retry asks for 3 again. A
            // failed page-1 load leaves the shown list as it is.
            if (currPage > 1) {
                currPage--;
                mAdapter.loadMoreFail();
            }
            return;
        }
        this.taiquItemBean = taiquItemBean;
        // The server's page number, not the counter held here, decides between replacing and
        // appending.
        currPage = Integer.valueOf(taiquItemBean.getCurrPage());
        if (currPage == 1) {
            mDatas = taiquItemBean.getList();
            // The empty-state text shows for a null or empty first page.
            noDataTv.setVisibility(mDatas == null || mDatas.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.setNewData(mDatas);
        } else {
            mAdapter.addData(taiquItemBean.getList());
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
    public void onRefreshDataToPresent() {
        // Every full reload restarts from page 1 with the current date strings.
        currPage = 1;
        getPresenter().getTaiquList(currPage,datestart,dateend);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Reloads without the progress dialog.
        onRefreshDataToPresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_fragment_report_management_child_back_to_top, R.id.iv_left, R.id.iv_right, R.id.tv_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fragment_report_management_child_back_to_top:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_left:

                DateUtil.getInstance();
                // The picker opens on today's date.
                showDateDialog(DateUtilPicker.getDateForString(DateUtil.getYmdFormat(new Date())), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        // Joins the picked year, month and day and pads values below 10 with a
                        // zero, so month 3 becomes 03 while 12 stays 12.
                        datestart = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                        tvDateone.setText(datestart);
                    }
                });
                break;
            case R.id.iv_right:
                DateUtil.getInstance();
                showDateDialog(DateUtilPicker.getDateForString(DateUtil.getYmdFormat(new Date())), false, false, new DateCallback() {
                    @Override
                    public void getDate(int[] date) {
                        dateend = date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]);
                        tvDatetwo.setText(dateend);
                    }
                });
                break;
            case R.id.tv_find:
                // Checks the shown date texts rather than the date fields. A search needs both
                // dates; when both are present, the list reloads from page 1 with a progress
                // dialog.
                if(tvDateone.getText().toString().trim().equals("")){
                    toastShow("起止时间不能为空");
                    return;
                }
                if(tvDatetwo.getText().toString().trim().equals("")){
                    toastShow("起止时间不能为空");
                    return;
                }
                showDialogOnRefreshDataToPresent();
                break;
            default:
                break;
        }
    }


}
