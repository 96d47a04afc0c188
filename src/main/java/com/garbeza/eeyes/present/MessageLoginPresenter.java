/*
 * Handles login by SMS code, and binding a phone number to an account identified by unionid and
 * openid. The code-sending calls, loadMsg and loadBindMsg, carry only the app header. phoneLogin
 * and checkloadBind verify a code and, on success, store the returned token. loadCityData sends
 * the stored token, caches the city data and tells the view to open the main screen. Every result
 * goes to the attached activity through its success, dialog or failure methods, chosen by the
 * reply's code and, for two calls, by a status field inside data.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.MessageLoginActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码登录
 */
public class MessageLoginPresenter extends MvpBasePresenter<MessageLoginActivity> {
    //获取验证码
    public void loadMsg(String mobile) {
        // The code request carries only the app header and no token.
        String url = "http://api.backend.example/service-api/app/sendCode?" + "mobile="+mobile;
        final HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .setUrl(url).build();
        OkHttpUtil.getDefault("loadMsg").doGetAsync(info, new Callback() {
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
                        JSONObject obj= object.getJSONObject("data");
                        // status inside data picks the outcome: "0" reports a sent message, "1"
                        // shows the server's msg in a dialog, and any other value shows it as a
                        // plain failure.
                        String sendstatus =obj.getString("status");
                        if (sendstatus.equals("0")){
                           getView().msgsendsuccess("短信发送成功");
                        }
                        else if (sendstatus.equals("1")){
                            // The message shown comes from the outer reply, not from data.
                            getView().failureDialog(object.getString("msg"));
                        }else {
                            getView().failure(object.getString("msg"));
                        }

                    } else {
                        // Any code other than "0" skips the status check and shows msg directly; a
                        // missing msg ends in the catch below.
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

    //验证码登录
    public void phoneLogin(String mobile,String validateCode) {
        String url = "http://api.backend.example/service-api/basemsg/validateCode";
        //请求方式为post请求
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1).addParam("mobile",mobile).addParam("code",validateCode);
        OkHttpUtil.getDefault("phoneLogin").doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo response) throws IOException {
                if (!response.isSuccessful()) {
                    getView().failure(response.getRetDetail());
                    return;
                }
                String json = response.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        JSONObject data= object.getJSONObject("data");
                        String token =data.getString("token");
                        String userId= data.getString("userId");
                        // The new token and user id overwrite the stored values under "token" and
                        // "useId".
                        SharedPref.getInstance(MyApp.getContext()).putString("token" ,token.toString());
                        SharedPref.getInstance(MyApp.getContext()).putString("useId",userId.toString());
                        // The view is told only after both values are saved.
                        getView().phoneSucess();
                    } else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing data, token or userId field, or a missing msg on an error code,
                    // lands here.
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());

            }
        });
    }

    //微信绑定获取验证码
    public void loadBindMsg(String mobile) {
        String url = "http://api.backend.example/service-api/app/bindPhoneSendCode?" + "mobile="+mobile;
        // The binding code is requested much like in loadMsg, but the reply has no status check:
        // code "0" alone counts as sent.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(2);
        OkHttpUtil.getDefault("loadBindMsg").doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).build(), new Callback() {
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
                        getView().msgsendsuccess("短信发送成功");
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

    //微信登录验证
    public void checkloadBind(String mobile,String validateCode,String unionid,String openid,String headImgUrl) {
        // Builds the JSON body; the openid argument goes under the key mpopenid, and headImgUrl
        // goes under headimgurl.
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("validateCode", validateCode);
            object.put("mpopenid", openid);
            object.put("unionid", unionid);
            object.put("headimgurl",headImgUrl);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        String url = "http://api.backend.example/service-api/app/bindPhoneValCode";
        // This request is sent without an Authorization header, only the app header.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1).addParamJson(object.toString());
        OkHttpUtil.getDefault("checkloadBind").doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo response) throws IOException {
                if (!response.isSuccessful()) {
                    getView().failure(response.getRetDetail());
                    return;
                }
                String json = response.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        JSONObject data=object.getJSONObject("data");
                        // status picks the next step: "0" sends the view to registration with a
                        // fixed notice, "1" stores the returned token and reports success, and any
                        // other value shows the server's msg in a confirm dialog.
                        String sendstatus =data.getString("status");
                        if (sendstatus.equals("0")){
                            getView().jumpRegist("检测到您还未注册，请您填写注册信息并联系管理员为您开通权限");
                        }
                        else if (sendstatus.equals("1")){
                            // The token is read only in the "1" branch; a reply lacking it throws
                            // and ends in the fixed failure text.
                            String token =data.getString("token");
                            SharedPref.getInstance(MyApp.getContext()).putString("token" ,token.toString());
                            getView().phoneSucess();
                        }else {
                            // msg is read from the outer reply, as in loadMsg.
                            getView().failureSureDialog(object.getString("msg"));
                        }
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

    //获取城市信息
    public void loadCityData(){
        // As in the other city loads, the stored token goes both in the query and in the
        // Authorization header.
        String url = "http://api.backend.example/service-api/basemsg/appindex?"+"token=" + Util.getToken();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1);
        OkHttpUtil.getDefault("loadCityData").doPostAsync(builder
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
                    JSONObject object = new JSONObject(json);
                    String code = object.getString("code");
                    if ("0".equals(code)) {
                        JSONObject obj = object.getJSONObject("data");
                        // Caches the raw data JSON under "citys" before telling the view to start
                        // the main screen.
                        SharedPref.getInstance(getView()).putString("citys", obj.toString());
                        getView().upDateStartMain();

                    } else if ("401".equals(code)){
                        SharedPref.getInstance(MyApp.getContext()).remove("token");
                        SharedPref.getInstance(MyApp.getContext()).remove("citys");
                        // On 401, token and city data are removed, and clear then empties the rest
                        // of the store.
                        SharedPref.getInstance(MyApp.getContext()).clear();
                        try {
                            // A one-second pause comes before the report; an interrupt is only
                            // printed.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Here, 401 only reports the server's msg through failure.
                        getView().failure(object.getString("msg"));
                    }else {
                        getView().failure(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Transport errors pass the library's detail text straight to the view.
                getView().failure(info.getRetDetail());
            }
        });
    }
}
