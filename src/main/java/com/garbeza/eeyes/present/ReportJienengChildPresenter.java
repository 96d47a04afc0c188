/*
 * Fetches a report's detail by id and hands it to the fragment as a JieNengReportBean. It queries
 * the same detail endpoint as ReportEnergyAnalysisPresenter. It reads data with getString instead
 * of getJSONObject and then decodes that text with JsonUtil. Code "0" leads to updateData. Other
 * codes, JSON errors and transport failures go to the view's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.JieNengReportBean;
import com.garbeza.eeyes.fragment.ReportJienengFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportJienengChildPresenter extends MvpBasePresenter<ReportJienengFragment> {
    /**
     * id is appended to the URL unencoded, and the token is sent both in the query and as the
     * Authorization header.
     */
    public void getjieneng(String id) {

        String url = "http://api.platform.example/platform-api/app/elecReport/common/detail?token=" + Util.getToken() + "&id=" + id;
        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);

        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("getjieneng");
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
                        // Android's getString yields an object value's JSON text, which JsonUtil
                        // decodes. No empty-bean substitute is applied before updateData.
                        JieNengReportBean jieNengReportBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), JieNengReportBean.class);
                        getView().updateData(jieNengReportBean);
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    // Only JSONException is caught here. Any JSON error from parsing the envelope
                    // ends in this fixed message.
                    getView().failure("加载异常");
                }
            }


            @Override
            public void onFailure(HttpInfo httpInfo) throws IOException {
                // A transport failure passes the library's detail text straight to the view.
                getView().failure(httpInfo.getRetDetail());
            }
        });

    }
}
