/*
 * Submits the user's feedback text and fetches the contact number for MineBackFragment, each with
 * one asynchronous GET to the platform API. Both requests send the session token twice, as a query
 * parameter and as an Authorization header, next to the app's fixed header pair. Each callback
 * first handles an unsuccessful transport, then parses the body and treats a top-level code of "0"
 * as success.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ContactTelEntity;
import com.garbeza.eeyes.fragment.MineBackFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MineBackPresenter extends MvpBasePresenter<MineBackFragment> {

    //提交反馈
    public void submitMineBack(String content) {
        // the feedback text is free user input, so it must be encoded as a query value
        String encodedContent = content;
        // Only non-null text is encoded. A null content stays null, and the string concatenation
        // below appends it as the four letters null. Encoding turns "a b&c" into "a+b%26c", so an
        // ampersand in the feedback cannot start a new query parameter.
        if (content != null) {
            try {
                encodedContent = URLEncoder.encode(content, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // UTF-8 is always supported
            }
        }
        String url = "http://api.monitor-cloud.example/platform-api/app/account/feedback" + "?token=" + Util.getToken() + "&content=" + encodedContent;
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY,MyApp.HEARDVALUE)
                .addHead("Authorization",Util.getToken()).setUrl(url).build();
        OkHttpUtil.getDefault(getView()).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // A response that did not complete successfully is reported with its raw detail
                // and is never parsed.
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when code is missing, so such a body ends in
                    // the catch below rather than in either branch.
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        getView().success("提交反馈成功!");
                    }else {
                        String msg = jsonObject.getString("msg");
                        getView().success(msg);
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

    public void getContactTel() {
        String url = "http://api.monitor-cloud.example/platform-api/app/system/contactTel" + "?token=" + Util.getToken();
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY,MyApp.HEARDVALUE)
                .addHead("Authorization",Util.getToken()).
                setUrl(url).build();
        OkHttpUtil.getDefault(getView()).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        // On code "0", the data object is serialized back to text and mapped by
                        // JsonUtil into a ContactTelEntity. A missing or non-object data member
                        // throws and lands in the catch.
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        ContactTelEntity contactTelEntity = JsonUtil.getJsonUtil().fromJson(jsonData.toString(), ContactTelEntity.class);
                        getView().upContactTelData(contactTelEntity);
                    } else {
                        String msg = jsonObject.getString("msg");
                        getView().failure(msg);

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
