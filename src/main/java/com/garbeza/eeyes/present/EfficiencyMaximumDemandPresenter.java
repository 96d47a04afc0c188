/*
 * Backs the maximum-demand efficiency screen with two separate requests. getEffiMaxData fetches
 * optimisation suggestions for the current company and sends them to updateEfficiencyMaxData.
 * getEffimaxLineData fetches chart data for one wire from a start date and sends it to
 * upDateEffiMaxItem. The two share no state, and the code sets no order between them. Each treats
 * code "0" as success and reports every other outcome through failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.EffiMaxBean;
import com.garbeza.eeyes.entity.SpatiaAnalysisLineBean;
import com.garbeza.eeyes.fragment.EfficiencyMaximumDemandFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EfficiencyMaximumDemandPresenter extends MvpBasePresenter<EfficiencyMaximumDemandFragment> {

    public void getEffiMaxData() {
        // The company id comes from the application's current city bean, read at call time.
        String url = "http://api.vendor.example/vendor-api/app/optimization/demandSpaceOpt/suggest?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        // The client name here differs from the one used by the chart request below.
        OkHttpUtil.getDefault("getEffiMaxData").doGetAsync(httpInfo, new Callback() {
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
                            // The data field is parsed as text into EffiMaxBean and delivered
                            // unchanged to the view.
                            EffiMaxBean dataBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), EffiMaxBean.class);
                            getView().updateEfficiencyMaxData(dataBean);
                        } else {
                            // A non-zero code shows the fixed load-error text and ignores the
                            // server's msg.
                            getView().failure("加载异常");
                        }
                    } catch (JSONException e) {
                        getView().failure("加载异常");
                    }
                }
            }
        });

    }

    /**
     * startDate and wireId are appended unencoded; no company id is sent, so the token, date and
     * wire id are the only query inputs.
     */
    public void getEffimaxLineData(String startDate, String wireId) {
        String url = "http://api.vendor.example/vendor-api/app/demandspace/chart?token=" + Util.getToken() + "&startDate=" + startDate + "&wireId=" + wireId;
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault("getEffimaxLineData")
                .doGetAsync(httpInfo, new Callback() {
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
                                    // The chart payload becomes a SpatiaAnalysisLineBean and goes
                                    // through upDateEffiMaxItem, a different view method from the
                                    // one used for suggestion data.
                                    SpatiaAnalysisLineBean spatiaAnalysisLineBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), SpatiaAnalysisLineBean.class);
                                    getView().upDateEffiMaxItem(spatiaAnalysisLineBean);
                                } else {
                                    // A non-zero code shows the same fixed load-error text as a
                                    // JSON parse error, so the view cannot tell the two apart.
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
                                getView().failure("加载异常");
                            }
                        }
                    }
                });

    }
}
