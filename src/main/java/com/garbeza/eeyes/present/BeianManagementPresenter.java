/*
 * Drives the filing management screen through three independent GET requests that share the same
 * header setup and response handling. getCheck looks up a company by code and industry name and
 * sends the parsed data to upDateCheckUi. saveManage submits a filing and reports the outcome as
 * text through upDateSaveSetUi. getRecordNum fetches the pre-save record for upDateSaveBeforeUi.
 * Each callback treats code "0" as success and sends unreadable responses to failure with a fixed
 * load-error text.
 */
package com.garbeza.eeyes.present;

import android.net.Uri;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.BeianManageListBean;
import com.garbeza.eeyes.entity.BeianSaveBefore;
import com.garbeza.eeyes.fragment.BeianManagementFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BeianManagementPresenter extends MvpBasePresenter<BeianManagementFragment> {
    public void getCheck(String code, String industry) {
        // Uri.encode percent-encodes both arguments, so spaces and non-ASCII industry names stay
        // intact inside the query string.
        String url = "http://api.vendor.example/vendor-api/app/recordManage/check?token=" + Util.getToken() + "&companyCode=" + Uri.encode(code) + "&companyIndustryName=" + Uri.encode(industry);
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault(getView()).doGetAsync(httpInfo, new Callback() {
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
                        // Inside the callback this local code holds the response status and hides
                        // the method's code argument.
                        String code = jsonObject.getString("code");
                        if ("0".equals(code)) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The data object is turned back into a string and parsed again into
                            // the bean.
                            BeianManageListBean listBeen = JsonUtil.getJsonUtil().fromJson(data.toString(), BeianManageListBean.class);

                            getView().upDateCheckUi(listBeen);
                        } else {
                            getView().failure(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        getView().failure("加载异常");
                    }
                }
            }
        });
    }

    public void saveManage(String code, String idName, String goodsName) {

        // Takes the same code and industry pair as getCheck plus a business scope value, all sent
        // as query parameters of a GET request.
        String url = "http://api.vendor.example/vendor-api/app/recordManage/save?token=" + Util.getToken() + "&companyCode=" + Uri.encode(code) + "&companyIndustryName=" + Uri.encode(idName) + "&businessScope=" + goodsName;
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault(getView()).doGetAsync(httpInfo, new Callback() {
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
                            // Success and a server-side rejection both arrive through
                            // upDateSaveSetUi: code 0 sends a fixed success text and any other
                            // code sends the server's msg. Only network, HTTP or JSON errors reach
                            // failure.
                            getView().upDateSaveSetUi("备案成功");
                        } else {
                            getView().upDateSaveSetUi(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        getView().failure("加载异常");
                    }
                }
            }
        });

    }

    public void getRecordNum() {
        String url = "http://api.vendor.example/vendor-api/app/recordManage/saveBefore?token=" + Util.getToken();
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault(getView()).doGetAsync(httpInfo, new Callback() {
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
                            // Unlike the other calls, the whole envelope, not its data field, is
                            // parsed into BeianSaveBefore, so the bean reads the top-level fields.
                            BeianSaveBefore beianSaveBefore = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), BeianSaveBefore.class);
                            getView().upDateSaveBeforeUi(beianSaveBefore);
                        } else {
                            // Here a non-zero code also goes to upDateSaveSetUi with the server
                            // message rather than to failure.
                            getView().upDateSaveSetUi(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        getView().failure("加载异常");
                    }
                }
            }
        });
    }

}
