/*
 * Empty presenter bound to PowerQualityFragment that adds nothing to MvpBasePresenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.PowerQualityFragment;

public class PowerQualityPresenter extends MvpBasePresenter<PowerQualityFragment> {
}
