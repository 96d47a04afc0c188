/*
 * Loads one report's detail by id and gives the decoded ReportEnergyAnalysisBean to the fragment.
 * The request is built as a finished HttpInfo with both headers and then sent asynchronously. The
 * callback checks the transport result and then the envelope's code, where "0" means data holds an
 * object to decode. ReportJienengChildPresenter reads the same detail endpoint but decodes it into
 * a different bean. Server messages, transport details and a fixed message for JSON errors all go
 * to the view's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ReportEnergyAnalysisBean;
import com.garbeza.eeyes.fragment.ReportEnergyAnalysisFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportEnergyAnalysisPresenter extends MvpBasePresenter<ReportEnergyAnalysisFragment> {
    /**
     * id is appended unencoded as the id query parameter. The token goes both in the query and in
     * the Authorization header.
     */
    public void getReportEnergyAnalysisDatas(String id) {
        String url = "http://api.platform.example/platform-api/app/elecReport/common/detail?token=" + Util.getToken() + "&id=" + id;
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil okHttpUtil = OkHttpUtil.getDefault("getReportEnergyAnalysisDatas");
        okHttpUtil.doGetAsync(httpInfo, new Callback() {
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
                        // getJSONObject requires data to be a JSON object. A null or array value
                        // throws and is reported through the catch below.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // Re-serializing the object lets JsonUtil map it from text onto
                        // ReportEnergyAnalysisBean.
                        ReportEnergyAnalysisBean reportEnergyAnalysisBean = JsonUtil.getJsonUtil().fromJson(dataObject.toString(), ReportEnergyAnalysisBean.class);
                        getView().upDateUi(reportEnergyAnalysisBean);
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                }catch (JSONException e){
                    // Malformed JSON or a missing key yields the fixed message instead of the
                    // server's text.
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
