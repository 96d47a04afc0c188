/*
 * Presenter for the banner pager fragment, with no behaviour beyond its base presenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.BannerPagerFragment;

public class BannerPagerPresenter extends MvpBasePresenter<BannerPagerFragment> {
}
