/*
 * Fetches chart data for a wire id and start date and passes the decoded SpatiaAnalysisLineBean to
 * MaximumAdapterLineActivity. Transport failures, parse failures and non-zero codes all end in the
 * view's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.MaximumAdapterLineActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MsximumAdapterLinePresenter extends MvpBasePresenter<MaximumAdapterLineActivity> {

    public void getSpatialAnalysisLineData(String startDate, String wireId) {
        // startDate and wireId are appended exactly as given, with no encoding step. The token is
        // sent both here and in the Authorization header.
        String url = "http://api.monitor-cloud.example/platform-api/app/demandspace/chart" + "?token=" + Util.getToken() + "&startDate=" + startDate + "&wireId=" + wireId;
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY,MyApp.HEARDVALUE)
                .addHead("Authorization",Util.getToken())
                .setUrl(url).build();
        OkHttpUtil.getDefault("getSpatialAnalysisLineData").doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // A transport-level failure passes the raw response detail straight to the view.
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // A non-zero code does not surface the server's msg, as the sibling presenters
                    // do. It gets the same fixed load-error text as a parse failure, so the
                    // activity receives identical messages for both cases.
                    if ("0".equals(code)) {
                        SpatiaAnalysisLineBean spatiaAnalysisLineBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), SpatiaAnalysisLineBean.class);
                        getView().upDateSpatiaAnalysisItem(spatiaAnalysisLineBean);
                    } else {
                        getView().failure("加载异常");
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
}
