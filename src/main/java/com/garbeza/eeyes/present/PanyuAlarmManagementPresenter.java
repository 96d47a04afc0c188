/*
 * Backs the alarm management fragment with four calls: a paged alarm-message list, the
 * alarm-setting list, deletion of one setting, and saving settings from a JSON body. The first two
 * take the monitoring point from the static selection held by PanyuDianlanActivity, while deletion
 * takes it from its caller. Every request carries the token as a query parameter and as an
 * Authorization header. A top-level code of "0" means success.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.PanyuAlarmSetBean;
import com.garbeza.eeyes.entity.PanyuAlarnSetListBean;
import com.garbeza.eeyes.fragment.PanyuAlarmManagementFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PanyuAlarmManagementPresenter extends MvpBasePresenter<PanyuAlarmManagementFragment> {

    public void getAlarmList(String time, int currentpage) {
        // Requests a page of 20 messages filtered by creation time and point. For example, time T
        // and currentpage 3 give &createTime=T&pointId=<selected value>&page=3&limit=20. The
        // selection getter's result is dereferenced immediately, so a null selection throws before
        // any request is sent.
        String url = "http://api.monitor-cloud.example/platform-api/alarmSetting/alarmMsgList" + "?token=" + Util.getToken() + "&createTime=" + time + "&pointId=" +
                PanyuDianlanActivity.getJigouBeanAlarm().getValue()+"&page="+currentpage+"&limit=20";
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build();
        OkHttpUtil.getDefault(getView()).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        // The data member must be a JSON object. It is serialized back to text and
                        // mapped into PanyuAlarmSetBean. A missing code, data or msg member throws
                        // into the catch below.
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        PanyuAlarmSetBean bean = JsonUtil.getJsonUtil().fromJson(jsonData.toString(), PanyuAlarmSetBean.class);
                        getView().upDateListUi(bean);
                    } else {
                        String msg = jsonObject.getString("msg");
                        getView().failure(msg);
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


    public void getAlarmSetList() {
        // Uses the same point id source as getAlarmList but sends no paging or time parameters.
        String url = "http://api.monitor-cloud.example/platform-api/app/alarmSetting/alarmSetList" + "?token=" + Util.getToken() + "&pointId=" + PanyuDianlanActivity.getJigouBeanAlarm().getValue();
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build();
        OkHttpUtil.getDefault(getView()).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        PanyuAlarnSetListBean alarnSetListBean = JsonUtil.getJsonUtil().fromJson(jsonData.toString(), PanyuAlarnSetListBean.class);
                        // Settings go to upDateSetUi, which is separate from the upDateListUi used
                        // for alarm messages.
                        getView().upDateSetUi(alarnSetListBean);
                    } else {
                        String msg = jsonObject.getString("msg");
                        getView().failure(msg);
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


    /**
     * Deletes the setting identified by point id and parameter type, both appended unencoded.
     * Unlike the other methods here, the point comes from the arguments and not from the
     * activity's static selection.
     */
    public void delectPanyuAlarmSet(String type, String pointid) {
        String url = "http://api.monitor-cloud.example/platform-api/app/alarmSetting/delAlarmSet" + "?token=" + Util.getToken() + "&pointId=" + pointid + "&paramType=" + type;
        HttpInfo info = HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build();
        OkHttpUtil.getDefault("delectPanyuAlarmSet").doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // Server-level outcomes use the dedicated delete callbacks: delectsucess with
                    // a fixed message, or delectfaile with the server's msg. Transport and parse
                    // errors still go to the general failure method.
                    if ("0".equals(code)) {
                        getView().delectsucess("删除成功");
                    } else {
                        String msg = jsonObject.getString("msg");
                        getView().delectfaile(msg);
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


    public void saveAlarmSet(String json) {
        String url = "http://api.monitor-cloud.example/platform-api/app/alarmSetting/alarmSetSave" + "?token=" + Util.getToken();
        // The caller's JSON string becomes the request body through addParamJson. The request is
        // sent with doPostAsync instead of the GET used by the other three methods, and the token
        // still rides in the URL as well.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url).setRequestType(1).addParamJson(json);
        OkHttpUtil.getDefault("saveAlarmSet").doPostAsync(builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String result = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        getView().upDateSaveSetUi();
                    } else {
                        getView().failure("保存失败");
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
