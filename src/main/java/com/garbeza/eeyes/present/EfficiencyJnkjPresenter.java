/*
 * Fetches energy quality data for one month and passes it to the fragment's updateJnkjData. Unlike
 * the company-scoped presenters, the request carries only the token and the month as query
 * parameters, with the token repeated in the Authorization header. A response with code "0" has
 * its data parsed into YhjyJnkjBean. Any other code, an unsuccessful call or unreadable JSON ends
 * in failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.YhjyJnkjBean;
import com.garbeza.eeyes.fragment.EfficiencyJnkjFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EfficiencyJnkjPresenter extends MvpBasePresenter<EfficiencyJnkjFragment> {

    public void getJnkjData(String month) {

        // month is appended unencoded and unchecked, in whatever format the caller supplies.
        String url = "http://api.vendor.example/vendor-api/app/optimization/common/energyQuality?token=" + Util.getToken() + "&month=" + month;
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault("getJnkjData")
                .doGetAsync(httpInfo, new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getView().failure(info.getRetDetail());
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                        } else {
                            String jsonStr = info.getRetDetail();
                            try {
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                String code = jsonObject.getString("code");
                                if ("0".equals(code)) {
                                    // The data field is read as a string and deserialised straight
                                    // into the bean, without an intermediate JSONObject.
                                    YhjyJnkjBean jnkjBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), YhjyJnkjBean.class);
                                    getView().updateJnkjData(jnkjBean);
                                } else {
                                    // A non-zero code shows the fixed load-error text rather than
                                    // the server's msg.
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
                                getView().failure("加载异常");
                            }
                        }
                    }
                });

    }
}
