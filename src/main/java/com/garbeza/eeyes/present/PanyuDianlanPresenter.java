/*
 * Loads the region and factory tree for PanyuDianlanActivity in one asynchronous GET. The
 * showPoint flag decides both the query and which view method receives the decoded
 * PanyuFactoryBean.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.PanyuFactoryBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PanyuDianlanPresenter extends MvpBasePresenter<PanyuDianlanActivity> {

    //获取番禹区厂房
    public void getPanyufactory(final boolean showPoint) {
        // The boolean is concatenated as its text form, so the query ends in &isShowPoint=true or
        // &isShowPoint=false.
        String url = "http://api.monitor-cloud.example/platform-api/sys/area/appendRegionPoint" + "?token=" + Util.getToken() + "&isShowPoint=" + showPoint;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getPanyufactory").doGetAsync(builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("0".equals(jsonObject.getString("code"))) {
                        PanyuFactoryBean panyuFactoryBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), PanyuFactoryBean.class);
                        // The same flag, captured as final for the callback, routes the result:
                        // false goes to updateData and true goes to updateJcdData. Both request
                        // variants share one parsing path.
                        if (!showPoint) {
                            getView().updateData(panyuFactoryBean);
                        } else {
                            getView().updateJcdData(panyuFactoryBean);
                        }
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that fails to parse, or lacks code, msg or data, reports failure with
                    // an empty message instead of the load-error text the other presenters use.
                    getView().failure("");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());
            }
        });
    }
}
