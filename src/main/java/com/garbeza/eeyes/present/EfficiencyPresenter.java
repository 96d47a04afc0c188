/*
 * Presenter for the efficiency fragment, with no behaviour beyond its base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.EfficiencyFragment;

public class EfficiencyPresenter extends MvpBasePresenter<EfficiencyFragment> {
}
