/*
 * Fetches the details of one declaration, identified by id, for AnalysisListActivity. A GET
 * request carries the token, the company id from MyApp's city bean and the id, along with the app
 * header pair and Authorization. A reply with code "0" has its "data" field mapped to
 * ApplicationAnalysisDetailsEntity and passed to updateDetailsData, and every other outcome ends
 * in failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.AnalysisListActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ApplicationAnalysisDetailsEntity;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisListPresenter extends MvpBasePresenter<AnalysisListActivity>  {


    public void getDeclareDetailsDatas(String id){

        // The id is appended as given, and companyId is read from the city bean at call time.
        String url  ="http://api.service.example/service-api/app/demandspace/declareDetail?token="+Util.getToken()+"&companyId="+ MyApp.getContext().getCityBean().getCompanyId()+"&id="+id;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);

        OkHttpUtil.getDefault("getDeclareDetailsDatas").doGetAsync(
                builder
                        .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken()).build(),
                new Callback() {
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
                            String code = jbo.getString("code");

                            if ("0".equals(code)) {
                                // JsonUtil receives the "data" value as text, along with the
                                // entity's Type from the TypeToken. A missing "data" key throws
                                // and reaches the catch.
                                ApplicationAnalysisDetailsEntity analysisListBean = JsonUtil.getJsonUtil()
                                        .fromJson(jbo.getString("data"), new TypeToken<ApplicationAnalysisDetailsEntity>() {
                                        }.getType());

                                getView().updateDetailsData(analysisListBean);
                            } else {
                                // A non-zero code shows the generic loading-error text, not the
                                // server's msg.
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
