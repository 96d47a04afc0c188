/*
 * Loads live monitoring data and historical data for the current workshop and pushes them into the
 * fragment. Both calls build a GET with the token in the query and the Authorization header, run
 * it asynchronously, and unwrap the server's envelope. In that envelope, code "0" means the data
 * field holds the payload. A null decoded payload is replaced with an empty bean, so the success
 * path never hands null to the view. Within this presenter, only the history request's
 * network-failure callback dismisses the progress dialog.
 */
package com.garbeza.eeyes.present;

import android.util.Log;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.RealTimeEntity;
import com.garbeza.eeyes.entity.RealTimeMonitorHistoryBean;
import com.garbeza.eeyes.fragment.RealTimeMonitorFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RealTimeMonitorPresenter extends MvpBasePresenter<RealTimeMonitorFragment> {

    /**
     * Takes no arguments. The workshop id is read from the app's current city bean.
     */
    public void getRealTimeData() {
        String url = "http://api.platform.example/platform-api/app/realquality/getRealData?token=" + Util.getToken() + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id();
        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);
        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("getRealTimeData");
        okHttpUtil.doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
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
                        // Android's getString returns an object value as its JSON text, so
                        // JsonUtil can decode the data field from it.
                        RealTimeEntity realTimeEntity = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), RealTimeEntity.class);
                        // A null decoding result is swapped for an empty RealTimeEntity, so
                        // updateTypeListData always receives an object.
                        getView().updateTypeListData(realTimeEntity == null ? new RealTimeEntity() : realTimeEntity);
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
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
     * startDate and endDate are inserted into the URL unencoded, so they must already be in the
     * format the server expects.
     */
    public void getHistoryData(String startDate, String endDate, int casetypesss) {
        String url = "http://api.platform.example/platform-api/app/realquality/historyData?token=" + Util.getToken() + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id() + "&startDate=" + startDate + "&endDate=" + endDate;
        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);
        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("getHistoryData");
        okHttpUtil.doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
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


                    // Only code "0" is treated as success. Everything else goes to the else
                    // branch.
                    if ("0".equals(code)) {
                        RealTimeMonitorHistoryBean realTimeMonitorHistoryBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), RealTimeMonitorHistoryBean.class);
                        // As in getRealTimeData, a null decoding result becomes an empty bean
                        // before reaching updateHistoryListData.
                        getView().updateHistoryListData(realTimeMonitorHistoryBean == null ? new RealTimeMonitorHistoryBean() : realTimeMonitorHistoryBean);

                    } else {
                        // A non-zero code shows the fixed message here, rather than the server's
                        // msg field.
                        getView().failure("加载异常");
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here.
                    getView().failure("加载异常");
                }

            }

            @Override
            public void onFailure(HttpInfo httpInfo) throws IOException {
                Log.e("*****", "onFailure   : " + httpInfo.getRetDetail());
                // The progress dialog is dismissed before the error is shown, so a network error
                // does not leave it open.
                getView().dismissProgressDialog();
                getView().failure(httpInfo.getRetDetail());
            }
        });
    }

}
