/*
 * Loads two pieces of data for the about screen and hands them to the attached AboutFragment: page
 * content and the latest Android app version. Each method builds a GET request that carries the
 * app header pair and the token as Authorization, runs it asynchronously, and parses the JSON
 * reply in the callback. A code of "0" delivers the payload to the view. A non-successful
 * response, a non-zero code, a parse error and a transport failure all end in the view's failure
 * method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.AboutFragment;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutPresenter extends MvpBasePresenter<AboutFragment> {

    public AboutPresenter() {
    }


    public void getContent() {

        // The token goes into this query string and also into the Authorization header below. It
        // is read from Util.getToken() on each call, so a changed token takes effect on the next
        // request.
        String url = "http://api.service.example/service-api/app/pageInfo?token=" + Util.getToken();
        OkHttpUtil.getDefault(getView()).doGetAsync(
                HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A response that reaches onSuccess but is not successful is reported with
                        // its raw detail text and is never parsed.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String data = info.getRetDetail();
                        try {
                            JSONObject jbo = new JSONObject(data);
                            // getString throws JSONException when "code" is absent, and so does a
                            // body that is not a JSON object; both cases land in the catch below.
                            String code = jbo.getString("code");
                            if ("0".equals(code)) {
                                // Only the "recommend" string of the reply is passed on. If that
                                // field is missing, control also goes to the catch.
                                String recommend = jbo.getString("recommend");
                                getView().updateContent(recommend);

                            } else {
                                getView().failure(jbo.getString("msg"));
                            }


                        } catch (JSONException e) {
                            // Parse problems show a fixed loading-error message rather than the
                            // server's text.
                            getView().failure("加载异常");

                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getView().failure(info.getRetDetail());
                    }
                });
    }

    /**
     * 检测版本更新
     */
    public void loadVersion() {
        // Unlike getContent, this request sends the token only in the header, not in the query
        // string.
        String url = "http://api.service.example/service-api/app/system/latestAppVersion?device=android";
        OkHttpUtil.getDefault("loadVersion").doGetAsync(
                HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String data = info.getRetDetail();
                        try {
                            JSONObject jbo = new JSONObject(data);
                            String code = jbo.getString("code");
                            if ("0".equals(code)) {
                                // The version is read from the nested "data" object and passed to
                                // isVersionDialog as a string.
                                JSONObject dataObject = jbo.getJSONObject("data");
                                String version = dataObject.getString("version");
                                getView().isVersionDialog(version);

                            } else {
                                getView().failure(jbo.getString("msg"));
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
