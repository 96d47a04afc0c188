/*
 * Loads one page of filing records and passes it to the list fragment. getBeianList requests the
 * given page with a fixed page size of 20 and sends the token both in the query and in the
 * Authorization header. On code "0" it unwraps the response's data object into a BeianListBean for
 * upDateListUi; every other outcome goes to failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.BeianListBean;
import com.garbeza.eeyes.fragment.BeianListFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BeianListPresenter extends MvpBasePresenter<BeianListFragment> {

    public void getBeianList(int page) {
        // page is inserted exactly as given, with no range check. Which number means the first
        // page is left to the caller and the endpoint.
        String url = "http://api.vendor.example/vendor-api/app/recordManage/list?token=" + Util.getToken() + "&page=" + page + "&limit=20";
        HttpInfo httpInfo = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        // The view object itself is passed to getDefault here, where some presenters pass a string
        // name.
        OkHttpUtil.getDefault(getView()).doGetAsync(httpInfo, new Callback() {
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                getView().failure(info.getRetDetail());
            }

            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                } else {
                    String jsonStr = info.getRetDetail();

                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        String code = jsonObject.getString("code");
                        if ("0".equals(code)) {
                            // getJSONObject throws when data is absent or is not an object, and
                            // the catch turns that into the fixed load-error text.
                            JSONObject obj = jsonObject.getJSONObject("data");
                            BeianListBean item = JsonUtil.getJsonUtil().fromJson(obj.toString(), BeianListBean.class);
                            getView().upDateListUi(item);
                        } else {
                            getView().failure(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        getView().failure("加载异常");
                    }
                }
            }
        });
    }
}
