package com.garbeza.eeyes.present;

import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.ServiceFragment;

/**
 * @function服务首页
 */
public class ServicePresenter extends MvpBasePresenter<ServiceFragment> {

}
