/*
 * Presenter for its fragment that adds nothing to the MVP base class.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.PowerQualityYcsjFragment;

public class PowerQualityYcsjPresenter extends MvpBasePresenter<PowerQualityYcsjFragment> {
}
