/*
 * Binds MineFragment to the MVP base presenter and adds no methods.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.MineFragment;

public class MinePresenter extends MvpBasePresenter<MineFragment> {

}
