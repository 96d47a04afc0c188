/*
 * Requests one page of rows from the devicestat getPointRealDataByPage endpoint for the region
 * held by PanyuDianlanActivity and hands the parsed PanyuyxjcListBean to the attached
 * PanyuyxjcJianceListFragment. The call is asynchronous, so results arrive through the callback
 * rather than as a return value. Every branch of the callback calls getView(), so the fragment
 * must still be attached when the response lands. A body is accepted only when its code field
 * reads "0". Any other code, a transport failure or unparseable JSON all end in the view's failure
 * method.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.PanyuyxjcListBean;
import com.garbeza.eeyes.fragment.PanyuyxjcJianceListFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PanyuyxjcJianceListPresenter extends MvpBasePresenter<PanyuyxjcJianceListFragment> {


    /**
     * page is sent unchanged and limit is fixed at 20, so each call asks for at most 20 rows. type
     * is sent as the date parameter.
     */
    public void getYxjcList(int page, String type) {

        // The token goes both into the query string and into the Authorization header below. The
        // rid value comes from the static getJigouBeanJcd() holder, which must return non-null
        // before this runs.
        String url = "http://energy.vendor.example:8901/platform-api/app/devicestat/getPointRealDataByPage?token=" + Util.getToken() + "&page=" + page + "&limit=20&rid=" + PanyuDianlanActivity.getJigouBeanJcd().getValue() + "&date=" + type;

        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getYxjcList").doGetAsync(
                builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).build(), new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // onSuccess also receives non-successful responses, so their detail text
                        // is forwarded to the view as the error.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {
                                // data is read back as a string and turned into the bean by
                                // JsonUtil. A missing code or data key throws JSONException and
                                // ends in the catch below.
                                PanyuyxjcListBean panyuyxjcListBean = JsonUtil.getJsonUtil().fromJson(object.getString("data"), PanyuyxjcListBean.class);
                                getView().updateData(panyuyxjcListBean);
                            } else {
                                // Non-zero codes show the server's msg text; if msg is absent,
                                // getString throws and the generic message is shown instead.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Every JSON error collapses to the same fixed message, so the
                            // exception detail is not shown.
                            getView().failure("加载异常");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport-level failures pass the library's detail text straight to the
                        // view.
                        getView().failure(info.getRetDetail());
                    }
                });

    }
}
