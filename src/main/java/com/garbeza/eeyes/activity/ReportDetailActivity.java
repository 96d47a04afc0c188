/*
 * Shows one report screen chosen by the "reportType" string extra: initWidget maps the values "0"
 * to "4" to a header title and a fragment placed into the fl_report_detail container, and the back
 * icon finishes the activity. ButterKnife.bind in onCreate fills tvHeadTitle and the back-click
 * handler through ReportDetailActivity_ViewBinding. Pull-to-refresh, the progress-dialog refresh
 * and onResume all route to onRefreshDataToPresent, which does nothing in this class.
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
import com.garbeza.eeyes.fragment.ReportEnergyAnalysisFragment;
import com.garbeza.eeyes.fragment.ReportJienengFragment;
import com.garbeza.eeyes.fragment.ReportMaximumDemandFragment;
import com.garbeza.eeyes.fragment.ReportPowerQualityFragment;
import com.garbeza.eeyes.fragment.ReportXuqiucexiangyingFragment;
import com.garbeza.eeyes.present.ReportDetailPresenter;

public class ReportDetailActivity extends MvpBaseActivity<ReportDetailActivity, ReportDetailPresenter> implements MvpView {


    /**
     * Filled by ButterKnife.bind in onCreate and stays null until that call has run.
     */
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;



    @Override
    protected ReportDetailActivity createView() {
        return this;
    }

    @Override
    protected ReportDetailPresenter createPresenter() {
        return new ReportDetailPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected void initWidget() {
        String reportType = getIntent().getExtras().getString("reportType");

        // With no fragment manager or an empty reportType the method returns before touching the
        // title or the container.
        if (getSupportFragmentManager() == null || reportType.equals(""))
            return;

        // A value outside "0" to "4" matches no case, so no fragment is shown and this method sets
        // no title.
        switch (reportType) {
            case "0":
                tvHeadTitle.setText("最大需量");
                // replace rather than add swaps out any fragment already in fl_report_detail, so
                // running this again shows one report, not a stack; commit schedules the
                // transaction instead of running it at once.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReportMaximumDemandFragment()).commit();
                break;
            case "1":
                tvHeadTitle.setText("用能分析");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReportEnergyAnalysisFragment()).commit();
                break;
            case "2":
                tvHeadTitle.setText("电能质量");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReportPowerQualityFragment()).commit();
                break;
            case "3":
                tvHeadTitle.setText("节能空间与电能质量综合分析报告");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReportJienengFragment()).commit();
                break;
            case "4":
                tvHeadTitle.setText("需求侧响应报告");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_detail, new ReportXuqiucexiangyingFragment()).commit();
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
        // Shows the progress dialog first, then runs the refresh hook, which is empty here.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground asks for a refresh through the same hook as
        // pull-to-refresh.
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        onRefreshDataToPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds ReportDetailActivity_ViewBinding for this class and assigns
        // tvHeadTitle and the back-icon listener from this activity's view tree.
        ButterKnife.bind(this);

    }

    /**
     * Bound to iv_activity_warning_back by the view binding; finish closes this report screen.
     */
    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
