/*
 * Shows a paged list of reports filtered by a type code and a date, loaded through
 * ReportListPresenter, which answers through updateData or failure. initWidget builds the adapter
 * over mDatas and takes the starting type from Constant, then initData requests page 1. Load-more
 * moves currPage forward only while the last response's total page count is larger, and updateData
 * then resets currPage from the response. The type and date pickers only change searchType and
 * searchDate; the search button sends the new page-1 request. Tapping a row stores its id in
 * Constant and opens ReportDetailActivity with the row's type.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.ReportManagementChildAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.entity.ReportManagementChildEntity;
import com.garbeza.eeyes.present.ReportListPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.MyTextView;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when its load-more
 * footer comes into view.
 */
public class ReportListActivity extends MvpBaseActivity<ReportListActivity, ReportListPresenter> implements MvpView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_fragment_report_management_child_type)
    MyTextView typeTv;
    @BindView(R.id.ll_fragment_report_management_child_type_root)
    LinearLayout llFragmentReportManagementChildTypeRoot;
    @BindView(R.id.tv_fragment_report_management_child_date)
    MyTextView dateTv;
    @BindView(R.id.ll_fragment_report_management_child_date_root)
    LinearLayout llFragmentReportManagementChildDateRoot;
    @BindView(R.id.rv_fragment_report_management_content)
    RecyclerView contentRv;
    @BindView(R.id.cv_fragment_report_management_child_root)
    CardView rootCv;
    @BindView(R.id.srl_fragment_report_management_child_root)
    SwipeRefreshLayout rootSrl;
    @BindView(R.id.nsv_fragment_report_management_child_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_report_management_child_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;

    /**
     * mDatas is the list handed to the adapter; a page-1 response replaces it with the response's
     * own list.
     */
    private ReportManagementChildAdapter mAdapter;
    private List<ReportManagementChildEntity.ListBean> mDatas;
    /**
     * Last successful response, null until one arrives; initData and onLoadMoreRequested both
     * branch on it, and its total page count bounds load-more.
     */
    private ReportManagementChildEntity reportManagementChildEntity;

    /**
     * Filters sent with every request: "all" until Constant or the type picker gives a code, and
     * an empty date until the date picker sets one.
     */
    private String searchType = "all";
    private String searchDate = "";

    /**
     * currPage is the 1-based page last requested or received; limit is the row count asked for
     * per page.
     */
    private int currPage = 1;
    private int limit = 20;
    Unbinder unbinder;
    /**
     * Date the picker opens on, starting at today and rewritten as year-MM-dd after each pick.
     */
    private String dateDay = DateUtil.getInstance().getYmdFormat(new Date());

    @Override
    protected ReportListPresenter createPresenter() {
        return new ReportListPresenter();
    }

    @Override
    protected void initWidget() {

        initSwipe(rootSrl);
        // A type id left in Constant overrides the "all" default.
        if (Constant.getTypeId() != null)
            searchType = Constant.getTypeId();
        // The list is created only once, so the adapter is given the same list object that mDatas
        // names.
        if (mDatas == null)
            mDatas = new ArrayList<>();
        mAdapter = new ReportManagementChildAdapter(mDatas);
        contentRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // scrolling is left to the enclosing NestedScrollView
                return false;
            }
        });
        contentRv.setAdapter(mAdapter);
        // Passing contentRv attaches the adapter's load-more footer to this list.
        mAdapter.setOnLoadMoreListener(this, contentRv);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Filters are reset before leaving, so the next request from this screen sends
                // "all" and an empty date, even though typeTv and dateTv still show the old picks.
                searchType = "all";
                searchDate = "";
                ReportManagementChildEntity.ListBean listBean = mDatas.get(position);
                Constant.setReportId(listBean.getId());

                // Types "0" to "4" each pass the same string as reportType; a row with any other
                // type opens nothing, although its id is still stored.
                if ("0".equals(listBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportType", "0");
                    readyGo(ReportDetailActivity.class, bundle);
                } else if ("1".equals(listBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportType", "1");
                    readyGo(ReportDetailActivity.class, bundle);
                } else if ("2".equals(listBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportType", "2");
                    readyGo(ReportDetailActivity.class, bundle);
                } else if ("3".equals(listBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportType", "3");
                    readyGo(ReportDetailActivity.class, bundle);
                } else if ("4".equals(listBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportType", "4");
                    readyGo(ReportDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // First load shows the progress dialog; if a response already exists, page 1 is reloaded
        // without it.
        if (reportManagementChildEntity == null)
            showDialogOnRefreshDataToPresent();
        else
            onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // totalPage arrives as a string. With totalPage "3" and currPage 2, page 3 is requested;
        // with currPage 3 the footer is told there is no more. currPage is raised before the call
        // so updateData can step it back on failure.
        if (reportManagementChildEntity != null && Integer.valueOf(reportManagementChildEntity.getTotalPage()) > currPage) {
            currPage += 1;
            getPresenter().getReportList(currPage, limit, searchType, searchDate);
        } else
            mAdapter.loadMoreEnd();
    }

    /**
     * Receives one page. Spinners always stop, a null load-more response marks the footer failed
     * and steps the page back, page 1 replaces the list and later pages append.
     */
    public void updateData(ReportManagementChildEntity reportManagementChildEntity) {
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        // A null response on page 1 only stops the spinners and leaves the list as it was; on
        // later pages the page is stepped back so the next load-more asks for the same page again.
        if (reportManagementChildEntity == null) {
            if (currPage > 1) {
                currPage -= 1;
                mAdapter.loadMoreFail();
            }
            return;
        }
        this.reportManagementChildEntity = reportManagementChildEntity;
        // The page number echoed by the response, not the one requested, decides whether the list
        // is replaced or extended.
        currPage = Integer.valueOf(reportManagementChildEntity.getCurrPage());
        if (currPage == 1) {
            mDatas = reportManagementChildEntity.getList();
            // Only a page-1 response updates the empty-list text; appended pages leave it alone.
            noDataTv.setVisibility(mDatas == null || mDatas.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.setNewData(mDatas);
        } else {
            mAdapter.addData(reportManagementChildEntity.getList());
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failure(String result) {
        super.failure(result);
        // A failed load-more is handled as a null page: the footer fails and the page steps back.
        updateData(null);
    }

    @Override
    public void onRefreshDataToPresent() {
        // Every refresh starts again at page 1 with the current filters.
        currPage = 1;
        getPresenter().getReportList(currPage, limit, searchType, searchDate);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The dialog is dismissed in updateData, which runs on both success and failure.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected ReportListActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_report_management_child;
    }

    /**
     * Reloads page 1 without the progress dialog; the refresh spinner is stopped in updateData.
     */
    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    @OnClick({R.id.tv_fragment_report_management_child_type, R.id.tv_fragment_report_management_child_date, R.id.tv_fragment_report_management_child_search, R.id.iv_fragment_report_management_child_back_to_top, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fragment_report_management_child_type:

                // Picking a label only sets searchType to its code from "0" to "4"; the list
                // reloads when the search button is pressed. A label that matches no branch leaves
                // searchType unchanged.
                String[] char_stus = new String[]{"需求侧响应报告", "最大需量", "用能分析", "电能质量", "节能空间与电能质量综合分析报告"};
                ButtomDialog td = new ButtomDialog(this, char_stus, true, new ButtomDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(String s, int p) {
                        typeTv.setText(s);
                        if (s.equals("全部类型")) {
                            searchType = "all";
                        } else if (s.equals("最大需量")) {
                            searchType = "0";
                        } else if (s.equals("用能分析")) {
                            searchType = "1";
                        } else if (s.equals("电能质量")) {
                            searchType = "2";
                        } else if (s.equals("节能空间与电能质量综合分析报告")) {
                            searchType = "3";
                        }else if (s.equals("需求侧响应报告")) {
                            searchType = "4";
                        }
                    }
                });
                td.show();
                break;
            case R.id.tv_fragment_report_management_child_date:
                showDateDialog(DateUtilPicker.getDateForString(dateDay), true, false, new DateCallback() {
                    @Override
                    public void getDate(int[] datas) {
                        // datas is read as year, month, day; values below 10 get a leading zero,
                        // so month 3 and day 7 become "03" and "07".
                        dateDay = datas[0] + "-" + (datas[1] > 9 ? datas[1] : "0" + datas[1]) + "-" + (datas[2] > 9 ? datas[2] : "0" + datas[2]);
                        // The value from Util.splitMonthDate becomes both the request filter and
                        // the label text.
                        searchDate = Util.splitMonthDate(dateDay);
                        dateTv.setText(searchDate);
                    }
                });
                break;
            case R.id.tv_fragment_report_management_child_search:
                showDialogOnRefreshDataToPresent();
                break;
            case R.id.iv_fragment_report_management_child_back_to_top:
                // The NestedScrollView is scrolled, since the RecyclerView inside it does not
                // scroll on its own.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
