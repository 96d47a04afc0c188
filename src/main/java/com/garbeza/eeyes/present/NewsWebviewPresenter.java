/*
 * Declares an empty presenter typed to NewsWebviewActivity, so all its behavior comes from
 * MvpBasePresenter.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.activity.NewsWebviewActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;

public class NewsWebviewPresenter extends MvpBasePresenter<NewsWebviewActivity> {
}
