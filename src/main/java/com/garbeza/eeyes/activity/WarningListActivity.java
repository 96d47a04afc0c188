/*
 * Message list screen. It calls the presenter's getWarningList on open with a progress dialog, and
 * on pull-to-refresh without one. upDateWarningListUi puts the returned list into the adapter and
 * toggles the empty-state text. Tapping a row marks it read through sendListflag and locally. It
 * also stores the row's workshop, report and month in static Constant fields, then opens
 * ReportSureActivity or WarningDetailActivity.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.WarningListBean;
import com.garbeza.eeyes.present.WarnListPresenter;
import com.garbeza.eeyes.util.Constant;

import java.util.ArrayList;

/**
 * 预警消息列表，点击进入对应的详情（带 caseId 的需求响应消息进入确认页）并标记为已读
 */
public class WarningListActivity extends MvpBaseActivity<WarningListActivity, WarnListPresenter> implements MvpView {

    private TextView noDataTv;
    private BaseQuickAdapter<WarningListBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected WarningListActivity createView() {
        return this;
    }

    @Override
    protected WarnListPresenter createPresenter() {
        return new WarnListPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_warning_list;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noDataTv = findViewById(R.id.tv_layout_no_data);
        initSwipe((SwipeRefreshLayout) findViewById(R.id.srl_warning_list));
        RecyclerView recyclerView = findViewById(R.id.rv_warning_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<WarningListBean.ListBean, BaseViewHolder>(R.layout.item_warning_list, new ArrayList<WarningListBean.ListBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, WarningListBean.ListBean item) {
                // The unread dot shows for any isRead other than the string "1", including null.
                helper.setText(R.id.tv_item_warning_title, item.getTitle())
                        .setText(R.id.tv_item_warning_content, item.getContent())
                        .setText(R.id.tv_item_warning_time, item.getCreateTime())
                        .setVisible(R.id.v_item_warning_unread, !"1".equals(item.getIsRead()));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WarningListBean.ListBean item = (WarningListBean.ListBean) adapter.getItem(position);
                // Only unread rows call sendListflag, so tapping a row twice sends one request.
                // The local flag is set at once, without waiting for a reply.
                if (!"1".equals(item.getIsRead())) {
                    getPresenter().sendListflag(item.getId());
                    item.setIsRead("1");
                    // Rebinding just this row lets convert hide its unread dot.
                    adapter.notifyItemChanged(position);
                }
                // The bundle carries only caseId or msgType. The workshop id, report id and month
                // travel through these static Constant setters instead.
                Constant.setWarningListworkshopId(item.getWorkshopId());
                Constant.setReportId(item.getReportId());
                Constant.setEfficiencyMonth(item.getMonth());
                Bundle bundle = new Bundle();
                // A non-empty caseId wins: such a row goes to ReportSureActivity, and its msgType
                // is not passed.
                if (!TextUtils.isEmpty(item.getCaseId())) {
                    bundle.putString("caseId", item.getCaseId());
                    readyGo(ReportSureActivity.class, bundle);
                    return;
                }
                bundle.putString("msgType", item.getMsgType());
                readyGo(WarningDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    public void upDateWarningListUi(WarningListBean bean) {
        // Both the swipe indicator and the dialog are cleared, because this may answer either the
        // first load or a pull-to-refresh.
        setRefresh(false);
        dismissProgressDialog();
        adapter.setNewData(bean.getList());
        // The empty text shows when the list is null or has size 0, and is hidden otherwise.
        noDataTv.setVisibility(bean.getList() == null || bean.getList().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull fetches directly, without the progress dialog that initData shows.
        onRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getWarningList();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }
}
