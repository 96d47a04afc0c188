/*
 * Overrides the MvpBaseFragment hooks and the MvpView refresh callbacks with placeholder bodies:
 * the view and presenter factories return null, the layout id is 0, and the widget, data and
 * refresh methods do nothing.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.view.View;

import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.DemoPresenter;

public class DemoFragment extends MvpBaseFragment<DemoFragment,DemoPresenter> implements MvpView {
    @Override
    protected DemoFragment createView() {
        return null;
    }

    @Override
    protected DemoPresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void onRefresh() {

    }
}
