/*
 * Talks to the alarm service for the alarm-management fragment: it fetches alarm records, the
 * configured alarm rules and the list of alarm types, and it saves or deletes a rule. The three
 * reads are GET requests whose query carries the token and a workshop; the records request also
 * carries the company from MyApp's city bean. Save and delete post form parameters instead. Every
 * request sends the app header pair and the token as Authorization. Each callback parses the JSON
 * reply: code "0" yields the data or a success text, any other code yields the server's "msg", and
 * parse or transport errors go to the generic failure path.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.AlarmListBean;
import com.garbeza.eeyes.entity.AlarmManageSetListBean;
import com.garbeza.eeyes.entity.AlarmSetTypeBean;
import com.garbeza.eeyes.fragment.AlarmManagementFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmManagementPresenter extends MvpBasePresenter<AlarmManagementFragment> {
    public AlarmManagementPresenter() {
    }

    /**
     * 获取报警记录
     */
    public void getAlarmList(String startDate, String alarmId, String workshopId) {

        // companyId is taken from the city bean held by MyApp, while workshopId, startDate and
        // alarmId come from the caller and are appended unchanged. getAlarmSetList and
        // getAlarmSeetXzlx instead use the bean's workshop_id.
        String url = "http://api.service.example/service-api/app/alarms/list?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()
                + "&workshopId=" + workshopId + "&startDate=" + startDate + "&alarmId=" + alarmId;

        OkHttpUtil.getDefault(getView()).doGetAsync(
                HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A response that is not successful is reported with its detail text and
                        // never parsed.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String data = info.getRetDetail();

                        try {
                            JSONObject jbo = new JSONObject(data);
                            // A missing "code" key, or a body that is not a JSON object, throws
                            // JSONException and ends in the catch.
                            String code = jbo.getString("code");
                            if ("0".equals(code)) {
                                // The nested "data" object is turned back into text so JsonUtil
                                // can map it onto AlarmListBean. A missing "data" key also goes to
                                // the catch.
                                JSONObject dataObject = jbo.getJSONObject("data");
                                AlarmListBean alarmListBean = JsonUtil.getJsonUtil().fromJson(dataObject.toString(), AlarmListBean.class);
                                getView().upDateListUi(alarmListBean);


                            } else {
                                getView().failure(jbo.getString("msg"));
                            }


                        } catch (JSONException e) {
                            // Parse failures show a fixed loading-error message instead of the
                            // server's text.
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

        // Only the token and the workshop_id stored in the city bean are sent, so the rules listed
        // follow whichever workshop the bean holds when the call is made.
        String url = "http://api.service.example/service-api/app/alarms/alarmConfigList?token=" + Util.getToken()
                + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id();

        OkHttpUtil.getDefault(getView()).doGetAsync(
                HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(), new Callback() {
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
                                JSONObject dataObject = jbo.getJSONObject("data");
                                // This repeats the data-object round trip from getAlarmList, but
                                // maps the result to AlarmManageSetListBean and sends it to
                                // upDateSetListUi.
                                AlarmManageSetListBean alarmManageSetListBean = JsonUtil.getJsonUtil().fromJson(dataObject.toString(), AlarmManageSetListBean.class);
                                getView().upDateSetListUi(alarmManageSetListBean);


                            } else {
                                getView().failure(jbo.getString("msg"));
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
     * 获取报警类型列表
     */


    public void getAlarmSeetXzlx() {

        // Uses the same workshop source as getAlarmSetList. The reply's "data" object becomes an
        // AlarmSetTypeBean for upDateSetXzlxUi.
        String url = "http://api.service.example/service-api/app/alarms/getTypeList?token=" + Util.getToken()
                + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id();

        OkHttpUtil.getDefault(getView()).doGetAsync(
                HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(), new Callback() {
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
                                JSONObject dataObject = jbo.getJSONObject("data");
                                AlarmSetTypeBean alarmSetTypeBean = JsonUtil.getJsonUtil().fromJson(dataObject.toString(), AlarmSetTypeBean.class);
                                getView().upDateSetXzlxUi(alarmSetTypeBean);

                            } else {
                                getView().failure(jbo.getString("msg"));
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
     * 保存报警设置
     */


    public void saveAlarmSet(String workshopId, String compareId, String symbol, String paramValue) {


        // Save and delete build their request from a builder, so form parameters are added before
        // the headers. Both requests use setRequestType(1) and are sent with doPostAsync.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl("http://api.service.example/service-api/app/alarms/alarmConfigUpdate").setRequestType(1);

        // A rule is identified by workshopId, compareId and symbol, and paramValue is the value to
        // store. isSave is sent as the fixed text "true".
        builder.addParam("token", Util.getToken())
                .addParam("workshopId", workshopId)
                .addParam("compareId", compareId)
                .addParam("symbol", symbol)
                .addParam("paramValue", paramValue)
                .addParam("isSave", "true");


        // The token travels as a form field and again as the Authorization header.
        OkHttpUtil.getDefault("saveAlarmSet").doPostAsync(
                builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .build(),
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
                            // A server-side refusal is shown through faileemsg with the server's
                            // "msg". Only parse and transport errors go to failure, which keeps a
                            // rejected save apart from a broken request.
                            if ("0".equals(code)) {
                                getView().savemsg("保存成功");

                            } else {
                                getView().faileemsg(jbo.getString("msg"));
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
     * 删除报警
     */


    public void delectAlarmSet(String workshopId, String compareId, String symbol) {


        // Delete identifies the rule by the same workshopId, compareId and symbol triple as
        // saveAlarmSet, but sends no value.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl("http://api.service.example/service-api/app/alarms/alarmConfigDelete").setRequestType(1);

        builder.addParam("token", Util.getToken())
                .addParam("workshopId", workshopId)
                .addParam("compareId", compareId)
                .addParam("symbol", symbol);


        OkHttpUtil.getDefault("delectAlarmSet").doPostAsync(
                builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .build(),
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
                            // Success goes to delectsucess and a server rejection to delectfaile.
                            // Only parse and transport errors reach failure.
                            if ("0".equals(code)) {
                                getView().delectsucess("删除成功");

                            } else {
                                getView().delectfaile(jbo.getString("msg"));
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
