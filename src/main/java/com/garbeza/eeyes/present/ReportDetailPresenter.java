/*
 * Presenter bound to its activity, adding nothing to the MVP base.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.ReportDetailActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class ReportDetailPresenter extends MvpBasePresenter<ReportDetailActivity> {
}
