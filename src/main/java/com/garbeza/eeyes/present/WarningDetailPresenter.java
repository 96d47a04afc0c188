/*
 * Presenter for the warning detail screen, with no behaviour of its own.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.WarningDetailActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class WarningDetailPresenter extends MvpBasePresenter<WarningDetailActivity> {
}
