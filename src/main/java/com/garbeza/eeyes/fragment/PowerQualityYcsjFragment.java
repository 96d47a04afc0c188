/*
 * Container fragment that uses its child fragment manager to place a PowerQualityYcsjHomeFragment
 * into the fl_ycsj frame. It keeps the date range shared with that child, which by default runs
 * from six months back to today. showTodayDialog lets the user pick a new range from a bottom
 * dialog, stores it and forwards it to the child, which reloads. openList starts
 * PowerQualityYclbListActivity with the current range in a bundle. The refresh hooks here are
 * empty, so data loading happens only in the child. ButterKnife binds views in onCreateView, and
 * onDestroyView unbinds them.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.PowerQualityYclbListActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.dialog.ButtomDialog;
import com.garbeza.eeyes.present.PowerQualityYcsjPresenter;
import com.garbeza.eeyes.util.DateUtil;

import java.util.Date;

public class PowerQualityYcsjFragment extends MvpBaseFragment<PowerQualityYcsjFragment,
        PowerQualityYcsjPresenter> implements MvpView {

    @BindView(R.id.fl_ycsj)
    FrameLayout flYcsj;
    Unbinder unbinder;
    public FragmentManager fragmentManager;
    /**
     * Reference kept so dialog choices can reach the child; it stays null until initWidget runs.
     */
    private PowerQualityYcsjHomeFragment homeFragment;
    private int flag = 0;
    /**
     * The default start uses the same call as the dialog's fourth option, "近半年", so the initial
     * range matches that choice.
     */
    public String startDate = DateUtil.getTimeOfCountMonthStart(6);
    public String endData = DateUtil.getYmdFormat(new Date());

    @Override
    protected PowerQualityYcsjPresenter createPresenter() {
        return new PowerQualityYcsjPresenter();
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        // Using the child manager ties the home fragment's lifecycle to this fragment rather than
        // to the activity.
        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        homeFragment = new PowerQualityYcsjHomeFragment();
        // replace clears whatever already sits in fl_ycsj, so a repeated initWidget swaps in a
        // fresh child instead of stacking a second one.
        transaction.replace(R.id.fl_ycsj, homeFragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        // onRefreshDataToPresent is empty here, so this only shows the progress dialog.
        onRefreshDataToPresent();
    }


    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected PowerQualityYcsjFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_power_ycsj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has inflated the view, and the returned unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The receiving activity must read the exact keys "startDate" and "endData", spelled as
     * written here.
     */
    public void openList() {
        flag = 1;
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endData", endData);
        readyGo(PowerQualityYclbListActivity.class, bundle);
    }

    //跳出筛选日期Dialog， 请求接口更新页面显示
    public void showTodayDialog(final TextView tv) {
        // Array order matters: the position the dialog reports selects the branch below, 0 through
        // 3.
        String[] arrs = {"今日", "本月", "近三月", "近半年"};
        new ButtomDialog(getActivity(), arrs, true, new ButtomDialog.DialogCallBack() {
            @Override
            public void getDialogData(String str, int position) {
                // The label changes first, then the range is recomputed; tv is whatever TextView
                // the caller passed in.
                tv.setText(str);
                // Each branch sets both fields and forwards them to the child, which reloads at
                // once. For example, position 2 sets the start to three months back and the end to
                // today.
                if (position == 0) {
                    startDate = DateUtil.getYmdFormat(new Date());
                    endData = DateUtil.getYmdFormat(new Date());
                    // The null check covers a dialog choice made before initWidget has created the
                    // child.
                    if (homeFragment != null)
                        homeFragment.setStartDateAndEndDate(startDate, endData);
                } else if (position == 1) {
                    startDate = DateUtil.getTimeOfMonthStart();
                    endData = DateUtil.getTimeOfMonthEnd();
                    if (homeFragment != null)
                        homeFragment.setStartDateAndEndDate(startDate, endData);
                } else if (position == 2) {
                    startDate = DateUtil.getTimeOfCountMonthStart(3);
                    endData = DateUtil.getYmdFormat(new Date());
                    if (homeFragment != null)
                        homeFragment.setStartDateAndEndDate(startDate, endData);
                } else if (position == 3) {
                    startDate = DateUtil.getTimeOfCountMonthStart(6);
                    endData = DateUtil.getYmdFormat(new Date());
                    if (homeFragment != null)
                        homeFragment.setStartDateAndEndDate(startDate, endData);
                }
            }
        }).show();
    }
}
