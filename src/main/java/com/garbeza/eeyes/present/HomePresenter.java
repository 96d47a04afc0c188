/*
 * Supplies the home screen with three independent asynchronous loads: an electricity-health
 * summary, one day's power detail and a list of published news items. Each is a GET scoped to the
 * company from the app context, with the token sent both in the query and as the Authorization
 * header. Each accepts only a JSON envelope whose code string is "0". Results go to separate
 * update methods of the bound fragment, while all errors share its failure callback. The three
 * calls do not depend on each other, so they can be made and answered in any order.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.entity.HealthElecEntity;
import com.garbeza.eeyes.entity.HomePageNewsBean;
import com.garbeza.eeyes.fragment.HomeFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends MvpBasePresenter<HomeFragment> {

    /**
     * Requests the health summary with shopId left empty, so no workshop id from the app context
     * is sent.
     */
    public void getHealthElecData() {

        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/healthElecData?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&shopId=" + "";

        HttpInfo info = HttpInfo.Builder().setUrl(url)
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getHealthElecData").doGetAsync(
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
                                    HealthElecEntity bean2 = JsonUtil.getJsonUtil().fromJson(strdata, HealthElecEntity.class);
                                    // A null mapping result becomes an empty entity, so the view
                                    // always gets an object.
                                    getView().updateHealthElecData(bean2 == null ? new HealthElecEntity() : bean2);
                                } else {
                                    // Shows the server's msg. A reply without msg falls through to
                                    // the catch and its generic message.
                                    getView().failure(json.getString("msg"));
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
     * Turns beginDate into a whole-day range. The list from getDateForString is read as year at
     * index 0, month at index 1 and day at index 2. dateToString then rebuilds that same date
     * twice, once at 00:00:00 and once at 23:59:59. For example, any beginDate on a given day
     * yields the range from that day's midnight to one second before the next midnight.
     */
    public void getDayspowerDetailData(String beginDate, String endDate, String hasSpvf, String intervalType, String hasNum) {

        // beginDate is parsed once per component, so it must be in a form getDateForString can
        // split into at least three parts.
        int year = DateUtilPicker.getDateForString(beginDate).get(0);
        int month = DateUtilPicker.getDateForString(beginDate).get(1);
        int day = DateUtilPicker.getDateForString(beginDate).get(2);
        String getBeginDate = DateUtilPicker.dateToString("00:00:00", year, month, day);
        String getEndDate = DateUtilPicker.dateToString("23:59:59", year, month, day);
        String url = "http://api.energy-monitor.example/monitor-api/app/statistics/dayspowerdetail?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()
                + "&beginDate=" + getBeginDate + "&endDate=" + getEndDate + "&hasSpvf=" + hasSpvf + "&intervalType="
                + intervalType + "&hasNum=" + hasNum;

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
                                    // Same empty-entity fallback, so updateDayspowerDetailData
                                    // never receives null.
                                    getView().updateDayspowerDetailData(bean == null ? new DayspowerDetailEntity() : bean);
                                } else {
                                    // Non-zero codes show the generic message here, not the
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
     * Fetches the company's published news list and passes it to updateNews.
     */
    public void getNewsData() {

        String url = "http://api.energy-monitor.example/monitor-api/app/publish/list?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();

        HttpInfo.Builder builder = HttpInfo.Builder()
                .setUrl(url);

        HttpInfo  info = builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build();

        OkHttpUtil.getDefault("getNewsData").doGetAsync(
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
                                    // Maps the full response text rather than the data field, so
                                    // HomePageNewsBean describes the whole envelope.
                                    HomePageNewsBean bean = JsonUtil.getJsonUtil().fromJson(strResult.toString(), HomePageNewsBean.class);
                                    getView().updateNews(bean == null ? new HomePageNewsBean() : bean);
                                } else {
                                    getView().failure("加载异常");
                                }
                            } catch (JSONException e) {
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
