/*
 * Presenter for the demo fragment, adding nothing to its base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.DemoFragment;

public class DemoPresenter extends MvpBasePresenter<DemoFragment> {
}
