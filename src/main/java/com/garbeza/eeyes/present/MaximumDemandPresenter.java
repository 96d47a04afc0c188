/*
 * Presenter for the maximum demand activity, adding nothing beyond the base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.MaximumDemandActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class MaximumDemandPresenter extends MvpBasePresenter<MaximumDemandActivity> {

}
