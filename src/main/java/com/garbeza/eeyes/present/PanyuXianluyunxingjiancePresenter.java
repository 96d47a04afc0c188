/*
 * Binds PanyuXianluyunxingjianceFragment to the MVP base presenter without adding any methods of
 * its own.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.PanyuXianluyunxingjianceFragment;

public class PanyuXianluyunxingjiancePresenter extends MvpBasePresenter<PanyuXianluyunxingjianceFragment> {
}
