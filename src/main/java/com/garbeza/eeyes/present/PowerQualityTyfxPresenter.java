/*
 * Queries the qualityreport list and lastMonthAnalysis endpoints for the workshop in MyApp's
 * current city bean, mapping each response into a TyfxHomePageBean. getHomePageTyfx passes its
 * bean to PowerQualityTyfxFragment's upDateUi. getHomepageTyfx parses its data object without
 * calling the view on success, so only its failure paths reach the fragment. Both methods send the
 * token as a query parameter and as the Authorization header, run asynchronously, and treat only a
 * code of "0" as success.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.TyfxHomePageBean;
import com.garbeza.eeyes.fragment.PowerQualityTyfxFragment;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerQualityTyfxPresenter extends MvpBasePresenter<PowerQualityTyfxFragment> {
    /**
     * currPage is sent unchanged as the currPage parameter. companyId and workshopId are read from
     * the city bean, so that bean must be set before this is called.
     */
    public void getHomePageTyfx(int currPage) {
        String url = "http://api.vendor.example/platform-api/app/qualityreport/list?token=" + Util.getToken() + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id() +
                "&companyId=" + MyApp.getContext().getCityBean().getCompanyId() + "&currPage=" + currPage;
        OkHttpUtil.getDefault(getView())
                .doGetAsync(HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // onSuccess also sees non-successful HTTP results, so this check reports
                        // them before parsing.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {

                                // Here data is read with getString and passed as text. A data
                                // value that is a JSON object still works because getString
                                // returns its serialised form.
                                TyfxHomePageBean tyfxHomePageBean = JsonUtil.getJsonUtil().fromJson(object.getString("data"), TyfxHomePageBean.class);
                                // upDateUi receives the page bean.
                                getView().upDateUi(tyfxHomePageBean);

                            } else {
                                // Non-zero codes show the server's msg.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Malformed or incomplete JSON shows one fixed message.
                            getView().failure("加载异常");
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Transport failure passes the library's detail text to the view.
                        getView().failure(info.getRetDetail());
                    }
                });
    }

    //请求展示一个月前的 质量分析的数据
    public void getHomepageTyfx() {
        // Only workshopId is sent; no page or company value is included, unlike the list request
        // above.
        String url = "http://api.vendor.example/platform-api/app/qualityreport/lastMonthAnalysis?token=" + Util.getToken() + "&workshopId=" + MyApp.getContext().getCityBean().getWorkshop_id();
        OkHttpUtil.getDefault(getView())
                .doGetAsync(HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        if (!info.isSuccessful()) {
                            // Unsuccessful responses are reported here with their raw detail.
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {
                                // Unlike the list call, data is read as a JSONObject, so a
                                // non-object value throws and takes the catch path.
                                JSONObject jsonObject = object.getJSONObject("data");
                                TyfxHomePageBean tyfxHomePageBean = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), TyfxHomePageBean.class);
                            } else {
                                // A non-zero code shows the server's msg text.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Parse errors show the fixed generic message.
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
