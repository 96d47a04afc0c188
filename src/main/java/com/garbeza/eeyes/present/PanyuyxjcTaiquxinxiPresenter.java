/*
 * Loads three data sets for the region whose id PanyuDianlanActivity exposes through
 * getJigouBeanJcd(): two deviceTemp series that differ only in varType, and the region record from
 * region/getById. Each method fires its own asynchronous GET, and they can run in any order. Each
 * result goes to its own update method on PanyuyxjcTaiquxinxiFragment: updateLineOneData,
 * updateLineTwoData and upTaiquUi. Errors from all three requests share the single failure method.
 * A body counts as valid only when code is "0", and its data is then mapped by JsonUtil into the
 * matching bean.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.PanyuYxjcTaiquxinxiLineBean;
import com.garbeza.eeyes.entity.TaiquDetailBean;
import com.garbeza.eeyes.fragment.PanyuyxjcTaiquxinxiFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PanyuyxjcTaiquxinxiPresenter extends MvpBasePresenter<PanyuyxjcTaiquxinxiFragment> {


    /**
     * startDate, endDate and timeType are sent as the startTime, endTime and timeType query
     * values. They are concatenated without encoding, so they must already be URL-safe.
     */
    public void getLineOneList(String startDate, String endDate, String timeType) {
        //电流的信息
        String url = "http://api.vendor.example/platform-api/app/devicestat/deviceTemp?token=" + Util.getToken() + "&pointIds=" +
                PanyuDianlanActivity.getJigouBeanJcd().getValue() + "&varType=i" + "&startTime=" + startDate + "&endTime=" + endDate + "&timeType=" + timeType;
        // The token is sent twice: in the token query parameter and in the Authorization header
        // added below.
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        OkHttpUtil.getDefault("getLineOneList").doGetAsync(
                builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).build(), new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // A non-successful response still arrives in onSuccess, so it is reported
                        // here before any parsing.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            // The data string is parsed into PanyuYxjcTaiquxinxiLineBean and
                            // handed only to updateLineOneData, which keeps this series apart from
                            // the varType=t one.
                            if ("0".equals(object.getString("code"))) {
                                PanyuYxjcTaiquxinxiLineBean panyuYxjcTaiquxinxiLineBean = JsonUtil.getJsonUtil().fromJson(object.getString("data"), PanyuYxjcTaiquxinxiLineBean.class);
                                getView().updateLineOneData(panyuYxjcTaiquxinxiLineBean);
                            } else {
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing key or malformed body ends in this fixed message instead
                            // of the exception text.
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
     * This is the same query as getLineOneList except that varType is t, and the result goes to
     * updateLineTwoData. Both requests share one bean type, so the fragment tells them apart only
     * by which update method is called.
     */
    public void getLineTwoList(String startDate, String endDate, String timeType) {
        String url = "http://api.vendor.example/platform-api/app/devicestat/deviceTemp?token=" + Util.getToken() + "&pointIds=" +
                PanyuDianlanActivity.getJigouBeanJcd().getValue() + "&varType=t" + "&startTime=" + startDate + "&endTime=" + endDate+ "&timeType=" + timeType;
        HttpInfo.Builder builder = HttpInfo.Builder().setUrl(url);
        // The request is tagged getLineTwoList with OkHttpUtil.getDefault.
        OkHttpUtil.getDefault("getLineTwoList").doGetAsync(
                builder.build(), new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            // Success is accepted only when code is "0"; otherwise the msg text is
                            // shown.
                            if ("0".equals(object.getString("code"))) {
                                PanyuYxjcTaiquxinxiLineBean panyuYxjcTaiquxinxiLineBean = JsonUtil.getJsonUtil().fromJson(object.getString("data"), PanyuYxjcTaiquxinxiLineBean.class);
                                // updateLineTwoData receives the bean parsed from this response
                                // only.
                                getView().updateLineTwoData(panyuYxjcTaiquxinxiLineBean);
                            } else {
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            getView().failure("加载异常");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failure reports the library's detail text through the shared
                        // failure method.
                        getView().failure(info.getRetDetail());
                    }
                });
    }

    //请求台区信息
    public void getTaqiquinfo() {
        // The id parameter is the same getJigouBeanJcd() value used for pointIds in the line
        // requests, so all three calls describe one region.
        String url = "http://api.vendor.example/platform-api/region/getById?token=" + Util.getToken() + "&id=" +
                PanyuDianlanActivity.getJigouBeanJcd().getValue();
        // Unlike the two line requests, this one passes the view itself to getDefault instead of a
        // string tag.
        OkHttpUtil.getDefault(getView()).doGetAsync(
                HttpInfo.Builder().setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {
                                // data is fetched as a JSONObject and reserialised before mapping,
                                // so a data value that is not an object throws JSONException and
                                // shows the generic message.
                                JSONObject jsonObject = object.getJSONObject("data");
                                TaiquDetailBean taiquDetailBean = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), TaiquDetailBean.class);
                                // The TaiquDetailBean is passed to upTaiquUi.
                                getView().upTaiquUi(taiquDetailBean);
                            } else {
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // All parse errors map to the same fixed text.
                            getView().failure("加载异常");
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failure forwards the library's detail text.
                        getView().failure(info.getRetDetail());
                    }
                });

    }
}
