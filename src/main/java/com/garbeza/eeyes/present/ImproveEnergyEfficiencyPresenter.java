/*
 * Drives the efficiency-improvement screen with two independent asynchronous GETs, both tied to
 * the month returned by Constant.getEfficiencyMonth(). One fetches improvement suggestions, and
 * the other fetches the usage pie chart for that whole month. Each request sends the token in the
 * query and as the Authorization header and is scoped to the current company. Each accepts only a
 * JSON envelope whose code string is "0" and maps its data field into an entity. A non-zero code,
 * malformed JSON or a transport failure all end in the fragment's single failure callback.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ElectricalStatisticsPieEntity;
import com.garbeza.eeyes.entity.ImproveEnergyBean;
import com.garbeza.eeyes.fragment.ImproveEnergyEfficiencyFragment;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 能效提升
 */
public class ImproveEnergyEfficiencyPresenter extends MvpBasePresenter<ImproveEnergyEfficiencyFragment> {

    /**
     * Requests suggestions for the efficiency month. The month is read when the URL is built, so
     * whatever Constant holds at call time decides the query.
     */
    public void getImproveEnergyData() {

        String url = "http://api.energy-monitor.example/monitor-api/app/optimization/efficiencImprove/suggest?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&month=" + Constant.getEfficiencyMonth();
        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);

        HttpInfo  info = builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getImproveEnergyData").doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            // Transport-level failure shows the raw detail without parsing the
                            // body.
                            getView().failure(info.getRetDetail());
                            return;
                        } else {
                            String strResult = info.getRetDetail();
                            JSONObject json = null;
                            try {
                                json = new JSONObject(strResult);
                                String code = json.getString("code");
                                if ("0".equals(code)) {
                                    String strdata = json.getString("data");
                                    ImproveEnergyBean bean = JsonUtil.getJsonUtil().fromJson(strdata, ImproveEnergyBean.class);
                                    // The mapped bean is handed to the view exactly as fromJson
                                    // returned it.
                                    getView().upDateImproveEnergyItem(bean);
                                } else {
                                    // Non-zero codes show only the generic message, not the
                                    // server's msg.
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
                                getView().failure("加载异常");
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
     * 获取能效月份的用电饼图数据
     */
    public void getpieData() {
        // Builds a full-month range from the efficiency month. beginDate is the first day's date
        // with " 00:00:00" appended, and endDate is the last day's date with " 23:59:59" appended.
        // For a 30-day month, the range runs from midnight on day 1 to 23:59:59 on day 30.
        // dateType is fixed to "103" for this request.
        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/onpiedata?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()
                + "&beginDate=" + DateUtil.getFirstDayOfMonth1(Constant.getEfficiencyMonth()).concat(" 00:00:00")
                + "&endDate=" + DateUtil.getLastDayOfMonth1(Constant.getEfficiencyMonth()).concat(" 23:59:59")
                + "&dateType=" + "103";


        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);

        HttpInfo  info = builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        // Runs independently of getImproveEnergyData, so the two responses may arrive in either
        // order.
        OkHttpUtil.getDefault("getpieData").doGetAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        } else {
                            String strResult = info.getRetDetail();
                            JSONObject json = null;
                            try {
                                json = new JSONObject(strResult);
                                String code = json.getString("code");
                                if ("0".equals(code)) {
                                    String strdata = json.getString("data");
                                    ElectricalStatisticsPieEntity bean = JsonUtil.getJsonUtil().fromJson(strdata, ElectricalStatisticsPieEntity.class);

                                    // The pie bean is passed to the view exactly as fromJson
                                    // returned it.
                                    getView().upDatePieData(bean);

                                } else {
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
                                // A missing code or data field throws JSONException and is
                                // reported with the generic message.
                                getView().failure("加载异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Connection failures forward the library's response detail unchanged.
                        getView().failure(info.getRetDetail());
                    }
                });

    }

}
