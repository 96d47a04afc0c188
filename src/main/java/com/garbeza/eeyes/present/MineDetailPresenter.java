/*
 * Binds MineDetailActivity to the MVP base presenter without adding any methods.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.MineDetailActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class MineDetailPresenter extends MvpBasePresenter<MineDetailActivity> {
}
