/*
 * Acts as the app's entry screen, in one of two ways. If a token is already stored, it shows a
 * guide layout and moves to MainActivity after two seconds. Otherwise it shows the login layout,
 * checks for a newer app version and requires the agreement checkbox before either login path. A
 * WEIXIN login runs from UMShareAPI through authListener into getUserMesg, whose JSON reply
 * jumpToMain uses either to store the token and ask the presenter for city data, or to hand the
 * WEIXIN identity to MessageLoginActivity. The dialog field is shared by authorization, toast,
 * cancleProgressDialog and onBackPressed, while the inherited progress dialog covers city loading.
 */
package com.garbeza.eeyes.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.present.LoginPresenter;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.util.Util;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String WEIXIN_SCOPE = "snsapi_userinfo";
    private static final String WEIXIN_STATE = "wechat_sdk_demo_test";

    private OkHttpClient client;
    /**
     * Authorization progress dialog, created only in the login branch of initWidget and by the
     * failure paths of getUserMsgForUnionid, so it stays null when a token is already stored;
     * every close in this class checks for null first.
     */
    private ProgressDialog dialog;

                private TextView tvYhfwxy,tvYszc,btMsg;
                private LoginPresenter presenter;
    private ProgressDialog mProgressDialog;
    private IWXAPI api;
    private CheckBox checkboxTy;
    private FrameLayout viewById;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayoutId() {
       // A non-null stored token selects the guide layout, and a missing token selects the login
       // layout; initWidget repeats the same check, so both methods must keep using the same key.
       if(SharedPref. getInstance(MyApp.getContext()).getString("token",null)!=null){
           return R.layout.activity_guid;
       }
        return R.layout.activity_wxlogin;
    }

    @Override
    protected void initData() {

    }

    private TextView tvVersion;
    @Override
    protected void initWidget() {
        // With a stored token none of the login widgets are looked up; after 2000 ms MainActivity
        // is started with CLEAR_TOP and this screen finishes.
        if(SharedPref. getInstance(MyApp.getContext()).getString("token",null)!=null){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }else {
            presenter = new LoginPresenter(this);
            // The version check runs only on the login path, and its result arrives asynchronously
            // through showVersionDialog.
            loadVersion();
            checkboxTy = findViewById(R.id.checkbox);
            tvYhfwxy = findViewById(R.id.tv_yhfwxy);
            tvYszc = findViewById(R.id.tv_yszc);
            btMsg = findViewById(R.id.bt_msg);
            tvVersion = findViewById(R.id.tv_version);
            // Shows the version name with a leading V, so a version name of 1.2.0 is displayed as
            // V1.2.0.
            tvVersion.setText("V"+ Util.getVersionName());
            tvYhfwxy.setOnClickListener(this);
            tvYszc.setOnClickListener(this);
            btMsg.setOnClickListener(this);
            presenter = new LoginPresenter(this);
            dialog = new ProgressDialog(this);
            dialog.setMessage("正在启动，请稍后...");
            TextView tvLogin = findViewById(R.id.bt_login);
            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same agreement gate guards the SMS button in onClick, so neither login
                    // path starts until the checkbox is ticked.
                    if (!checkboxTy.isChecked()) {
                        toast("请您认真阅读并同意接受用户服务协议和隐私政策");
                        return;
                    }
                    // The authorization result comes back to authListener only because
                    // onActivityResult forwards every request code except 10001 to UMShareAPI.
                    UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            });

        }

    }

    /**
     * Fetches user info with the unionid sent as the token query parameter. Code 200 stores the
     * profile and opens MainActivity, code 1009 opens NopressmisActivity with hid, and any other
     * code does nothing.
     */
    public void getUserMsgForUnionid(String unionid) {
        String url = "http://api.vendor.example/eeyes-apisys/user/info?token=" + unionid;
        HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String retDetail = info.getRetDetail();
                    try {
                        JSONObject json = new JSONObject(retDetail);
                        int code = json.getInt("code");
                        if (200 == code) {
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // Every field is read before any is saved, so a reply missing one key,
                            // say alert, throws JSONException into the catch and leaves all stored
                            // values and the screen unchanged.
                            String avatar = json.getJSONObject("data").getString("avatar");
                            String username = json.getJSONObject("data").getString("username");
                            String hid = json.getJSONObject("data").getString("hid");
                            String alarm = json.getJSONObject("data").getString("alarm");
                            String alert = json.getJSONObject("data").getString("alert");
                            String menuMaxDemand = json.getJSONObject("data").getString("menu_max_demand");
                            String menuWb = json.getJSONObject("data").getString("menu_wb");
                            String menuQualityReport = json.getJSONObject("data").getString("menu_quality_report");
                            SharedPref.getInstance(MyApp.getContext()).putString("username", username);
                            SharedPref.getInstance(MyApp.getContext()).putString("avatar", avatar);
                            SharedPref.getInstance(MyApp.getContext()).putString("hid", hid);
                            SharedPref.getInstance(MyApp.getContext()).putString("alarm", alarm);
                            SharedPref.getInstance(MyApp.getContext()).putString("alert", alert);
                            SharedPref.getInstance(MyApp.getContext()).putString("menu_max_demand", menuMaxDemand);
                            SharedPref.getInstance(MyApp.getContext()).putString("menu_wb", menuWb);
                            SharedPref.getInstance(MyApp.getContext()).putString("menu_quality_report", menuQualityReport);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("username", username);
                            intent.putExtra("hid", hid);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else if (1009 == code) {
                            String hid = json.getJSONObject("data").getString("hid");
                            Intent intent = new Intent(LoginActivity.this, NopressmisActivity.class);
                            intent.putExtra("hid", hid);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "请重新登录!", Toast.LENGTH_SHORT).show();
                    // Falls back to the login layout and builds a fresh dialog, because dialog is
                    // never created when initWidget took the stored-token branch.
                    setContentView(R.layout.activity_wxlogin);
                    dialog = new ProgressDialog(LoginActivity.this);
                    dialog.setMessage("正在启动，请稍后...");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                Toast.makeText(LoginActivity.this, "请重新登录!", Toast.LENGTH_SHORT).show();
                setContentView(R.layout.activity_wxlogin);
                dialog = new ProgressDialog(LoginActivity.this);
                dialog.setMessage("正在启动，请稍后...");
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI keep its authorization state in the same bundle if this activity is
        // recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * 授权。如果授权成功，则获取用户信息
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            /** 授权开始的回调 */
            SocializeUtils.safeShowDialog(dialog);
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only a non-empty map is used. If access_token or openid is absent, toString throws,
            // and the empty catch ends the handler with no request and no message.
            if (data != null && data.size() != 0) {
                try {
                    String access_token = data.get("access_token").toString();
                    String open_id = data.get("openid").toString();
                    getUserMesg(access_token, open_id);
                } catch (Exception e) {
                }
            } else {
                // Closes both dialogs, the inherited one directly and the authorization dialog
                // through toast.
                dismissProgressDialog();
                toast("请检查您的网络设置！");
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            /** 授权错误的回调 */
            SocializeUtils.safeCloseDialog(dialog);
        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            /** 授权取消的回调 */
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
    /**
     * Can be called whether or not dialog exists or is showing; toast depends on this, because it
     * runs on every path.
     */
    private void cancleProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Exchanges the WEIXIN access token and openid for the app's login result. Any reply closes
     * the authorization dialog, only a successful one is passed to jumpToMain, and a failed
     * request shows its detail text.
     */
    private void getUserMesg(String access_token, String open_id) {
        String url = "http://api.vendor.example/eeyes-api/app/system/appweixinlogin?access_token=" + access_token + "&open_id=" + open_id;
        HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        OkHttpUtil.getDefault().doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                cancleProgressDialog();
                if (info.isSuccessful()) {
                    String retDetail = info.getRetDetail();
                    jumpToMain(retDetail);
                }
            }
            @Override
            public void onFailure(HttpInfo info) throws IOException {
                toast(info.getRetDetail());
            }
        });
    }

    /**
     * 跳转到主页
     */
    private void jumpToMain(String retDetail) {
        try {
            JSONObject json = new JSONObject(retDetail);
            int code = json.getInt("code");
            // A non-zero code shows the server's msg. With code 0, status picks the branch: "0"
            // stores the session, "404" opens MessageLoginActivity, and any other status does
            // nothing.
            if (code == 0) {
                String status = json.getJSONObject("data").getString("status");
                if (status.equals("0")) {
                    String expire = json.getJSONObject("data").getString("expire");
                    String token = json.getJSONObject("data").getString("token");
                    String userId = json.getJSONObject("data").getString("userId");
                    SharedPref.getInstance(MyApp.getContext()).putString("expire", expire);
                    SharedPref.getInstance(MyApp.getContext()).putString("token", token);
                    // The user id is stored under the key useId exactly as written, so readers
                    // must use that key.
                    SharedPref.getInstance(MyApp.getContext()).putString("useId", userId);
                    // This progress dialog stays open until upDateStartMain or failure, which both
                    // call dismissProgressDialog.
                    showProgressDialog("正在加载城市列表...");
                    presenter.loadCityData();
                } else if (status.equals("404")) {
                    Intent intent = new Intent(this, MessageLoginActivity.class);
                    String unionid = json.getJSONObject("data").getString("unionid");
                    String openid = json.getJSONObject("data").getString("openid");
                    String headimgurl = json.getJSONObject("data").getString("headimgurl");
                    intent.putExtra("unionid", unionid);
                    intent.putExtra("openid", openid);
                    intent.putExtra("headimgurl", headimgurl);
                    // MessageLoginActivity gets type "1" together with the WEIXIN identity here,
                    // but type "0" and no identity from the SMS button in onClick.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            } else {
                String msg = json.getString("msg");
                toast(msg);
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the authorization dialog was already closed by
            // getUserMesg before this method ran.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open authorization dialog first, and only a second press leaves the
        // screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRefreshDataToPresent() {


    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onClick(View v) {
        Intent intent ;
        Bundle bundle ;
        // Both agreement links open YsxyWebviewActivity with a page url and title in the extras;
        // only bt_msg depends on the checkbox.
        switch (v.getId()) {
            case R.id.tv_yhfwxy:
                intent= new Intent(this, YsxyWebviewActivity.class);
                bundle =new Bundle();
                bundle.putString("url", "http://download.vendor.example/pages/agreement.html");
                bundle.putString("title", "用户服务协议");
                intent.putExtras(bundle);
               startActivity(intent);
                break;
            case R.id.tv_yszc:
                intent = new Intent(this, YsxyWebviewActivity.class);
                bundle =new Bundle();
                bundle.putString("url", "http://download.vendor.example/pages/privacy.html");
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.bt_msg:
                if (!checkboxTy.isChecked()) {
                    toast("请您认真阅读并同意接受用户服务协议和隐私政策");
                } else {
                     intent = new Intent(this, MessageLoginActivity.class);
                     bundle = new Bundle();
                    // type "0" tells MessageLoginActivity that no WEIXIN identity is attached,
                    // unlike the "1" sent from jumpToMain.
                    bundle.putString("type", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes the city-loading dialog, clears anything above MainActivity and finishes this screen,
     * so back does not return to login.
     */
    public void upDateStartMain() {
        dismissProgressDialog();
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Every message also closes the authorization dialog, so any path that reports an error ends
     * that dialog too.
     */
    public void toast(String text) {
        cancleProgressDialog();
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failure(String msg) {
        // Closes the inherited dialog, and toast then closes the authorization dialog, so neither
        // stays open after a reported failure.
        dismissProgressDialog();
        toast(msg);
    }

    public void loadVersion() {
        String url = "http://api.vendor.example/eeyes-api/app/system/latestAppVersion?device=android";
        HttpInfo info = HttpInfo.Builder()
                .addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                .addHead("Authorization", Util.getToken())
                .setUrl(url)
                .build();
        // A non-zero code shows the server's msg, a parse error shows a fixed text, and an
        // unsuccessful or failed request shows the raw detail.
        OkHttpUtil.getDefault("loadVersion").doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                if (info.isSuccessful()) {
                    String retDetail = info.getRetDetail();
                    try {
                        JSONObject json = new JSONObject(retDetail);
                        // code is read as a string, so a numeric 0 and the string "0" both match
                        // the check below.
                        String code = json.getString("code");
                        if ("0".equals(code)) {
                            String version = json.getJSONObject("data").getString("version");
                            showVersionDialog(version);
                        } else {
                            Toast.makeText(LoginActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(LoginActivity.this, "加载异常", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, info.getRetDetail(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
            Toast.makeText(LoginActivity.this, info.getRetDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showVersionDialog(String version) {
        int currentver = Util.getVersion();
        // The server version must be an integer string comparable with Util.getVersion. For
        // example, 12 against a current 11 shows the update dialog, while an equal or lower value
        // shows nothing.
        int ver = Integer.parseInt(version);
        if (currentver < ver) {
            //提示升级
            BaseActivity.showUpdateVersionDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is handled as the return from the setting that the failure toast asks
        // the user to enable. Any other code goes to UMShareAPI so that WEIXIN authorization can
        // complete.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                // The APK path comes from MyApp, so this must point at the same file that the
                // update download wrote.
                String filePath= MyApp.getContext().getApkPath();
                File file = new File(filePath);
                // The authority is the package name plus .fileprovider; it has to match the
                // provider declared for this app, or getUriForFile throws.
                Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the installer open the content URI, which it could not read
                // with a plain file path.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(install);
            } else {
                Toast.makeText(this,"未打开安装未知来源开关,无法安装,请打开后重试", Toast.LENGTH_SHORT).show();
            }
        }else{
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
