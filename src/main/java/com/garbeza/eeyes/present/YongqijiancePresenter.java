/*
 * Loads monitoring data for one point and hands it to the fragment it presents for. One
 * asynchronous GET keyed by the point id is sent with the token in the query and in the
 * Authorization header. The callback checks transport success first and then whether the reply's
 * "code" is "0" before mapping. Every other outcome reaches the fragment's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.YqjcBean;
import com.garbeza.eeyes.fragment.YongqijianceFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class YongqijiancePresenter extends MvpBasePresenter<YongqijianceFragment> {


    public void getJiancedianList(String pointId) {

        // pointId is inserted into the query exactly as given.
        String url = "http://api.gasmonitor.example/monitor-api/app/gasOrigin/monitorData?token=" + Util.getToken() + "&pointId=" + pointId;
        OkHttpUtil.getDefault(getView()).doGetAsync(HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A finished call with a bad status skips parsing and shows the library's
                        // detail text.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String result = info.getRetDetail();
                        try {
                            JSONObject mObject = new JSONObject(result);
                            if ("0".equals(mObject.getString("code"))) {
                                // Unlike the warning list, the whole reply object, envelope fields
                                // included, is mapped into YqjcBean rather than only a "data"
                                // part.
                                YqjcBean mYqjcBean = JsonUtil.getJsonUtil().fromJson(mObject.toString(), YqjcBean.class);
                                getView().upDateYqjcList(mYqjcBean);
                            } else {
                                // The server's own message is shown; a missing "msg" key throws
                                // and falls to the generic text below.
                                getView().failure(mObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Reached for an unparsable body or a missing "code" or "msg" key.
                            getView().failure("加载异常");
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getView().failure(info.getRetDetail());

                    }
                });
    }
}
