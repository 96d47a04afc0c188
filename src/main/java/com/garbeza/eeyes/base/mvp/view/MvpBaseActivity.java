/*
 * Adds a presenter to BaseActivity. The initMvp hook, which BaseActivity runs before initWidget,
 * creates the presenter and attaches the view. onDestroy detaches it after the base cleanup has
 * run.
 */
package com.garbeza.eeyes.base.mvp.view;

import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

/**
 * Mvp的Activity基类，在initWidget之前创建Presenter并关联View，销毁时解除关联
 */
public abstract class MvpBaseActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseActivity {
    private P presenter;

    protected abstract V createView();

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void initMvp() {
        presenter = createPresenter();
        // createPresenter may return null; then no view is attached and getPresenter returns null.
        if (presenter != null) {
            presenter.attachView(createView());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
