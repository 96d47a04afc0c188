/*
 * Loads the electricity-statistics screen in two chained steps. First it requests a pie-chart
 * summary, and only when that succeeds does it request per-interval power detail for the line
 * chart. Both are asynchronous GETs scoped to the company and workshop ids read from the app
 * context, and both send the token as a query parameter and as an Authorization header. Each reply
 * is a JSON envelope whose string field code must equal "0" before its data field is mapped to an
 * entity. Every other outcome reaches the bound fragment through an error callback.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.entity.ElectricalStatisticsPieEntity;
import com.garbeza.eeyes.fragment.ElectricalStatisticsFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectricalStatisticsPresenter extends MvpBasePresenter<ElectricalStatisticsFragment> {

    /**
     * Requests the pie summary for the given range and dateType. intervalType is not sent in this
     * request; it is only passed on to the chained detail request.
     */
    public void getOnpieData(final String beginDate, final String endDate, final int dateType, final String intervalType) {

        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/onpiedata?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()
                + "&shopId=" + MyApp.getContext().getCityBean().getAll_workshop_id() + "&beginDate=" + beginDate + "&endDate=" + endDate + "&dateType=" + dateType;

        HttpInfo info = HttpInfo.Builder().setUrl(url)
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getOnpieData").doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A transport-level failure shows the raw response detail, and the body is
                        // not parsed.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        } else {
                            String strResult = info.getRetDetail();
                            try {
                                JSONObject json = new JSONObject(strResult);
                                // getString throws JSONException when code is absent, so a reply
                                // without it ends in the catch below with the generic message.
                                String code = json.getString("code");
                                if ("0".equals(code)) {
                                    String strdata = json.getString("data");
                                    ElectricalStatisticsPieEntity bean = JsonUtil.getJsonUtil().fromJson(strdata, ElectricalStatisticsPieEntity.class);
                                    // A null mapping result is replaced by an empty entity, so the
                                    // view always receives an object.
                                    getView().updatePieData(bean == null ? new ElectricalStatisticsPieEntity() : bean);

                                    // Chains the line-chart request with hasSpvf "1" and hasNum
                                    // "0", reusing the same range and intervalType. Because it is
                                    // issued only here, a failed pie load means the line chart is
                                    // never requested.
                                    getDayspowerDetailData(beginDate, endDate, "1", intervalType, "0", dateType);
                                } else {
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
                                getView().failure( "加载异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getView().failure(info.getRetDetail());
                    }

                });

    }

    /**
     * Fetches power detail for the range and reports the result to the fragment. It can also be
     * called on its own, without the pie step, since it keeps no state between calls.
     */
    public void getDayspowerDetailData(String beginDate, String endDate, String hasSpvf, String intervalType, final String hasNum, int dateType) {

        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/dayspowerdetail?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()
                + "&shopId=" + MyApp.getContext().getCityBean().getAll_workshop_id() + "&beginDate=" + beginDate + "&endDate=" + endDate + "&hasSpvf=" + hasSpvf + "&intervalType=" + intervalType + "&hasNum=" + hasNum;

        HttpInfo info = HttpInfo.Builder().setUrl(url)
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getDayspowerDetailData").doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        } else {
                            String strResult = info.getRetDetail();
                            try {
                                JSONObject json = new JSONObject(strResult);
                                String code = json.getString("code");
                                if ("0".equals(code)) {
                                    String strdata = json.getString("data");
                                    DayspowerDetailEntity bean = JsonUtil.getJsonUtil().fromJson(strdata, DayspowerDetailEntity.class);
                                    // Same null fallback as the pie step, so updateLineChartData
                                    // never receives null.
                                    getView().updateLineChartData(bean == null ? new DayspowerDetailEntity() : bean);
                                } else {
                                    // A non-zero code here goes to the line-chart error callback,
                                    // while transport and JSON errors still use the general
                                    // failure callback.
                                    getView().linefailure( "加载异常");
                                }
                            } catch (JSONException e) {
                                getView().failure( "加载异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Network-level failures pass the library's response detail straight to
                        // the view.
                        getView().failure(info.getRetDetail());
                    }

                });

    }

}
