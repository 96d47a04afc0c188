/*
 * Presenter for the management fragment; it adds no behavior to the base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.ManagementFragment;

public class ManagementPresenter extends MvpBasePresenter<ManagementFragment> {
    public ManagementPresenter() {
    }
}
