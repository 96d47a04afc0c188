/*
 * Loads one page of service records for MineServiceFragment with an asynchronous GET. It hands the
 * decoded MineServiceEntity to the view, or an error message to its failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.MineServiceEntity;
import com.garbeza.eeyes.fragment.MineServiceFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MineServicePresenter extends MvpBasePresenter<MineServiceFragment> {

    public void getServiceDataList(int page){
        // The company id is read from the application context's city bean at call time, so that
        // bean must be set before the first request. The page argument goes out as currentPage;
        // for example, page 2 yields &currentPage=2.
        String url = "http://api.monitor-cloud.example/platform-api/app/offline/list" + "?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()+"&currentPage="+page;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getServiceDataList").doGetAsync(builder.addHead(MyApp.HEARDKEY,MyApp.HEARDVALUE)
                .addHead("Authorization",Util.getToken())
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
                    // Only a code of "0" is decoded; any other code shows the server's msg. A body
                    // lacking code, msg or data throws JSONException and ends in the fixed
                    // load-error message.
                    if ("0".equals(jsonObject.getString("code"))) {
                        MineServiceEntity entity = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), MineServiceEntity.class);
                        getView().updateData(entity);
                    }else {
                        getView().failure(jsonObject.getString("msg"));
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
