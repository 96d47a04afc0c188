/*
 * Loads the common efficiency data for the current city's company and gives it to the child
 * fragment. getEfficiencyDataList sends the token and company id as query parameters and repeats
 * the token in the Authorization header. When code is "0", the callback deserialises the data
 * field into EfficiencyChildEntity for updateData. Any other code passes the server's msg to
 * failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.EfficiencyChildEntity;
import com.garbeza.eeyes.fragment.EfficiencyChildFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EfficiencyChildPresenter extends MvpBasePresenter<EfficiencyChildFragment> {

    public void getEfficiencyDataList() {
        // The company id is read from the city bean on the application context when the method
        // runs, so the request follows whichever city is current at that moment.
        String url = "http://api.vendor.example/vendor-api/app/optimization/common/data?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getEfficiencyDataList")
                .doGetAsync(builder
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .build(), new Callback() {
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
                                    // The data field is handed to Gson as text. Gson reports parse
                                    // problems with its own unchecked exceptions, which the
                                    // JSONException catch below does not cover.
                                    EfficiencyChildEntity dataBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), EfficiencyChildEntity.class);
                                    getView().updateData(dataBean);
                                } else {
                                    getView().failure(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                // Unreadable JSON or a missing code or msg key ends here with the
                                // fixed load-error text.
                                getView().failure("加载异常");
                            }
                        }
                    }
                });

    }

}
