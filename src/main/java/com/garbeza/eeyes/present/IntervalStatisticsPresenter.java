/*
 * Loads data for the interval statistics screen: the JxlineBean data for the current company, and
 * range figures for one chosen wire over a period that ends on a given day. Both methods build a
 * GET request carrying the app header and the stored token, run it asynchronously, and hand the
 * parsed result or error text to the attached fragment view. A reply is handled as good only when
 * the transport succeeded and its JSON code is "0". Any other code passes the server's msg to
 * failure, and unparsable JSON passes a fixed text.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.IntervalStatisticsBean;
import com.garbeza.eeyes.entity.JxlineBean;
import com.garbeza.eeyes.fragment.IntervalStatisticsFragment;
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
 * 区间统计
 */

public class IntervalStatisticsPresenter extends MvpBasePresenter<IntervalStatisticsFragment> {
    //获取回路
    public void getjxlineData(){
        // The company id comes from the app-wide city bean, so this call depends on that bean
        // being available.
        String   url = "http://api.backend.example/service-api/app/demandspace/findwireList?"+"token=" + Util.getToken()+"&companyId="+MyApp.getContext().getCityBean().getCompanyId();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getjxlineData").doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        // The whole response object, not only its data member, is handed to the
                        // mapper, unlike the range call below.
                        JxlineBean jxlineBean=JsonUtil.getJsonUtil().fromJson(object.toString(), JxlineBean.class);
                        // A null mapping result is replaced by an empty bean, so the view always
                        // receives an object.
                        getView().updateJxlinData(jxlineBean==null?new JxlineBean(): jxlineBean);
                    } else {
                        // A missing msg here throws JSONException and ends in the catch, so the
                        // view still gets a failure.
                        getView().failure(object.getString("msg"));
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

    //获取区间统计
    public void getIntervalStatisticsData(String endTime, String dev){
        // The start day is derived from endTime by the date helper; both ends are day strings that
        // get time suffixes appended below.
        String sartime = DateUtil.getLastMonthDayByToday(endTime);//获取开始时间
        // The range covers whole days: start day S becomes "S 00:00:00" and endTime E becomes "E
        // 23:59:59"; dev is sent as wireId.
        String url = "http://api.backend.example/service-api/app/demandspace/rangeData?"+"token=" + Util.getToken()+"&startDate="+sartime.concat(" 00:00:00")+"&endDate="+endTime.concat(" 23:59:59")+"&wireId="+dev;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getIntervalStatisticsData").doGetAsync(builder
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken()).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String json = info.getRetDetail();
                try {
                    JSONObject object = new JSONObject(json);
                    if ("0".equals(object.getString("code"))) {
                        IntervalStatisticsBean intervalStatisticsBean=JsonUtil.getJsonUtil().fromJson(object.getString("data"), IntervalStatisticsBean.class);
                        getView().updateIntervalStatisticsData(intervalStatisticsBean==null?new IntervalStatisticsBean(): intervalStatisticsBean);
                    } else {
                        getView().failure(object.getString("msg"));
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
