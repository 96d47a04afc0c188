/*
 * Loads one page of scoperecord list entries for the company and all_workshop_id held in MyApp's
 * city bean, filtered by date range and type. It passes the entries and the last-page value to
 * PowerQualityYclbListActivity. The request is asynchronous and tagged with the view. An empty
 * result goes to nodata instead of upDateOpenUi, so the activity never receives an empty list.
 * Non-zero codes, transport failures and malformed JSON go to failure.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.PowerQualityYclbListActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.YcsjOpenEntity;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerQualityYclbListPresenter extends MvpBasePresenter<PowerQualityYclbListActivity> {
    /**
     * All four arguments are appended unencoded. pageNum is sent as-is, and the server decides
     * what page it selects.
     */
    public void getPowerYcsjOpenList(String startDate,String endDate,int pageNum,String type) {
        // workshopId here uses getAll_workshop_id, not getWorkshop_id as the other quality
        // presenters do.
        String url = "http://api.vendor.example/platform-api/app/scoperecord/list?token=" + Util.getToken() + "&companyId=" + MyApp.getContext().getCityBean().getCompanyId()+"&workshopId="+
                MyApp.getContext().getCityBean().getAll_workshop_id() + "&startDate=" + startDate + "&endDate=" + endDate + "&pageNum=" + pageNum + "&type=" + type;
        OkHttpUtil.getDefault(getView())
                .doGetAsync(HttpInfo.Builder().addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE).addHead("Authorization", Util.getToken()).setUrl(url).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Unsuccessful HTTP results are reported before parsing.
                        if (!info.isSuccessful()) {
                            getView().failure(info.getRetDetail());
                            return;
                        }
                        String retDetail = info.getRetDetail();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(retDetail);
                            if ("0".equals(object.getString("code"))) {

                                JSONObject jsonObject =object.getJSONObject("data");
                                YcsjOpenEntity ycsjOpenEntity = JsonUtil.getJsonUtil().fromJson(jsonObject.toString(), YcsjOpenEntity.class);
                                // Both a null list and a zero-size list take this branch. For
                                // example, a page past the end that returns no entries shows the
                                // empty state, and upDateOpenUi is skipped.
                                if (ycsjOpenEntity.getLists() == null || ycsjOpenEntity.getLists().size() == 0) {

                                    getView().nodata();
                                    return;
                                }

                                // getLastpage() is passed along with the entries so the activity
                                // can tell when to stop paging.
                                getView().upDateOpenUi(ycsjOpenEntity.getLists(), ycsjOpenEntity.getLastpage());

                            } else {

                                // Non-zero codes show the server's msg text.
                                getView().failure(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Missing keys or malformed JSON show the fixed message.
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
