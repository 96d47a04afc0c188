/*
 * Presenter typed to YsxyWebviewActivity that adds nothing to what MvpBasePresenter provides.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.YsxyWebviewActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class YsxyWebviewPresenter extends MvpBasePresenter<YsxyWebviewActivity> {
}
