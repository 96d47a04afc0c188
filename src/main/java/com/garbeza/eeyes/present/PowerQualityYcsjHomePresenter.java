/*
 * Fetches the scoperecord head summary for the company in MyApp's city bean over a date range. It
 * maps the data object into a PowerQualityBean and passes it to PowerQualityYcsjHomeFragment's
 * upDateUi. The request runs asynchronously and is tagged with the view, so the fragment must
 * still be attached when the callback fires. A response counts only when code is "0". Server
 * messages, transport detail and a fixed text for malformed JSON all go to failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.PowerQualityBean;
import com.garbeza.eeyes.fragment.PowerQualityYcsjHomeFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerQualityYcsjHomePresenter extends MvpBasePresenter<PowerQualityYcsjHomeFragment> {
    /**
     * startDate and endDate are appended unencoded. Only companyId comes from the city bean, and
     * no workshop id is sent.
     */
    public void getPowerYcsjList(String startDate,String endDate) {
        String url = "http://api.vendor.example/platform-api/app/scoperecord/head?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&startDate=" + startDate + "&endDate=" + endDate;
        OkHttpUtil.getDefault(getView())
                .doGetAsync(HttpInfo.Builder().addHead(MyApp.HEARDKEY,MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // onSuccess also receives non-successful results, so they are reported
                        // here first.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {


                                // data must be a JSON object; otherwise getJSONObject throws and
                                // the catch shows the generic message.
                                JSONObject jsonObject =object.getJSONObject("data");
                                PowerQualityBean powerQualityBean = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), PowerQualityBean.class);
                               // The mapped summary goes to upDateUi.
                               getView().   upDateUi(powerQualityBean);

                            } else {
                                // Non-zero codes show the server's msg.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // All JSON errors map to one fixed message.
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
