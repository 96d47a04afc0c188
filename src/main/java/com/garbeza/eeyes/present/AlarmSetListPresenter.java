/*
 * Loads one page of alarm log entries for a wire and passes it to AlarmSetListActivity. The GET
 * query carries the token, the wire id, the page number and a fixed page size. The reply's "page"
 * field is mapped to AlarmLogEntity and handed to updateLogData, and every error path shows a
 * failure message.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.AlarmSetListActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.AlarmLogEntity;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSetListPresenter extends MvpBasePresenter<AlarmSetListActivity> {

    /**
     * 获取警报日志
     */
    public void getAlarmLogList(int page, String wireId) {
        // page comes straight from the caller, and limit is fixed at 12 entries per page.
        String url = "http://api.service.example/service-api/app/demandspace/alarmPage?token=" + Util.getToken()
                + "&wireId=" + wireId
                + "&page=" + page
                + "&limit=12";
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getAlarmLogList").doGetAsync(
                builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken()).build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String data = info.getRetDetail();
                        try {
                            JSONObject jbo = new JSONObject(data);
                            String code = jbo.getString("code");
                            if ("0".equals(code)) {
                                // The "page" value is read as text and deserialized by JsonUtil. A
                                // missing key throws JSONException and ends in the catch.
                                AlarmLogEntity alarmLogEntity = JsonUtil.getJsonUtil()
                                        .fromJson(jbo.getString("page"), AlarmLogEntity.class);
                                getView().updateLogData(alarmLogEntity);
                            } else {
                                // A non-zero code shows the generic loading-error text, not the
                                // server's message.
                                getView().failure("加载异常");
                            }

                        } catch (JSONException e) {
                            getView().failure("加载异常");
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Only a transport failure also calls loadMoreFailure; the other error
                        // branches call just failure.
                        getView().failure(info.getRetDetail());
                        getView().loadMoreFailure();
                    }
                });
    }
}
