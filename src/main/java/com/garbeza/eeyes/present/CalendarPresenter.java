/*
 * Requests statistics for the whole calendar month that contains a given date. getMonthDetailData
 * splits the date into year and month with DateUtilPicker and uses Calendar to find the month's
 * last day. It formats the first and last days as the range bounds and sends them with the company
 * id and token. On code "0" the response's data is parsed into MonthDetailData and passed to
 * updateData; every other outcome reaches failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.MonthDetailData;
import com.garbeza.eeyes.fragment.CalendarFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarPresenter extends MvpBasePresenter<CalendarFragment> {
    public void getMonthDetailData(String date) {
        // getDateForString is called once per field. Element 0 is read as the year and element 1
        // as a month counted from 1, which is why month - 1 goes to Calendar.set.
        int year = (Integer) DateUtilPicker.getDateForString(date).get(0);
        int month = (Integer) DateUtilPicker.getDateForString(date).get(1);
        Calendar calendar = Calendar.getInstance();
        // Day 1 only selects the month, since getActualMaximum depends on year and month alone.
        // For example, month 4 yields 30, and month 2 yields 29 in a leap year and 28 otherwise.
        calendar.set(year, month - 1, 1);
        // 每月的最大天数
        int maxDate = calendar.getActualMaximum(Calendar.DATE);

        // The same formatter with the same first argument builds both bounds, so they differ only
        // in the day: 1 and the computed maximum.
        String startDate = DateUtilPicker.dateToString("", year, month, 1);
        String endDate = DateUtilPicker.dateToString("", year, month, maxDate);

        String url = "http://api.vendor.example/vendor-api/app/statistics/monthdetaildata?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&beginDate=" + startDate + "&endDate=" + endDate;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getMonthDetailData")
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
                                    MonthDetailData dataBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), MonthDetailData.class);
                                    getView().updateData(dataBean);
                                } else {
                                    // A non-zero code shows the fixed load-error text; the
                                    // server's msg is not read here.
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
