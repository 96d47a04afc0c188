/*
 * Hosts one detail fragment, chosen by the "msgType" intent extra. initWidget maps the codes "0"
 * and "3" through "11" to a fragment placed in the fl_detail container. For "1", "2", an empty
 * string or any other value, the container stays empty. The flag in Constant is set to false
 * during widget setup and back to true in onDestroy, which also clears the efficiency month and
 * raise time, so those values last only as long as this screen. The refresh hooks are wired as in
 * the other detail screens, but onRefreshDataToPresent does no work, so resuming or pulling to
 * refresh loads nothing.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.fragment.AlarmManagementFragment;
import com.garbeza.eeyes.fragment.EfficiencyMaximumDemandFragment;
import com.garbeza.eeyes.fragment.EnergyStorageProfitFragment;
import com.garbeza.eeyes.fragment.ImproveEnergyEfficiencyFragment;
import com.garbeza.eeyes.fragment.ReactiveCompensationFragment;
import com.garbeza.eeyes.fragment.ReportEnergyAnalysisFragment;
import com.garbeza.eeyes.fragment.ReportJienengFragment;
import com.garbeza.eeyes.fragment.ReportMaximumDemandFragment;
import com.garbeza.eeyes.fragment.ReportPowerQualityFragment;
import com.garbeza.eeyes.fragment.ReportXuqiucexiangyingFragment;
import com.garbeza.eeyes.present.WarningDetailPresenter;
import com.garbeza.eeyes.util.Constant;

public class WarningDetailActivity extends MvpBaseActivity<WarningDetailActivity, WarningDetailPresenter> implements MvpView {


    @Override
    protected WarningDetailPresenter createPresenter() {
        return new WarningDetailPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        // The type is matched as a string, so "04" or " 4" matches no case and no fragment is
        // shown.
        String msgType = getIntent().getExtras().getString("msgType");
        // Paired with setFlag(true) in onDestroy, so the flag stays false from widget setup until
        // this activity is destroyed.
        Constant.setFlag(false);
        if (getSupportFragmentManager() != null) {
            if (!msgType.equals("")) {
                switch (msgType) {
                    case "0":
                        // replace removes whatever fragment is in fl_detail before adding the new
                        // one, and commit schedules the transaction rather than running it at
                        // once.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new AlarmManagementFragment()).commit();
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReportMaximumDemandFragment()).commit();
                        break;
                    case "4":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReportEnergyAnalysisFragment()).commit();
                        break;
                    case "5":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReportPowerQualityFragment()).commit();
                        break;
                    case "6":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new EnergyStorageProfitFragment()).commit();
                        break;
                    case "7":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new EfficiencyMaximumDemandFragment()).commit();
                        break;
                    case "8":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReactiveCompensationFragment()).commit();
                        break;
                    case "9":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ImproveEnergyEfficiencyFragment()).commit();

                        break;
                    case "10":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReportJienengFragment()).commit();
                        break;
                    case "11":
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, new ReportXuqiucexiangyingFragment()).commit();
                        break;
                }
            }
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        ButterKnife.bind(this);

    }


    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        // Finishing leads to onDestroy, where the Constant values are reset.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the flag that initWidget set to false and sets the two Constant values to null,
        // so they do not outlive this activity.
        Constant.setFlag(true);
        Constant.setEfficiencyMonth(null);
        Constant.setRaiseTime(null);
    }

    @Override
    protected WarningDetailActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_warning_detail;
    }


}
