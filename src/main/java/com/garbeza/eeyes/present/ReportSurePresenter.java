/*
 * Loads the content awaiting confirmation for a case and submits the user's decision, reporting
 * both results to ReportSureActivity. getReportSureDataList fetches the confirmation data by
 * caseId and separates three outcomes by code. Code "0" parses a ReportSureBean for updateData,
 * "500" sends msg to updateFaileData, and any other code goes to failure. saveContent sends the
 * chosen status and related fields as query parameters of a GET and reports a fixed success text
 * through upDateSaveUi. The two methods are independent and share no state.
 */
package com.garbeza.eeyes.present;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.activity.ReportSureActivity;
import com.garbeza.eeyes.base.mvp.present.MvpBasePresenter;
import com.garbeza.eeyes.entity.ReportSureBean;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 内容确认
 */
public class ReportSurePresenter extends MvpBasePresenter<ReportSureActivity> {
    public void getReportSureDataList(String caseId) {
        String reportTimeUrl = "http://api.service.example/eeyes-api/app/pctrl/case/getConfirm" + "?token=" + Util.getToken()+"&caseId="+caseId;
        OkHttpUtil.getDefault("getReportSureDataList").doGetAsync(HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(reportTimeUrl).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String result = info.getRetDetail();
                    try {
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("code");
                        if ("0".equals(code)){
                            ReportSureBean bean = JsonUtil.getJsonUtil().fromJson(obj.getString("data"),ReportSureBean.class);
                            getView().updateData(bean);
                        }else if ("500".equals(code)){
                            getView().updateFaileData(obj.getString("msg"));
                        } else {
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

    public void saveContent(String caseId, String status, String gridResp, String inventoryIds,String ispasue) {
        // All five arguments are concatenated in this order as query parameters after the token. A
        // null argument becomes the literal text "null" in the URL.
        String saveUrl = "http://api.service.example/eeyes-api/app/pctrl/case/status" + "?token=" + Util.getToken()+"&caseId="+caseId+"&status="+status+"&gridResp="+gridResp+"&inventoryIds="+inventoryIds+"&ispasue="+ispasue;
        OkHttpUtil.getDefault("saveContent").doGetAsync(HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(saveUrl).build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String result = info.getRetDetail();
                    try {
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("code");
                        if ("0".equals(code)){
                            // Success always shows the fixed text 提交成功, and the response data, if
                            // any, is not read.
                            getView().upDateSaveUi("提交成功");
                        }else {
                            getView().failure(obj.getString("msg"));
                        }
                    }catch (JSONException e){
                        // A body that is not JSON, or that lacks code or msg, is reported as 提交失败.
                        getView().failure("提交失败");
                    }
                } else {
                    //返回错误文本信息
                    getView().failure(info.getRetDetail());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // Unlike the load request, a transport failure here shows the fixed 提交失败 text
                // instead of the response detail.
                getView().failure("提交失败");
            }
        });
    }
}
