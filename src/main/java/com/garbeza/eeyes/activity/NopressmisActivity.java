/*
 * Shows a no-permission notice for the HID passed in the launching intent and turns the back key
 * into an exit prompt. Confirming the prompt removes the stored unionid, asks the UMeng share API
 * to drop the WeChat authorization, pauses 200 ms, then closes activities through
 * BaseActivity.finishAll and calls exitApp. Cancelling leaves the screen as it is.
 */
package com.garbeza.eeyes.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.util.SharedPref;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class NopressmisActivity extends BaseActivity {

    private String hid;

    @Override
    protected int initLayoutId() {
        return R.layout.no_perssmis_activity;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initData() {
        // Without the "hid" extra this is null, and string concatenation then shows the literal
        // text null after the HID: prefix.
        hid = getIntent().getStringExtra("hid");
        ((TextView) findViewById(R.id.tv_hid)).setText("HID: "+hid+"\n您当前没有权限" + "\n请您联系管理员开通后再登录！");
    }

    @Override
    public void onRefreshDataToPresent() {

    }
    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /**
     * The listener passed to deleteOauth does nothing in any callback, so the exit does not wait
     * for the deauthorization result. The only delay is the fixed 200 ms sleep, which blocks the
     * main thread because dialog button clicks run there.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                        SharedPref.getInstance(MyApp.getContext()).remove("unionid");
                        UMShareAPI.get(NopressmisActivity.this).deleteOauth(NopressmisActivity.this,SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {


                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform, int action) {

                            }
                        });

                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        BaseActivity.finishAll();
                        exitApp();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }


    /**
     * 上次点击back的时间
     */
    private long lastBackTime = 0L;

    /**
     * Returning true consumes back, so the default back handling never finishes this screen; it is
     * left only through the dialog's confirm button. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAlertDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
