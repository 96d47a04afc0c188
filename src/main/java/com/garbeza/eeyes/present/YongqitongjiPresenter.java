/*
 * Loads gas usage statistics for one point over a date range and interval type, and gives the
 * result to the statistics fragment. One asynchronous GET carries the four parameters in the
 * query, with the token in the query and in the Authorization header. The callback maps the
 * reply's "data" field into YqtjBean. Any failure, including a non-"0" code, reaches the
 * fragment's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.YqtjBean;
import com.garbeza.eeyes.fragment.YongqitongjiFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class YongqitongjiPresenter extends MvpBasePresenter<YongqitongjiFragment> {


    /**
     * 获取用气统计数据
     *
     */
    public void getYongqiTongjilData(String start,String end,String intervalType,String pointId) {
        // All four arguments are appended as given, so they must already be in the form the server
        // expects.
        String url = "http://api.gasmonitor.example/monitor-api/app/gasFlow/list?token=" + Util.getToken() + "&startDate=" + start + "&endDate=" + end + "&intervalType=" + intervalType+"&pointId="+pointId;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        // The request is tagged with a fixed string instead of the view, unlike the other
        // presenters here.
        OkHttpUtil.getDefault("getDayspowerDetailData").doGetAsync(builder
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken())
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
                            JSONObject jsonObject = new JSONObject(result);

                            if ("0".equals(jsonObject.getString("code"))) {
                                // getString("data") throws when the key is missing, which sends
                                // control to the catch block.
                                YqtjBean mYqtjBean=JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"),YqtjBean.class);

                                // When mapping yields null, an empty YqtjBean is passed instead,
                                // so the fragment never receives null on success.
                                if(mYqtjBean==null){
                                    getView().updateYqtjData(new YqtjBean());
                                }else{
                                    getView().updateYqtjData(mYqtjBean);
                                }
                            } else {
                                // A non-"0" code shows the fixed error text, not the server's
                                // "msg".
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

}
