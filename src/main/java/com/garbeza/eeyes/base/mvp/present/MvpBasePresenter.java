/*
 * Holds one view reference for a presenter: attachView stores it, detachView sets it to null, and
 * getView returns whatever is current, possibly null.
 */
package com.garbeza.eeyes.base.mvp.present;

import com.garbeza.eeyes.base.mvp.view.MvpView;

public abstract class MvpBasePresenter<V extends MvpView> {
    private V mView;

    /**
     * 获取Mvp中的View
     *
     * @return Mvp中的View
     */
    public V getView() {
        return mView;
    }

    /**
     * 关联View
     *
     * @param view Mvp中的View
     */
    public void attachView(V view) {
        mView = view;
    }

    /**
     * 解除关联View
     */
    public void detachView() {
        mView = null;
    }
}
