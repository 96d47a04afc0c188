/*
 * Keeps process-wide state on the Application object: a static reference to itself, the current
 * city data, the fragment on screen, an APK path, and a child view with its parent view parked by
 * setView. Only the city data can come back after a process restart, because getCityBean rebuilds
 * it from the JSON string saved under "citys"; every other field lives in memory only.
 */
package com.garbeza.eeyes;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.SharedPref;
import com.okhttplib.OkHttpUtil;

/**
 * 全局Application，保存当前的城市/公司数据和几个页面间共享的对象
 */
public class MyApp extends Application {
    /** 每个请求都带的请求头（名称/值），图片地址里也作为参数拼接 */
    public static String HEARDKEY = "appType";
    public static String HEARDVALUE = "android";

    private static MyApp instance;
    private CityBean cityBean;
    private Fragment currentFragment;
    private String apkPath;
    private View childView;
    private View parentView;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this assignment has run.
        instance = this;
        OkHttpUtil.init(this);
    }

    public static MyApp getContext() {
        return instance;
    }

    /**
     * 进程被回收后cityBean为空，从本地保存的"citys"恢复
     */
    public CityBean getCityBean() {
        if (cityBean == null) {
            // When nothing was saved, cityBean stays null, so the next call tries the read again
            // instead of caching the miss.
            String citys = SharedPref.getInstance(this).getString("citys", null);
            if (citys != null) {
                cityBean = JsonUtil.getJsonUtil().fromJson(citys, CityBean.class);
            }
        }
        return cityBean;
    }

    public void setCityBean(CityBean cityBean) {
        // Updates only the in-memory copy and writes nothing to the "citys" entry, so after a
        // restart getCityBean returns whatever that entry last held.
        this.cityBean = cityBean;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    /**
     * 放大显示时暂存要移动的视图和它原来的父布局
     */
    public void setView(View childView, View parentView) {
        this.childView = childView;
        this.parentView = parentView;
    }

    public View getChildView() {
        return childView;
    }

    public View getParentView() {
        return parentView;
    }
}
