// Stand-in for the Umeng share SDK's UMShareAPI (a sign-in service; the SDK is not served by any registry).
// Authorization completes with the access token and openid given by the system properties
// umeng.access_token and umeng.openid, and is cancelled when either is unset.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** 授权、取消授权的 action 值 */
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String accessToken = System.getProperty("umeng.access_token");
        final String openid = System.getProperty("umeng.openid");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null || openid == null) {
                    listener.onCancel(platform, ACTION_AUTHORIZE);
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("access_token", accessToken);
                data.put("openid", openid);
                listener.onComplete(platform, ACTION_AUTHORIZE, data);
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 没有授权页面，无结果可处理
    }

    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    public void release() {
        // 不持有资源
    }
}
