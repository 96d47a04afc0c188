/*
 * Fetches one month's reactive-compensation suggestion for the current company and hands the
 * decoded result to the fragment. The request runs asynchronously. The callback checks the
 * transport result first and then the server's JSON envelope. A code of "0" means the data field
 * holds the payload, and any other code carries a message in msg. Server messages, transport
 * details and a fixed message for JSON errors are all routed to the view's failure method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ReactiveCompensate;
import com.garbeza.eeyes.fragment.ReactiveCompensationFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactiveCompensationPresenter extends MvpBasePresenter<ReactiveCompensationFragment> {
    /**
     * time is appended unencoded as the month query parameter, so it must already be in the
     * server's format. The company id comes from the app's current city bean, which has to be set
     * before this call.
     */
    public void getReactiveCompensateDatas(String time) {
        String url
                = "http://api.platform.example/platform-api/app/optimization/reactiveCompensate/suggest?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&month=" + time;
        // Unlike the other presenters here, which pass a string tag to getDefault, this one passes
        // the view object.
        OkHttpUtil.getDefault(getView()).doGetAsync(HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                // A non-successful transport result reports retDetail and returns, so the parsing
                // below only runs on completed responses.
                if (!info.isSuccessful()) {
                    getView().failure(info.getRetDetail());
                    return;
                }
                String s = info.getRetDetail();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    // code is compared as the string "0". A missing code key throws JSONException
                    // and is handled by the catch below.
                    if ("0".equals(code)) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // The data object is re-serialized to text so JsonUtil can map it onto
                        // ReactiveCompensate.
                        ReactiveCompensate reactiveCompensate = JsonUtil.getJsonUtil().fromJson(dataObject.toString(), ReactiveCompensate.class);
                        getView().upDateListUi(reactiveCompensate);
                    } else {
                        getView().failure(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing data or msg key, ends here with a fixed message
                    // instead of the server's text.
                    getView().failure("加载异常");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A network-level failure passes the library's detail text straight to the view.
                getView().failure(info.getRetDetail());
            }
        });
    }
}
