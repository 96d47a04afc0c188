/*
 * Fetches city data for the stored token on the login screen, caches it, and tells the login
 * activity to move on to the main screen. Unlike the other presenters, it does not extend the
 * shared base presenter and instead keeps the activity it was constructed with. A reply with code
 * "0" stores its data member under "citys". Code "401" wipes stored preferences before reporting
 * the server's message.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter  {
    /**
     * Every callback result is reported to this activity.
     */
    private LoginActivity view;

    public LoginPresenter(LoginActivity loginActivity) {
        this.view =loginActivity;
    }

    //获取城市信息
    public void loadCityData(){
        String url = "http://api.backend.example/service-api/basemsg/appindex?"+"token=" + Util.getToken();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1);
        OkHttpUtil.getDefault("loadCityData").doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    view.failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        JSONObject obj = object.getJSONObject("data");
                        // The data member is stored as raw JSON text and is not mapped here.
                        SharedPref.getInstance(view).putString("citys", obj.toString());

                        view.upDateStartMain();

                    } else if ("401".equals(code)){
                        SharedPref.getInstance(MyApp.getContext()).remove("token");
                        SharedPref.getInstance(MyApp.getContext()).remove("citys");
                        // clear empties the whole store, so other saved keys go as well as the
                        // token and city data.
                        SharedPref.getInstance(MyApp.getContext()).clear();
                        try {
                            // Waits one second before reporting; an interrupt is only printed, and
                            // the report still happens.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        view.failure(object.getString("msg"));
                    }else {
                        view.failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    view.failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                view.failure(info.getRetDetail());
            }
        });
    }

}
