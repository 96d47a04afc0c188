/*
 * Drives the alarm settings screen: it loads the wire list for the company, then the saved alarm
 * values, and it saves a new value for a wire and month. getjxlineData calls getAlarmSetList only
 * after the wire data arrives with code "0", so the settings list is requested after
 * updateJxlinData has run. setAlarmValue likewise reloads the list after a successful save. All
 * requests are GET, with the token in both the query and the Authorization header, and the company
 * id comes from MyApp's city bean.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.AlarmSetEntity;
import com.garbeza.eeyes.entity.JxlineBean;
import com.garbeza.eeyes.fragment.AlarmSetFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSetPresenter extends MvpBasePresenter<AlarmSetFragment> {

    /**
     * 获取警报的线体数据
     */
    public void getjxlineData() {
        String url = "http://api.service.example/service-api/app/demandspace/findwireList?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getjxlineData").doGetAsync(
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
                                // The whole reply, not just one field of it, is mapped onto
                                // JxlineBean. A null result is swapped for an empty bean, so
                                // updateJxlinData never receives null.
                                JxlineBean jxlineBean = JsonUtil.getJsonUtil().fromJson(jbo.toString(), JxlineBean.class);
                                getView().updateJxlinData(jxlineBean == null ? new JxlineBean() : jxlineBean);
                                //获取线体数据成功后，再获取警报设置数据
                                getAlarmSetList();
                            } else {
                                // On a non-zero code the server's msg is shown and the alarm list
                                // is not requested.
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
     * 获取警报设置
     */
    public void getAlarmSetList() {
        String url = "http://api.service.example/service-api/app/demandspace/alarmList?token=" + Util.getToken()
                + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId();
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getAlarmSetList").doGetAsync(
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
                                // The "data" array is deserialized with a TypeToken because a
                                // generic List type cannot be named by a plain class literal.
                                List<AlarmSetEntity> alarmSetList = JsonUtil.getJsonUtil()
                                        .fromJson(jbo.getString("data"), new TypeToken<List<AlarmSetEntity>>() {
                                        }.getType());
                                getView().updateSetData(alarmSetList);
                            } else {
                                // Here a non-zero code shows the generic loading-error text rather
                                // than the server's msg.
                                getView().failure("加载异常");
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
     * 设置警报
     */
    public void setAlarmValue(int linid, String date, String alarm) {
        // The save is sent as a GET, with the wire id, month and value appended to the query as
        // given.
        String url = "http://api.service.example/service-api/app/demandspace/saveAlarm?token=" + Util.getToken()
                + "&wireId=" + linid
                + "&statMonth=" + date
                + "&paramValue=" + alarm;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("setAlarmValue").doGetAsync(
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
                                //重新获取警报列表数据
                                getAlarmSetList();
                                // getAlarmSetList only starts an asynchronous request, so this
                                // success message appears before the refreshed list arrives.
                                getView().success("保存成功!");
                            } else {
                                // A non-zero code and a parse error both report the same
                                // save-failed text.
                                getView().failure("保存失败!请重试!");
                            }

                        } catch (JSONException e) {
                            getView().failure("保存失败!请重试!");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        getView().failure(info.getRetDetail());
                    }
                });
    }
}
