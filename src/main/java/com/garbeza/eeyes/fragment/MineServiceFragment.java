/*
 * Lists the user's services in a RecyclerView with swipe-to-refresh. initWidget sets up the swipe
 * layout and gives the adapter an empty list. initData shows a progress dialog and asks the
 * presenter for page currentPage, while a swipe asks again without the dialog. The presenter
 * returns results through updateData, which stops both loading indicators, swaps the adapter's
 * list and shows the no-data text when the list is empty. currentPage starts at 1, and every
 * request sends it.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.MineServiceAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.MineServiceEntity;
import com.garbeza.eeyes.present.MineServicePresenter;

import java.util.ArrayList;
import java.util.List;

public class MineServiceFragment extends MvpBaseFragment<MineServiceFragment, MineServicePresenter> implements MvpView {
    @BindView(R.id.cv_fragment_mine_service_root)
    CardView mineServiceRootCv;
    @BindView(R.id.rv_fragment_report_management_content)
    RecyclerView contentRv;
    @BindView(R.id.srl_fragment_mine_service_root)
    SwipeRefreshLayout rootSrl;
    @BindView(R.id.tv_layout_no_data)
    TextView noDataTv;
    Unbinder unbinder;
    /**
     * Created in initWidget; updateData calls this adapter, so initWidget must run before any
     * result arrives.
     */
    private MineServiceAdapter mAdapter;
    // 请求的页码
    private int currentPage = 1;
    // 数据源
    private MineServiceEntity mineServiceEntity;
    /**
     * Starts as an empty list so the RecyclerView has an adapter from the start; updateData
     * replaces the reference with the list taken from the response.
     */
    private List<MineServiceEntity.ListsBean> mDatas;

    @Override
    protected MineServiceFragment createView() {
        return this;
    }

    @Override
    protected MineServicePresenter createPresenter() {
        return new MineServicePresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine_service;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(rootSrl);
        mDatas = new ArrayList<>();
        mAdapter = new MineServiceAdapter(mDatas);
        contentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The first load uses the dialog path, so a progress dialog covers the screen until
        // updateData dismisses it.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getServiceDataList(currentPage);
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // The swipe layout already shows its own spinner, so this path skips the progress dialog.
        onRefreshDataToPresent();
    }

    /**
     * 更新请求的数据
     *
     * @param mineServiceEntity 请求的数据
     */
    public void updateData(MineServiceEntity mineServiceEntity) {
        // Both indicators are cleared before the null check, so a null response still ends the
        // loading state and leaves the previous list on screen.
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        if (mineServiceEntity == null) {
            return;
        }
        this.mineServiceEntity = mineServiceEntity;
        mDatas = this.mineServiceEntity.getLists();
        // A null list or one with 0 items shows the no-data text; with 3 items it is GONE.
        noDataTv.setVisibility(mDatas == null || mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.setNewData(mDatas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields on the view returned by the base class; onDestroyView releases them
        // through this unbinder.
        unbinder = ButterKnife.bind(MineServiceFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
