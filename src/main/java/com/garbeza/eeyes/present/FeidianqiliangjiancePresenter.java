/*
 * Loads the list of non-electrical monitoring points with one asynchronous GET and hands the
 * result to the bound fragment. Unlike the other screens, the query carries only the token, with
 * no company filter. A JSON reply whose code equals "0" is accepted, and other codes show the
 * server's msg.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.FeidianqiliangjianceBean;
import com.garbeza.eeyes.fragment.FeidianqiliangJianceFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 非电气量监测
 */
public class FeidianqiliangjiancePresenter extends MvpBasePresenter<FeidianqiliangJianceFragment> {

    /**
     * 获取检测点列表
     */
    public void getJiancedianList() {

        String url = "http://api.energy-monitor.example/monitor-api/app/pointGas/list?token=" + Util.getToken();

        HttpInfo  info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();

        // This request passes the bound view itself to getDefault, where the other requests pass a
        // string.
        OkHttpUtil.getDefault(getView()).doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            // Transport-level failure shows the raw detail without parsing.
                            getView().failure(info.getRetDetail());
                            return;
                        }else {
                            String strResult = info.getRetDetail();
                            JSONObject json = null;
                            try {
                                json = new JSONObject(strResult);
                                String code = json.getString("code");
                                if("0".equals(code)){
                                    // The whole envelope is mapped, not just its data field, so
                                    // the bean's fields must mirror the top-level response keys.
                                    FeidianqiliangjianceBean feidianqiliangjianceBean = JsonUtil.getJsonUtil().fromJson(json.toString(), FeidianqiliangjianceBean.class);
                                    getView().upDateList(feidianqiliangjianceBean);
                                }else {
                                    // A reply without msg makes getString throw, which ends in the
                                    // generic message of the catch.
                                    getView().failure(json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                getView().failure("加载异常");
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Connection failures forward the library's response detail unchanged.
                        getView().failure(info.getRetDetail());
                    }

                });

    }
}
