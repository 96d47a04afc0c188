/*
 * Shows a two-column grid of the report categories the user has permission to see, and opens the
 * report list for a chosen category. The presenter fetches the home data and passes it back
 * through updateData, which filters it by the permission list into the adapter's backing list.
 * initData starts the first load with a progress dialog, while pull-to-refresh reloads without
 * one. Both paths end in updateData, which closes the dialog and the refresh spinner.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.ReportListActivity;
import com.garbeza.eeyes.adapter.ReportHomeAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ReportManagementHomeBean;
import com.garbeza.eeyes.present.ReportManagementPresenter;
import com.garbeza.eeyes.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class ReportManagementFragment extends MvpBaseFragment<ReportManagementFragment,ReportManagementPresenter> implements MvpView {

    @BindView(R.id.iv_fragment_report_child_back_to_top)
    ImageView backToTopIv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nsv_fragment_report_child_root)
    NestedScrollView scrollView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;

    private ReportHomeAdapter adapter;
    /**
     * Backing list handed to the adapter; updateData clears and refills it in place.
     */
    private List<ReportManagementHomeBean.ListBean> lists;

    @Override
    protected ReportManagementPresenter createPresenter() {
        return new ReportManagementPresenter();
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        initScrollView(scrollView,backToTopIv);

        lists = new ArrayList<>();
        adapter = new ReportHomeAdapter(lists);
        // Vertical scrolling is turned off so the grid lays out at full height and the enclosing
        // NestedScrollView does the scrolling.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ReportManagementHomeBean.ListBean bean = (ReportManagementHomeBean.ListBean) adapter.getItem(i);
                // A category whose count is exactly the string "0" shows a toast instead of
                // opening an empty list. Any other count string opens it, even "00".
                if (bean.getCount().equals("0")){
                    toastShow("暂无".concat(bean.getName()).concat("类型报告"));
                }else {
                    // The chosen type is stored in Constant rather than passed in the started
                    // activity's intent.
                    Constant.setTypeId(bean.getType());
                    readyGo(ReportListActivity.class);
                }
            }
        });
        View viewFoot = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_footview,null);
        adapter.addFooterView(viewFoot);
        // With footer-as-flow on, the footer sits in the grid like an item instead of spanning
        // both columns.
        adapter.setFooterViewAsFlow(true);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * Keeps only items whose type appears in the permission list, in permission order. With
     * permissions ["b","a"] and items of types a, b and c, the result is b then a, and c is
     * dropped. A permission listed twice adds its items twice, and several items of one type are
     * all kept. An empty permission list leaves the grid empty.
     */
    public void updateData(ReportManagementHomeBean data){
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        lists.clear();
        if (data.getPermission().size()!= 0){
            for (int i=0 ; i<data.getPermission().size() ;i++){
                for (int j=0 ; j<data.getList().size() ;j++){
                    if (data.getPermission().get(i).equals(data.getList().get(j).getType())){
                        lists.add(data.getList().get(j));
                    }
                }
            }
        }
        // This is the same list object the adapter already holds, so the call serves to redraw the
        // grid.
        adapter.setNewData(lists);
    }

    @Override
    protected ReportManagementFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_report_management;
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getReportHomeList();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // This is the pull-to-refresh path: the swipe spinner is already showing, so no progress
        // dialog is opened.
        onRefreshDataToPresent();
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
        // Clears the bound view fields once the view is gone. It relies on onCreateView having set
        // unbinder.
        unbinder.unbind();
    }


}
