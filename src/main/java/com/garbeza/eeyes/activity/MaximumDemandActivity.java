/*
 * Hosts four tabs in a radio group, each backed by a fragment in one container. A fragment is
 * created and added the first time its tab is checked, then hidden and shown on later switches
 * rather than replaced, so each instance persists. The header label shows the factory short name
 * from the app-wide CityBean and is refreshed on each resume. Tapping it opens FactoryDialog; the
 * pick rewrites the selection fields of that CityBean and sends an "eeyes" broadcast. The back
 * icon finishes the activity.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.dialog.FactoryDialog;
import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.fragment.AlarmSetFragment;
import com.garbeza.eeyes.fragment.ApplicationAnalysisFragment;
import com.garbeza.eeyes.fragment.IntervalStatisticsFragment;
import com.garbeza.eeyes.fragment.SpatialAnalysisFragment;
import com.garbeza.eeyes.present.MaximumDemandPresenter;
import com.garbeza.eeyes.util.Constant;

public class MaximumDemandActivity extends MvpBaseActivity<MaximumDemandActivity, MaximumDemandPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_layout_maximum_demand_tab_spatial_analysis)
    RadioButton tabSpatialAnalysisRb;
    @BindView(R.id.rb_layout_maximum_demand_tab_interval_statistics)
    RadioButton tabIntervalStatisticsRb;
    @BindView(R.id.rb_layout_maximum_demand_tab_alarm_set)
    RadioButton tabAlarmSetRb;
    @BindView(R.id.rb_layout_maximum_demand_tab_application_analysis)
    RadioButton tabApplicationAnalysisRb;
    @BindView(R.id.rg_layout_maximum_demand_monitor_tab)
    RadioGroup tabRg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_max_factory)
    TextView tvFactory;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Each fragment field stays null until its tab is first checked; from then on the same
     * instance is reused, so it is added to the container only once.
     */
    private SpatialAnalysisFragment spatialAnalysisFragment;
    private IntervalStatisticsFragment intervalStatisticsFragment;
    private AlarmSetFragment alarmSetFragment;
    private ApplicationAnalysisFragment applicationAnalysisFragment;
    Unbinder unbinder;

    //是否包含所有项
    private boolean all = false;

    @Override
    protected MaximumDemandActivity createView() {
        return this;
    }

    @Override
    protected MaximumDemandPresenter createPresenter() {
        return new MaximumDemandPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_maximum_demand;
    }

    @Override
    protected void initWidget() {
        // The listener must be registered before the first tab is checked, so that
        // setChecked(true) fires onCheckedChanged and the spatial analysis fragment appears at
        // start; in the reverse order the container would stay empty.
        tabRg.setOnCheckedChangeListener(this);
        tabSpatialAnalysisRb.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change opens a fresh transaction, and hideFragment runs first so that only the
        // selected fragment is visible after the commit. Switching from spatial analysis to alarm
        // set for the first time hides the spatial fragment and adds a new AlarmSetFragment;
        // switching back only hides alarm set and shows spatial again.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        // An id outside the four cases still commits, hiding every fragment that exists.
        switch (checkedId) {
            case R.id.rb_layout_maximum_demand_tab_interval_statistics:
                if (intervalStatisticsFragment == null) {
                    intervalStatisticsFragment = new IntervalStatisticsFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_maximum_demand, intervalStatisticsFragment);
                } else {
                    mFragmentTransaction.show(intervalStatisticsFragment);
                }
                break;
            case R.id.rb_layout_maximum_demand_tab_spatial_analysis:
                if (spatialAnalysisFragment == null) {
                    spatialAnalysisFragment = new SpatialAnalysisFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_maximum_demand, spatialAnalysisFragment);
                } else {
                    mFragmentTransaction.show(spatialAnalysisFragment);
                }
                break;
            case R.id.rb_layout_maximum_demand_tab_alarm_set:
                if (alarmSetFragment == null) {
                    alarmSetFragment = new AlarmSetFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_maximum_demand, alarmSetFragment);
                } else {
                    mFragmentTransaction.show(alarmSetFragment);
                }
                break;
            case R.id.rb_layout_maximum_demand_tab_application_analysis:
                if (applicationAnalysisFragment == null) {
                    applicationAnalysisFragment = new ApplicationAnalysisFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_maximum_demand, applicationAnalysisFragment);
                } else {
                    mFragmentTransaction.show(applicationAnalysisFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch proceed even after the activity state has been
        // saved; such a change can be lost if the activity is later restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments that have been created, since hide needs an existing instance.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (spatialAnalysisFragment != null) {
            ft.hide(spatialAnalysisFragment);
        }
        if (intervalStatisticsFragment != null) {
            ft.hide(intervalStatisticsFragment);
        }
        if (alarmSetFragment != null) {
            ft.hide(alarmSetFragment);
        }

        if (applicationAnalysisFragment!=null){
            ft.hide(applicationAnalysisFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the name on every resume shows a factory change made elsewhere when the user
        // returns here.
        setTextPadding(tvFactory, MyApp.getContext().getCityBean().getShortname());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_max_factory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_max_factory:
                // all becomes false when the current tab tag is one of the four listed constants
                // and true for any other tag; it decides which CityBean fields the dialog callback
                // writes.
                if (Constant.getTabTag() == Constant.实时监测 || Constant.getTabTag() == Constant.电能质量 || Constant.getTabTag() == Constant.体验分析 || Constant.getTabTag() == Constant.告警管理) {
                    all = false;
                } else {
                    all = true;
                }
                new FactoryDialog(MaximumDemandActivity.this, true, new FactoryDialog.DialogCallBack() {
                    @Override
                    public void getDialogData(int cityPosition, int companyPosition, String workShopName, String workShopId) {
                        setTextPadding(tvFactory, workShopName);
                        // Both branches take the first workshop of the chosen company, found under
                        // CityBean's current position, then cityPosition, then companyPosition.
                        // For example cityPosition 1 and companyPosition 2 give
                        // data[position].cities[1].company_list[2].workshop_list[0]. That
                        // workshop's name and id go into name and workshop_id.
                        if (all) {
                            // With all set, the all_* fields are reset to the all_factory string
                            // and an empty workshop id, and ietype is fixed to "i".
                            MyApp.getContext().getCityBean().setAll_name(MyApp.getContext().getResources().getString(R.string.all_factory));
                            MyApp.getContext().getCityBean().setAll_workshop_id("");
                            MyApp.getContext().getCityBean().setIetype("i");
                            // get(0) throws if the chosen company has no workshops.
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean videoDetailsBean = MyApp.getContext().getCityBean().getData().get(MyApp.getContext().getCityBean().getPosition()).getCities().get(cityPosition).getCompany_list().get(companyPosition).getWorkshop_list().get(0);
                            MyApp.getContext().getCityBean().setName(videoDetailsBean.getName());
                            // The "eeyes" broadcast is sent in both branches only after CityBean
                            // has been updated, so receivers read the new values.
                            MyApp.getContext().getCityBean().setWorkshop_id(videoDetailsBean.getWorkshop_id());
                            // 发送广播
                            sendBroadcast(new Intent("eeyes"));
                        } else {
                            // Without all, the all_* fields and ietype are copied from the chosen
                            // workshop, so they match name and workshop_id.
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean videoDetailsBean = MyApp.getContext().getCityBean().getData().get(MyApp.getContext().getCityBean().getPosition()).getCities().get(cityPosition).getCompany_list().get(companyPosition).getWorkshop_list().get(0);
                            MyApp.getContext().getCityBean().setName(videoDetailsBean.getName());
                            MyApp.getContext().getCityBean().setWorkshop_id(videoDetailsBean.getWorkshop_id());
                            MyApp.getContext().getCityBean().setAll_name(videoDetailsBean.getName());
                            MyApp.getContext().getCityBean().setAll_workshop_id(videoDetailsBean.getWorkshop_id());
                            MyApp.getContext().getCityBean().setIetype(videoDetailsBean.getIetype());
                            // 发送广播
                            sendBroadcast(new Intent("eeyes"));
                        }
                    }
                }).show();
                break;
        }
    }
}
