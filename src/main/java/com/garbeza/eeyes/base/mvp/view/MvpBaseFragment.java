/*
 * Fragment counterpart of MvpBaseActivity. initMvp, overridden from BaseFragment, creates the
 * presenter and attaches the view from createView. onDestroy detaches it after BaseFragment's own
 * cleanup.
 */
package com.garbeza.eeyes.base.mvp.view;

import com.garbeza.eeyes.base.BaseFragment;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

/**
 * Mvp的Fragment基类，在initWidget之前创建Presenter并关联View，销毁时解除关联
 */
public abstract class MvpBaseFragment<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseFragment {
    private P presenter;

    protected abstract V createView();

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void initMvp() {
        presenter = createPresenter();
        // A null presenter is allowed; nothing is attached and getPresenter returns null.
        if (presenter != null) {
            presenter.attachView(createView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
