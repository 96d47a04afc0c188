/*
 * Lists analysis entries from ApplicationAnalysisPresenter in a swipe-refreshable list. The first
 * load shows a progress dialog and pull-to-refresh does not; both end in updateData. Tapping a
 * child view in a row opens AnalysisListActivity for that entry's id, and the operation icon opens
 * a popup that is handed the card for zooming.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.AnalysisListActivity;
import com.garbeza.eeyes.adapter.ApplicationAnalysisAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ApplicationAnalysisEntity;
import com.garbeza.eeyes.present.ApplicationAnalysisPresenter;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.garbeza.eeyes.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class ApplicationAnalysisFragment extends MvpBaseFragment<ApplicationAnalysisFragment, ApplicationAnalysisPresenter> implements MvpView {

    @BindView(R.id.iv_fragment_application_analysis_operation)
    ImageView analysisOperationIv;
    @BindView(R.id.tv_fragment_application_analysis_type_name)
    TextView analysisTypeNameTv;
    @BindView(R.id.tv_fragment_application_analysis_date)
    MyTextView applicationAnalysisDate;
    @BindView(R.id.rv_fragment_application_analysis_content)
    RecyclerView analysisContentRv;
    @BindView(R.id.srl_fragment_application_analysis_root)
    SwipeRefreshLayout analysisRootSrl;
    @BindView(R.id.cv_fragment_application_analysis_root)
    CardView analysisRootCv;
    private ApplicationAnalysisAdapter applicationAnalysisAdapter;
    /**
     * Kept in step with the adapter's data so a click position indexes the tapped entry.
     */
    private List<ApplicationAnalysisEntity.ListBean> listBeanList;

    Unbinder unbinder;

    /************************************MVP 基类************************************************/
    @Override
    protected ApplicationAnalysisPresenter createPresenter() {
        return new ApplicationAnalysisPresenter();
    }

    /***
     * 初始化控件属性
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(analysisRootSrl);
        listBeanList = new ArrayList<>();
        applicationAnalysisAdapter = new ApplicationAnalysisAdapter(listBeanList);
        analysisContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        analysisContentRv.setAdapter(applicationAnalysisAdapter);
        applicationAnalysisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The entry id travels as a string under "tempId"; for example, id 42 becomes
                // "42".
                String heatImageId = String.valueOf(listBeanList.get(position).getId());
                Bundle bundle= new Bundle();
                bundle.putString("tempId",heatImageId);
                readyGo(AnalysisListActivity.class,bundle);
            }
        });
    }

    /***
     * 初始化后调用
     */
    @Override
    protected void initData() {
        // The first load goes through the variant that shows the progress dialog, which updateData
        // later dismisses.
        showDialogOnRefreshDataToPresent();
    }

    /**
     * 请求网络接口数据
     */
    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getDeclareListDatas();
    }

    /**
     * 请求网络刷新数据，显示对话框
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // Skips the progress dialog because the swipe spinner is already showing.
        onRefreshDataToPresent();
    }

    public void updateData(List<ApplicationAnalysisEntity.ListBean> listBeanList) {
            // Indicators stop before the null check, so a null reply still ends loading and keeps
            // the old rows, while an empty list does clear them.
            dismissProgressDialog();
            analysisRootSrl.setRefreshing(false);
        if(listBeanList==null){
            return;
        }
        // The parameter hides the field, so this assignment is what lets the click listener read
        // the new list.
        this.listBeanList=listBeanList;
        applicationAnalysisAdapter.setNewData(listBeanList);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after the base class teardown and clears the bound views and the icon's
        // listener.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_fragment_application_analysis_operation)
    public void onViewClicked(View view) {
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_fragment_application_analysis_operation:
                // The popup is anchored below the icon and then given the card view it works on.
                confirmPopWindow.showAtBottom(analysisOperationIv);
                confirmPopWindow.setZoomView(analysisRootCv);
                break;
        }
    }

    @Override
    protected ApplicationAnalysisFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_application_analysis;
    }
}
