/*
 * Fetches the warning message list for the current company and marks single messages as read,
 * reporting back to the warning list screen. Both methods send an asynchronous GET with the same
 * two headers and put the token in both the query string and the Authorization header. The JSON
 * reply is parsed in the callback. A reply counts as good only when the transport succeeded and
 * the body's "code" field equals the string "0"; every other outcome goes to the view's failure
 * method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.WarningListActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.WarningListBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class WarnListPresenter extends MvpBasePresenter<WarningListActivity> {

    /**
     * 获取预警消息列表数据
     *
     */
    public void getWarningList() {


        // The company id is read from the app's current city selection, so that selection must
        // exist before this is called.
        String url = "http://api.gasmonitor.example/monitor-api/app/homeMessagePush/list?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        // The view itself is passed to getDefault as the owner of the request.
        OkHttpUtil.getDefault(getView()).doGetAsync(HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A completed call with an unsuccessful status still arrives in onSuccess,
                        // so it is reported with the library's detail text instead of being
                        // parsed.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String result = info.getRetDetail();
                        try {
                            JSONObject mObject = new JSONObject(result);

                            // The body is always the envelope object; its "code" decides between
                            // mapping the data and showing the server message.
                            if ("0".equals(mObject.getString("code"))) {
                                // Only the "data" object is mapped into the bean, and the envelope
                                // fields are dropped.
                                JSONObject data = mObject.getJSONObject("data");
                                WarningListBean mDataBean = JsonUtil.getJsonUtil().fromJson(data.toString(), WarningListBean.class);


                                getView().upDateWarningListUi(mDataBean);
                            } else {
                                // If "msg" is absent, getString throws and the generic message in
                                // the catch is shown instead.
                                getView().failure(mObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Covers a body that is not JSON and a missing "code", "data" or "msg"
                            // key.
                            getView().failure("加载异常");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Reached when the request could not complete at all.
                        getView().failure(info.getRetDetail());

                    }
                });
    }


    /**
     * Asks the server to mark the message with this id as read. A good reply makes no view call,
     * so the view hears only about failures.
     */
    public void sendListflag(String id) {
        String url = "http://api.gasmonitor.example/monitor-api/app/homeMessagePush/markReadById?token=" + Util.getToken() + "&id=" + id;
        OkHttpUtil.getDefault(getView()).doGetAsync(HttpInfo.Builder()
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
                        .setUrl(url)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String result = info.getRetDetail();
                        try {
                            JSONObject mObject = new JSONObject(result);

                            // Only a non-"0" code is acted on; a "0" reply ends silently.
                            if (!"0".equals(mObject.getString("code"))) {
                                getView().failure(mObject.getString("msg"));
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
