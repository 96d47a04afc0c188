/*
 * Supports user registration with two requests. One call loads the list of ProvinceBean entries
 * the form offers, and the other posts the filled-in form as a JSON body. Neither request sends a
 * token, only the fixed app header. Both responses use the same envelope, in which code "0" means
 * success. The list goes to setProvinceBeanList, and a successful registration hands the server's
 * msg to banckToLogin. All other outcomes reach the activity's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.RegistActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ProvinceBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistPresenter extends MvpBasePresenter<RegistActivity> {
    /**
     * A GET with only the app header. No token or Authorization header is added.
     */
    public void getCompanyList() {
        String url = "http://api.platform.example/platform-api/registerBefore";
        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);
        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("getCompanyList");
        okHttpUtil.doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo httpInfo) throws IOException {
                if (!httpInfo.isSuccessful()) {
                    getView().failure(httpInfo.getRetDetail());
                    return;
                }
                String s = httpInfo.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        // getJSONArray throws JSONException when data is missing or is not an
                        // array, so that case is reported through the catch below.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null) {
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // JsonUtil builds a List of ProvinceBean rather than untyped maps.
                            Type listType = new TypeToken<List<ProvinceBean>>() {
                            }.getType();
                            List<ProvinceBean> provinceBeans = JsonUtil.getJsonUtil().fromJson(jsonArray.toString(), listType);
                            getView().setProvinceBeanList(provinceBeans);
                        }
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    getView().failure("加载异常");
                }

            }

            @Override
            public void onFailure(HttpInfo httpInfo) throws IOException {

                getView().failure(httpInfo.getRetDetail());
            }
        });
    }

    /**
     * Sends the registration form. getJson stores id as provinceId, nickName as username and
     * account as mobile.
     */
    public void regist(String companyName, String job, String nickName, String invateCode, String id, String emailEdit, String account, String unionid, String openId, String headimgurl) {
        String url = "http://api.platform.example/platform-api/app/register";

        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url)
                .setRequestType(1)
                .addParamJson(getJson(companyName, job, nickName, invateCode, id, emailEdit, account, unionid, openId, headimgurl));

        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("regist");
        // A POST whose body is the JSON text built by getJson. Only the fixed app header is added.
        okHttpUtil.doPostAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo httpInfo) throws IOException {
                if (!httpInfo.isSuccessful()) {
                    getView().failure(httpInfo.getRetDetail());
                    return;
                }
                String s = httpInfo.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        // On success, the server's msg text is passed to banckToLogin rather than
                        // to failure.
                        getView().banckToLogin(jsonObject.getString("msg"));
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // JSON errors in the registration response report a fixed message that differs
                    // from the one used by the list request.
                    getView().failure("注册失败");
                }

            }

            @Override
            public void onFailure(HttpInfo httpInfo) throws IOException {
                getView().failure(httpInfo.getRetDetail());
            }
        });
    }

    /**
     * Builds the registration body as a JSON string and renames parameters to the server's field
     * names. For example, invateCode becomes invitationCode and emailEdit becomes email.
     */
    private String getJson(String companyName, String job, String nickName, String invateCode, String id, String emailEdit, String account, String unionid, String openId, String headimgUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key, so null arguments
            // are simply absent from the body.
            jsonObject.put("companyName", companyName);
            jsonObject.put("job", job);
            jsonObject.put("username", nickName);
            jsonObject.put("invitationCode", invateCode);
            jsonObject.put("provinceId", id);
            jsonObject.put("email", emailEdit);
            jsonObject.put("mobile", account);
            jsonObject.put("unionid", unionid);
            jsonObject.put("openid", openId);
            jsonObject.put("headimgurl", headimgUrl);
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the object built so far is still
            // returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
