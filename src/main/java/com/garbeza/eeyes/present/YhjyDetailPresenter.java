/*
 * Presenter bound to YhjyDetailActivity, adding nothing to the base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.YhjyDetailActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class YhjyDetailPresenter extends MvpBasePresenter<YhjyDetailActivity> {
}
