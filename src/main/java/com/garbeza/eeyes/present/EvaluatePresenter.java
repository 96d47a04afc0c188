/*
 * Loads the electricity-usage evaluation for the current company with one asynchronous GET and
 * passes the health data, or an error, to the bound fragment. The token is sent in the query and
 * as the Authorization header. A JSON envelope with code "0" has its data field mapped into a
 * health entity, and any other reply becomes a failure message.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.HealthElecEntity;
import com.garbeza.eeyes.fragment.EvaluateFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用电评价
 */
public class EvaluatePresenter extends MvpBasePresenter<EvaluateFragment> {

    /**
     * Starts the request. The result arrives later through updateYdpjElecData or failure on the
     * fragment.
     */
    public void getYdpjHealthElecData() {

        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/healthElecData?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();

        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);

        HttpInfo  info = builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getHealthElecData").doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            // Transport-level failure shows the raw detail and skips parsing.
                            getView().failure(info.getRetDetail());
                            return;
                        }else {
                            String strResult = info.getRetDetail();
                            JSONObject json = null;
                            try {
                                json = new JSONObject(strResult);
                                String code = json.getString("code");
                                if("0".equals(code)){
                                    String strdata = json.getString("data");
                                    HealthElecEntity bean2 = JsonUtil.getJsonUtil().fromJson(strdata, HealthElecEntity.class);
                                    // A null mapping result is replaced with an empty entity, so
                                    // the view never receives null.
                                    getView().updateYdpjElecData(bean2 == null ? new HealthElecEntity() : bean2);
                                }else {
                                    // Shows the server's msg. If msg is missing, getString throws
                                    // inside the try and the generic message appears instead.
                                    getView().failure(json.getString("msg"));
                                }
                            } catch (JSONException e) {
                                getView().failure("加载异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Network failures forward the library's detail text unchanged.
                        getView().failure(info.getRetDetail());
                    }
                });

    }
}
