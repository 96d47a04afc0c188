/*
 * Fetches one month's detail from qualityreport/detail for the workshop stored in the app's
 * current city bean. It maps the data object into a TyfxOpenDetailBean for
 * PowerQualityTyfxDetailActivity. The request is asynchronous and tagged with the view, and the
 * activity must still be attached when the callback calls getView(). Only a code of "0" counts as
 * success. Server messages, transport detail text or a fixed text for malformed JSON all go to the
 * activity's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PowerQualityTyfxDetailActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.TyfxOpenDetailBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerQualityTyfxDetailPresenter extends MvpBasePresenter<PowerQualityTyfxDetailActivity> {
    /**
     * targetMonth is concatenated into the query unencoded, so it must be URL-safe. workshopId
     * comes from MyApp's city bean at call time, not from a parameter.
     */
    public void getOpenTyfx(String targetMonth) {
        String url = "http://api.vendor.example/platform-api/app/qualityreport/detail?token=" + Util.getToken() + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id() + "&targetMonth=" + targetMonth ;
        OkHttpUtil.getDefault(getView())
                .doGetAsync(HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Responses marked unsuccessful are reported here with their raw detail,
                        // before any JSON is read.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {
                                // data must be a JSON object; an array or string here throws
                                // JSONException and ends in the generic message.
                                JSONObject jsonObject = object.getJSONObject("data");
                                TyfxOpenDetailBean tyfxDetailBean = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), TyfxOpenDetailBean.class);
                                // The mapped TyfxOpenDetailBean is handed to upDateOpenDetailUi.
                                getView().upDateOpenDetailUi(tyfxDetailBean);
                            } else {

                                // Any code other than "0" shows the server's msg, which must be
                                // present or the catch takes over.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Every parse failure shows this one fixed message.
                            getView().failure("加载异常");
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failure forwards the library's detail text.
                        getView().failure(info.getRetDetail());
                    }
                });
    }
}
