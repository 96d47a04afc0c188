/*
 * Drives the main activity's network calls: refreshing city data, fetching the latest app version,
 * asking whether messages are waiting, and recording which company the user has selected. Each
 * call builds a request with the app header and the stored token, runs it asynchronously, and
 * routes the reply to a matching view method. A reply is handled as good only when the transport
 * succeeded and its JSON code is "0". Other codes pass the server's msg to failure, except that a
 * "401" from the city call clears stored preferences and sends the user to login. Malformed JSON
 * or a missing field yields a fixed failure text.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends MvpBasePresenter<MainActivity> {

    /**
     * 获取城市信息
     */
    public void loadCityData() {
        String url = "http://api.backend.example/service-api/basemsg/appindex?" + "token=" + Util.getToken();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1);
        OkHttpUtil.getDefault("loadCityData").doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // onSuccess is not taken as proof of success: the transport status is checked
                // first, and its detail text is shown if it failed.
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        JSONObject obj = object.getJSONObject("data");
                        // The raw data JSON is cached under "citys" before mapping, so the stored
                        // copy holds exactly what the server sent.
                        SharedPref.getInstance(getView()).putString("citys", obj.toString());
                        // The same text is mapped to a CityBean and passed straight to upDateUi.
                        CityBean bean = JsonUtil.getJsonUtil().fromJson(obj.toString(), CityBean.class);
                        getView().upDateUi(bean);
                    } else if ("401".equals(code)) {
                        SharedPref.getInstance(MyApp.getContext()).remove("token");
                        SharedPref.getInstance(MyApp.getContext()).remove("citys");
                        // Token and citys are removed first; clear then empties every remaining
                        // key as well.
                        SharedPref.getInstance(MyApp.getContext()).clear();
                        try {
                            // The one-second pause comes before the jump to login; an interrupt is
                            // only printed.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Unlike the login screens, the main screen answers 401 by going back to
                        // login rather than showing the message.
                        getView().jumpLoginActivity();
                    } else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());
            }
        });
    }

    //获取版本更新
    public void loadVersion() {
        // The version request sends no query token, only the two headers, and asks for the android
        // platform.
        final HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl("http://api.backend.example/service-api/app/system/latestAppVersion?device=android")
                .build();
        OkHttpUtil.getDefault("loadVersion").doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        JSONObject obj = object.getJSONObject("data");
                        // Only the version string is read from data, and it is handed to the view
                        // as is.
                        String version = obj.getString("version");
                        getView().showVersionDialog(version);

                    } else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());
            }
        });
    }

    //获取是否有讯息
    public void getmsg() {
        // The request is scoped to the currently selected company taken from the app-wide city
        // bean.
        String url = "http://api.backend.example/service-api/app/homeMessagePush/hasMsg?" + "token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        final HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();

        OkHttpUtil.getDefault("getmsg").doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        // The data member is passed to the view as text, whatever value the server
                        // puts there.
                        String intData = object.getString("data");
                        getView().upDatemsg(intData);

                    } else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());
            }
        });
    }

    //记录切换项目详情
    public void postId() {
        String url = "http://api.backend.example/service-api/app/sys/user/updateSelect?" + "token=" + Util.getToken();
        // The request body is a JSON object with one field, selectCompanyId, taken from the
        // app-wide city bean.
        JSONObject object = new JSONObject();
        try {
            object.put("selectCompanyId", MyApp.getContext().getCityBean().getCompanyId());
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever the object
            // holds.
            e.printStackTrace();
        }
        //请求方式为post请求
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1).addParamJson(object.toString());
        OkHttpUtil.getDefault("postId").doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    // This object is the parsed reply, separate from the request body built above.
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        // No data is read from a successful reply; the view is only told that the
                        // update went through.
                        getView().updatepostId();
                    } else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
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
