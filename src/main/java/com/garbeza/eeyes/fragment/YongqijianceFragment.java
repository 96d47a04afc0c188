/*
 * Shows the readings of one monitoring point in a refreshable list, inside a parent fragment that
 * holds the current id. Every refresh path (first load, swipe refresh, a change in visibility)
 * goes through onRefreshNewDataToPresent. It asks the presenter for the point list when the parent
 * has a non-empty id, and otherwise runs the parent's own refresh. The public methods
 * upDateYqjcList and noJiancedianUi close the progress dialog and then fill or blank the title,
 * date, list and no-data label. Views are bound in onCreateView and released in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.os.Bundle;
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

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.YongqijianceAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.YqjcBean;
import com.garbeza.eeyes.present.YongqijiancePresenter;

import java.util.ArrayList;
import java.util.List;

public class YongqijianceFragment extends MvpBaseFragment<YongqijianceFragment, YongqijiancePresenter> implements MvpView {
    @BindView(R.id.iv_yqjc_big)
    ImageView ivYqjcBig;
    @BindView(R.id.tv_yqjc_title)
    TextView tvYqjcTitle;
    @BindView(R.id.ll_bottom_cardview)
    LinearLayout llBottomCardview;
    @BindView(R.id.rv_yqjc)
    RecyclerView rvYqjc;
    @BindView(R.id.rl_yongqijiance)
    LinearLayout rlYongqijiance;
    Unbinder unbinder;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_layout_no_data)
    TextView tvLayoutNoData;
    private YongqijianceAdapter adapter;
    /**
     * Starts empty and is handed to the adapter when it is created; later rows reach the adapter
     * through setNewData.
     */
    private List<YqjcBean.DataBean.OriginListBean> listsyqjc = new ArrayList<>();
    private FeidianqiliangJianceFragment parentFragment;

    @Override
    protected YongqijiancePresenter createPresenter() {
        return new YongqijiancePresenter();
    }

    @Override
    protected YongqijianceFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_yongqijiance;
    }

    @Override
    protected void initWidget(View rootView, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        // This fragment must be nested in a FeidianqiliangJianceFragment: the cast fails for any
        // other parent, and every refresh reads currentId through this field.
        parentFragment = (FeidianqiliangJianceFragment) getParentFragment();
        rvYqjc.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter = new YongqijianceAdapter(listsyqjc);
        rvYqjc.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only the first load shows the progress dialog before requesting; the swipe and
        // visibility refreshes skip it.
        showNewDialogOnRefreshDataToPresent();
    }

    /**
     * The base refresh hook is left empty; this fragment refreshes through
     * onRefreshNewDataToPresent instead.
     */
    @Override
    public void onRefreshDataToPresent() {

    }

    /*
     * 请求数据
     *
     * */
    public void onRefreshNewDataToPresent() {
        // currentId must be non-null for equals; when it is empty, nothing is requested here and
        // the parent's refresh runs instead.
        if (!parentFragment.currentId.equals("")) {
            getPresenter().getJiancedianList(parentFragment.currentId);
        } else {
            parentFragment.onRefreshDataToPresent();
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /*
     * 显示新的加载框
     *
     * */
    public void showNewDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshNewDataToPresent();
    }

    @Override
    public void onRefresh() {
        // No dialog is shown on this path, and the swipe spinner is stopped only by
        // upDateYqjcList.
        onRefreshNewDataToPresent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on hide as well as on show, so a request also goes out when the fragment
        // becomes hidden.
        onRefreshNewDataToPresent();
    }

    /*
     * 更新UI
     *
     * */
    public void upDateYqjcList(YqjcBean yqjcBean) {
        // The dialog and spinner are stopped before the branch, so both end whether or not data
        // came back.
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        // Only index 0 is used: with three entries, the date, colour, title and list all come from
        // the first one. getData() must not be null.
        if (yqjcBean.getData().size() != 0) {
            tvLayoutNoData.setVisibility(View.GONE);
            tvDate.setText("数据采集时间：" + yqjcBean.getData().get(0).getStat_time());
            // The colour is set on both branches because the TextView keeps its last colour: red
            // flags the entry, black resets it.
            if (yqjcBean.getData().get(0).isRedFlag()) {
                tvDate.setTextColor(Color.RED);
            } else {
                tvDate.setTextColor(Color.BLACK);
            }
            tvYqjcTitle.setText(yqjcBean.getData().get(0).getPointName());
            adapter.setNewData(yqjcBean.getData().get(0).getOriginList());
        } else {
            tvDate.setTextColor(Color.BLACK);
            tvDate.setText("数据采集时间：-");
            tvYqjcTitle.setText("-");
            // A null list empties the adapter, and the no-data label takes the list's place.
            adapter.setNewData(null);
            tvLayoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 该分组内暂无检测点UI
     * */
    public void noJiancedianUi() {
        // This blanks the title, date and list like the empty branch of upDateYqjcList, but leaves
        // the date colour and the swipe spinner as they are.
        dismissProgressDialog();
        tvYqjcTitle.setText("-");
        tvDate.setText("数据采集时间：-");
        adapter.setNewData(null);
        tvLayoutNoData.setVisibility(View.VISIBLE);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release these views; super must have
        // inflated the view first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null until onCreateView runs again.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_yqjc_big})
    public void onViewClicked() {
    }
}
