/*
 * Requests one page of the region list, filtered by a creation-date range, for
 * PanyuTaiquinfoFragment. On success it decodes the data member into a TaiquItemBean; server and
 * parse errors go to the fragment's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.TaiquItemBean;
import com.garbeza.eeyes.fragment.PanyuTaiquinfoFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PanyuTaiquinfoPresenter extends MvpBasePresenter<PanyuTaiquinfoFragment> {

    //获取台区列表
    public void getTaiquList(int currentPage, String startTime, String endTime) {
        // Page size is fixed at 20, and both date bounds are appended as given. For example,
        // currentPage 2 yields &page=2&limit=20 followed by createDateBegin and createDateEnd. The
        // token appears both in the URL and in the Authorization header.
        String url = "http://api.monitor-cloud.example/platform-api/region/list" + "?token=" + Util.getToken() + "&page=" + currentPage + "&limit=20" + "&createDateBegin=" + startTime + "&createDateEnd=" + endTime;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getTaiquList").doGetAsync(builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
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
                    // Only code "0" is decoded; any other code shows the server's msg. A missing
                    // code, data or msg member throws into the catch, which shows the fixed
                    // load-error text.
                    if ("0".equals(code)) {
                        TaiquItemBean taiquItemBean = JsonUtil.getJsonUtil().fromJson(jsonObject.getString("data"), TaiquItemBean.class);
                        getView().updateData(taiquItemBean);
                    } else {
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
