/*
 * Fetches one report detail by id, scoped to the company of MyApp's current city bean, and shows
 * it on ReportXuqiucexiangyingFragment. getXqcxybg builds the URL and sends an asynchronous GET
 * with the token in both the header and the query. When code is "0", the callback calls updateData
 * with a ReportXqcxybgBean. A non-zero code, malformed JSON, or an HTTP or network failure instead
 * ends in a single failure call, carrying the server msg, a fixed load-error text, or the response
 * detail respectively.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ReportXqcxybgBean;
import com.garbeza.eeyes.fragment.ReportXuqiucexiangyingFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 需求测响应现状
 */
public class ReportXuqiucexiangyingChildPresenter extends MvpBasePresenter<ReportXuqiucexiangyingFragment>{

    public void getXqcxybg(String id){
        // companyId is read from MyApp's city bean at call time, so the request uses whichever
        // company is set when getXqcxybg runs, not when the presenter was created. A request
        // therefore needs a city bean to be present before this method is called.
        String xuqiucexiangyingUrl = "http://api.service.example/eeyes-api/app/elecReport/common/detail" + "?token=" + Util.getToken()
                +"&id="+id+"&companyId="+MyApp.getContext().getCityBean().getCompanyId();
        OkHttpUtil.getDefault("getXqcxybg").doGetAsync(HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(xuqiucexiangyingUrl).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String result = info.getRetDetail();
                    try {
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("code");
                        if ("0".equals(code)){
                            ReportXqcxybgBean bean = JsonUtil.getJsonUtil().fromJson(obj.getString("data"),ReportXqcxybgBean.class);
                            getView().updateData(bean);
                        }else {
                            getView().failure(obj.getString("msg"));
                        }
                    }catch (JSONException e){
                        getView().failure("加载异常");
                    }
                } else {
                    //返回错误文本信息
                    getView().failure(info.getRetDetail());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                //返回错误文本信息
                getView().failure(info.getRetDetail());
            }
        });
    }


}
