/*
 * Detail screen for one optimisation item. The "yhjyType" extra picks one of five fragments for
 * fl_report_detail and sets the matching title. ButterKnife.bind in onCreate fills tvHeadTitle and
 * wires the back arrow to onViewClicked, which finishes the screen.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.fragment.EfficiencyJnkjFragment;
import com.garbeza.eeyes.fragment.EfficiencyMaximumDemandFragment;
import com.garbeza.eeyes.fragment.EnergyStorageProfitFragment;
import com.garbeza.eeyes.fragment.ImproveEnergyEfficiencyFragment;
import com.garbeza.eeyes.fragment.ReactiveCompensationFragment;
import com.garbeza.eeyes.present.YhjyDetailPresenter;

/**
 * 优化建议详情：按 "yhjyType" 显示对应的优化页面，月份已由 Constant.efficiencyMonth 给出
 */
public class YhjyDetailActivity extends MvpBaseActivity<YhjyDetailActivity, YhjyDetailPresenter> implements MvpView {

    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @Override
    protected YhjyDetailActivity createView() {
        return this;
    }

    @Override
    protected YhjyDetailPresenter createPresenter() {
        return new YhjyDetailPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected void initWidget() {
        // getExtras() is null when the intent has no extras at all, so callers must pass a bundle.
        // A bundle without yhjyType returns early and leaves the container empty.
        String yhjyType = getIntent().getExtras().getString("yhjyType");
        if (getSupportFragmentManager() == null || yhjyType == null)
            return;
        // For example, "zdxl" sets the title 最大需量优化 and shows EfficiencyMaximumDemandFragment. An
        // unknown type falls to default: the title keeps its layout text and no fragment is added.
        switch (yhjyType) {
            case "cnyl":
                tvHeadTitle.setText("储能优化收益");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new EnergyStorageProfitFragment()).commit();
                break;
            case "zdxl":
                tvHeadTitle.setText("最大需量优化");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new EfficiencyMaximumDemandFragment()).commit();
                break;
            case "nxts":
                tvHeadTitle.setText("能效提升");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ImproveEnergyEfficiencyFragment()).commit();
                break;
            case "wgbc":
                tvHeadTitle.setText("无功补偿");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReactiveCompensationFragment()).commit();
                break;
            case "jnkj":
                tvHeadTitle.setText("节能空间");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new EfficiencyJnkjFragment()).commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the activity's window, so the layout has to be
        // set by this point. This call also connects the @OnClick handler below.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }
}
