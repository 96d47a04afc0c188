/*
 * Shows the fragment_more layout and nothing else. The MVP hooks hand the base class this fragment
 * and a new MorePresenter, while the setup, data and refresh methods are all empty, so no views
 * are bound and no data is loaded.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.MorePresenter;

public class MoreFragment extends MvpBaseFragment<MoreFragment, MorePresenter> implements MvpView {
    @Override
    protected MoreFragment createView() {
        return this;
    }

    @Override
    protected MorePresenter createPresenter() {
        return new MorePresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {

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
}
