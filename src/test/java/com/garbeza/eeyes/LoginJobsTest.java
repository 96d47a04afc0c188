/*
 * Covers start-up and sign-in under Robolectric against the "login" stub backend. The areas are
 * the splash that forwards a stored token to the main screen, WeChat login, SMS code login,
 * binding a phone after WeChat login reports an unbound user, registration and the agreement
 * pages. WeChat authorization is fed through two system properties that wechatLogin sets and
 * clearSignIn removes after each test. A successful sign-in is checked by the intent that was
 * started, by the login request and the basemsg/appindex request carrying the new token, and by
 * the values saved in SharedPref. openSms and openBind build each next activity from the intent
 * the previous one started, while openRegist builds its intent by hand with extras like those the
 * bind screen passes.
 */
package com.garbeza.eeyes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.MessageLoginActivity;
import com.garbeza.eeyes.activity.RegistActivity;
import com.garbeza.eeyes.activity.YsxyWebviewActivity;
import com.garbeza.eeyes.util.SharedPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 启动与登录：闪屏、微信登录、验证码登录、微信绑定手机号、注册、协议页 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public Backend backend = new Backend("login");

    @After
    public void clearSignIn() {
        // Cleared so a test that sets neither property cannot see values left by an earlier test.
        System.clearProperty("umeng.access_token");
        System.clearProperty("umeng.openid");
    }

    @Test
    public void splashWithTokenOpensMainAfterTwoSeconds() {
        pref().putString("token", "t1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored token the splash is shown instead of the login form, so the login button
        // is absent.
        assertNull(login.findViewById(R.id.bt_login));
        assertTrue(Backend.texts(login.getWindow().getDecorView()).contains(login.getString(R.string.app_name)));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        // Nothing has started at 1900 ms; the next 100 ms reaches 2000 ms and starts MainActivity.
        assertNull(shadowOf(login).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginButtonsNeedAgreement() throws InterruptedException {
        // With the agreement unchecked, the WeChat button only shows this reminder.
        LoginActivity login = wechatLogin("o1", false);
        assertEquals("请您认真阅读并同意接受用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.bt_msg).performClick();
        // The SMS button shows a second toast instead of opening its screen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
        Backend.settle();
        // After settling, no WeChat login request was recorded.
        assertNull(backend.server.last("appweixinlogin"));
    }

    @Test
    public void wechatLoginSavesTokenLoadsCompaniesAndOpensMain() {
        Intent next = awaitStarted(wechatLogin("o1", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The properties set by wechatLogin are sent as access_token a1 and open_id o1.
        assertEquals("access_token=a1&open_id=o1", backend.await("appweixinlogin").query);
        // The company list is loaded with the token from the login reply.
        assertEquals("token=wx-t1", backend.await("basemsg/appindex").query);
        assertEquals("wx-t1", pref().getString("token", null));
        assertEquals("7200", pref().getString("expire", null));
        assertEquals("u1", pref().getString("useId", null));
        assertTrue(pref().getString("citys", "").contains("东方电机"));
    }

    @Test
    public void wechatLoginErrorShowsServerMsg() {
        LoginActivity login = wechatLogin("obad", true);
        awaitToast("微信授权已过期，请重试");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void companyTreeFailureAfterWechatLoginShowsMsg() {
        // The "otree" openid signs in, but loading the company list fails.
        LoginActivity login = wechatLogin("otree", true);
        awaitToast("公司列表加载失败");
        // The latest dialog is no longer showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsSendCodeShowsToastOrFailureDialog() {
        MessageLoginActivity sms = openSms();
        assertEquals("验证码登录", ((TextView) sms.findViewById(R.id.tv_title)).getText().toString());
        setText(sms, R.id.et_phone, "13900000002");
        sms.findViewById(R.id.tv_send_code).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // 13900000002 is answered with a failure dialog rather than a toast.
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该手机号尚未开通账号"));

        setText(sms, R.id.et_phone, "13900000001");
        sms.findViewById(R.id.tv_send_code).performClick();
        awaitToast("短信发送成功");
        assertEquals("mobile=13900000001", backend.await("app/sendCode").query);
        // After a successful send the send button stays disabled.
        assertFalse(sms.findViewById(R.id.tv_send_code).isEnabled());
    }

    @Test
    public void smsLoginSavesTokenLoadsCompaniesAndOpensMain() {
        MessageLoginActivity sms = openSms();
        setText(sms, R.id.et_phone, "13900000001");
        setText(sms, R.id.et_code, "1234");
        sms.findViewById(R.id.bt_login).performClick();
        Intent next = awaitStarted(sms);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // request joins method and body, so this checks the phone and code went as a POST form
        // body.
        assertEquals("POST mobile=13900000001&code=1234", request("basemsg/validateCode"));
        assertEquals("token=sms-t1", backend.await("basemsg/appindex").query);
        assertEquals("sms-t1", pref().getString("token", null));
        assertEquals("u3", pref().getString("useId", null));
    }

    @Test
    public void smsLoginWrongCodeShowsServerMsg() throws Exception {
        // Code "1" with a message, answering the next validateCode request.
        backend.reply("basemsg/validateCode", "{\"code\":\"1\",\"msg\":\"验证码错误\"}");
        MessageLoginActivity sms = openSms();
        setText(sms, R.id.et_phone, "13900000001");
        setText(sms, R.id.et_code, "0000");
        sms.findViewById(R.id.bt_login).performClick();
        awaitToast("验证码错误");
        assertNull(shadowOf(sms).getNextStartedActivity());
        // A failed code login saves no token.
        assertNull(pref().getString("token", null));
    }

    @Test
    public void bindPhoneLogsInWithToken() throws Exception {
        // openBind reaches this screen through a full WeChat login with openid o404.
        MessageLoginActivity bind = openBind();
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        setText(bind, R.id.et_phone, "13900000001");
        bind.findViewById(R.id.tv_send_code).performClick();
        awaitToast("短信发送成功");
        assertEquals("mobile=13900000001", backend.await("app/bindPhoneSendCode").query);

        setText(bind, R.id.et_code, "5678");
        bind.findViewById(R.id.bt_login).performClick();
        Intent next = awaitStarted(bind);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The bind request body is JSON carrying the phone, the code and the WeChat identity.
        JSONObject body = new JSONObject(backend.await("app/bindPhoneValCode").body);
        assertEquals("13900000001", body.getString("mobile"));
        assertEquals("5678", body.getString("validateCode"));
        assertEquals("o404", body.getString("mpopenid"));
        assertEquals("un1", body.getString("unionid"));
        assertEquals("http://img.example/h1.png", body.getString("headimgurl"));
        assertEquals("bind-t1", pref().getString("token", null));
        assertEquals("token=bind-t1", backend.await("basemsg/appindex").query);
    }

    @Test
    public void bindUnregisteredPhoneOpensRegistration() throws Exception {
        // Status "0" in the bind reply leads to the registration prompt instead of a sign-in.
        backend.reply("app/bindPhoneValCode", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"status\":\"0\"}}");
        MessageLoginActivity bind = openBind();
        setText(bind, R.id.et_phone, "13900000003");
        setText(bind, R.id.et_code, "5678");
        bind.findViewById(R.id.bt_login).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(dialog.getWindow().getDecorView())
                .contains("检测到您还未注册，请您填写注册信息并联系管理员为您开通权限"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000003", next.getStringExtra("mobile"));
        assertEquals("un1", next.getStringExtra("unionid"));
        assertEquals("o404", next.getStringExtra("openid"));
        // No token is saved on this path.
        assertNull(pref().getString("token", null));
    }

    @Test
    public void registrationPostsFieldsAndReturnsToLogin() throws Exception {
        RegistActivity regist = openRegist();
        Spinner province = regist.findViewById(R.id.sp_province);
        // The province list comes from a request, so the spinner has no adapter until it loads.
        Backend.waitFor(() -> province.getAdapter() != null);
        assertEquals(2, province.getAdapter().getCount());
        assertEquals("广东", province.getAdapter().getItem(0));
        // Position 1, the second province, is sent as provinceId 32.
        province.setSelection(1);
        setText(regist, R.id.et_company_name, "东方电机厂");
        setText(regist, R.id.et_job, "电工");
        setText(regist, R.id.et_nick_name, "李工");
        setText(regist, R.id.et_email, "li@example.com");
        setText(regist, R.id.et_invite_code, "ABC1");
        regist.findViewById(R.id.bt_regist).performClick();
        awaitToast("操作成功");
        assertEquals(LoginActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        JSONObject body = new JSONObject(backend.await("app/register").body);
        assertEquals("东方电机厂", body.getString("companyName"));
        assertEquals("电工", body.getString("job"));
        // The nick name field is sent as username.
        assertEquals("李工", body.getString("username"));
        assertEquals("ABC1", body.getString("invitationCode"));
        assertEquals("32", body.getString("provinceId"));
        assertEquals("li@example.com", body.getString("email"));
        // The identity fields come from the extras openRegist put on the intent.
        assertEquals("13900000003", body.getString("mobile"));
        assertEquals("un1", body.getString("unionid"));
        assertEquals("o404", body.getString("openid"));
        assertEquals("http://img.example/h1.png", body.getString("headimgurl"));
    }

    @Test
    public void registrationProvinceErrorShowsServerMsg() throws Exception {
        // Overridden before the registration screen opens, so its first province request fails
        // with this message.
        backend.reply("registerBefore", "{\"code\":\"1\",\"msg\":\"暂无可注册的省份\"}");
        openRegist();
        awaitToast("暂无可注册的省份");
    }

    @Test
    public void agreementLinksOpenWebPages() {
        LoginActivity login = openLogin(false);
        login.findViewById(R.id.tv_yhfwxy).performClick();
        // Builds the agreement page from the started intent, which shows the title and URL it
        // loads.
        YsxyWebviewActivity page = Robolectric.buildActivity(YsxyWebviewActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://download.vendor.example/pages/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        login.findViewById(R.id.tv_yszc).performClick();
        // The privacy link is checked through the intent extras alone.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(YsxyWebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("http://download.vendor.example/pages/privacy.html", privacy.getStringExtra("url"));
    }

    private static SharedPref pref() {
        return SharedPref.getInstance(RuntimeEnvironment.getApplication());
    }

    /** 登录页（未登录），协议勾选与否 */
    private static LoginActivity openLogin(boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(agree);
        // Returned unclicked; callers decide which button to press.
        return login;
    }

    /** 微信授权给出 access_token a1 和 openid 后点“微信登录” */
    private static LoginActivity wechatLogin(String openid, boolean agree) {
        // Set before the click, so the login request sends them as access_token and open_id.
        System.setProperty("umeng.access_token", "a1");
        System.setProperty("umeng.openid", openid);
        LoginActivity login = openLogin(agree);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** 登录页点“验证码登录”打开的页面 */
    private static MessageLoginActivity openSms() {
        LoginActivity login = openLogin(true);
        login.findViewById(R.id.bt_msg).performClick();
        // The SMS screen is built from the intent the login page started.
        return Robolectric.buildActivity(MessageLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** 微信登录返回 404（未绑定）后打开的绑定页 */
    private static MessageLoginActivity openBind() {
        // Waits for the screen started after WeChat login with openid o404 and builds it.
        return Robolectric.buildActivity(MessageLoginActivity.class, awaitStarted(wechatLogin("o404", true))).setup().get();
    }

    /** 绑定页检测到未注册后打开的注册页 */
    private static RegistActivity openRegist() {
        // Extras stand in for what the bind screen passes: identity, head image URL and phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class)
                .putExtra("unionid", "un1").putExtra("openid", "o404")
                .putExtra("headimgurl", "http://img.example/h1.png").putExtra("mobile", "13900000003");
        return Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent awaitStarted(Activity activity) {
        // peek polls without consuming the intent; get then consumes it so later checks only see
        // newer starts.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void awaitToast(String text) {
        // Polled because toasts appear after replies are handled.
        Backend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String request(String pathEnd) {
        // Waits for the recorded request whose path ends with pathEnd.
        server.BackendStub.Recorded r = backend.await(pathEnd);
        return r.method + " " + r.body;
    }

}
