/*
 * Fetches data for the current company and hands it to SystemOverviewFragment as unparsed text.
 * getSnData sends one asynchronous GET with the token in both the query and the Authorization
 * header, then makes a single view call. With code "0" it calls updateSnData with the data member
 * as a string. Otherwise it calls failure with the server msg, a fixed load-error text for
 * malformed JSON, or the response detail on HTTP or network failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.fragment.SystemOverviewFragment;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 体系概况
 */
public class SystemOverviewPresenter extends MvpBasePresenter<SystemOverviewFragment> {

    public void getSnData(){
        // companyId is taken from MyApp's city bean when getSnData is called, so the result
        // follows the company set at that moment.
        String url = "http://api.service.example/eeyes-api/app/factoryView/getGraphByCompany"+ "?token=" + Util.getToken()+"&companyId="+MyApp.getContext().getCityBean().getCompanyId();
        OkHttpUtil.getDefault("getSnData").doGetAsync(HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String result = info.getRetDetail();
                    try {
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("code");
                        if ("0".equals(code)){
                            // No bean is built here: the fragment receives the data member's text
                            // and must parse it itself.
                            String data = obj.getString("data");
                            getView().updateSnData(data);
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
