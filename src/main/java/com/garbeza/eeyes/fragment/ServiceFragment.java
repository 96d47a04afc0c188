/*
 * Shows the service menu: two entries appear only when the matching permission flag on the app's
 * city bean is "1", and clicks open an activity or show a toast. The permission check runs from
 * initData. onRefresh and showDialogOnRefreshDataToPresent are empty, so neither of them repeats
 * the check. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MaximumDemandActivity;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.ServicePresenter;

public class ServiceFragment extends MvpBaseFragment<ServiceFragment, ServicePresenter> implements MvpView {


    @BindView(R.id.ll_zdxl)
    LinearLayout llZdxl;
    @BindView(R.id.ll_pydl)
    LinearLayout llPydl;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    protected ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    protected ServiceFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_child_service;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {}

    @Override
    protected void initData() {
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onRefreshDataToPresent() {

        // Only the exact string "1" shows the entry, and any other value hides it. equals is
        // called on the flag, so the city bean, its permissions and the flag must all be non-null.
        if(MyApp.getContext().getCityBean().getServicePermission().getMaxDemand().equals("1")){
            llZdxl.setVisibility(View.VISIBLE);
        }else{
            llZdxl.setVisibility(View.GONE);
        }



        if(MyApp.getContext().getCityBean().getServicePermission().getPanyu().equals("1")){
            llPydl.setVisibility(View.VISIBLE);
        }else{
            llPydl.setVisibility(View.GONE);
        }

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
        unbinder.unbind();
    }

    /**
     * ll_dlwb and ll_dlsc have no fields and are bound only for clicks; both show the same
     * not-yet-open toast instead of opening a screen.
     */
    @OnClick({R.id.ll_zdxl, R.id.ll_pydl, R.id.ll_dlwb, R.id.ll_dlsc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zdxl:
                readyGo(MaximumDemandActivity.class);
                break;
            case R.id.ll_pydl:
                readyGo(PanyuDianlanActivity.class);
                break;
            case R.id.ll_dlwb:
                toastShow("暂未开放");
                break;
            case R.id.ll_dlsc:
                toastShow("暂未开放");

                break;
            default:
                break;

        }
    }
}
