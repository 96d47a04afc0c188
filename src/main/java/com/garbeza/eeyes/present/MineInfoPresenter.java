/*
 * Binds MineInfoFragment to the MVP base presenter and adds no methods.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.MineInfoFragment;

public class MineInfoPresenter extends MvpBasePresenter<MineInfoFragment> {
}
