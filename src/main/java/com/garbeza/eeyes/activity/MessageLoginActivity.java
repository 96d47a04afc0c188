/*
 * Signs a user in with a phone number and SMS code. When the intent's type equals
 * Constant.MESSAGE_BANGDING, it instead binds a phone using the unionid, openid and headimgurl
 * extras it was given. Clicks pass the phone and code to MessageLoginPresenter, and the public
 * methods below finish each step. msgsendsuccess starts a 60-second resend lock, failureDialog
 * reports an error, and jumpRegist offers registration. phoneSucess requests the city list, and
 * upDateStartMain opens the main screen. A progress dialog goes up before every request, and the
 * closing callbacks dismiss it.
 */
package com.garbeza.eeyes.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.MessageLoginPresenter;
import com.garbeza.eeyes.util.Constant;

/**
 * 验证码登录（type "0"）/ 微信绑定手机号（type "1"）
 */
public class MessageLoginActivity extends MvpBaseActivity<MessageLoginActivity, MessageLoginPresenter> implements MvpView, View.OnClickListener {

    private EditText etPhone, etCode;
    private TextView tvSendCode;
    private String type, unionid, openid, headimgurl;
    private CountDownTimer countDownTimer;

    @Override
    protected MessageLoginActivity createView() {
        return this;
    }

    @Override
    protected MessageLoginPresenter createPresenter() {
        return new MessageLoginPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_message_login;
    }

    @Override
    protected void initWidget() {
        // These extras are read once. type picks the title, the button text and which presenter
        // calls run. The other three are sent only by checkloadBind and jumpRegist.
        type = getIntent().getStringExtra("type");
        unionid = getIntent().getStringExtra("unionid");
        openid = getIntent().getStringExtra("openid");
        headimgurl = getIntent().getStringExtra("headimgurl");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        TextView tvLogin = findViewById(R.id.bt_login);
        ((TextView) findViewById(R.id.tv_title)).setText(Constant.MESSAGE_BANGDING.equals(type) ? "绑定手机号" : "验证码登录");
        tvLogin.setText(Constant.MESSAGE_BANGDING.equals(type) ? "绑定" : "登录");
        tvSendCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // This is read on every click, including back. Both the send and the login branches reject
        // an empty trimmed phone before making any request.
        String mobile = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(mobile)) {
                    toastShow("请输入手机号");
                    return;
                }
                // Nothing in onClick dismisses this dialog. That is left to msgsendsuccess,
                // failureDialog or jumpRegist.
                showProgressDialog();
                if (Constant.MESSAGE_BANGDING.equals(type)) {
                    getPresenter().loadBindMsg(mobile);
                } else {
                    getPresenter().loadMsg(mobile);
                }
                break;
            case R.id.bt_login:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    toastShow("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toastShow("请输入验证码");
                    return;
                }
                showProgressDialog();
                if (Constant.MESSAGE_BANGDING.equals(type)) {
                    getPresenter().checkloadBind(mobile, code, unionid, openid, headimgurl);
                } else {
                    getPresenter().phoneLogin(mobile, code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证码已发送，60秒后才能再次获取
     */
    public void msgsendsuccess(String msg) {
        dismissProgressDialog();
        toastShow(msg);
        // The text is disabled before counting so it can't be tapped again. With a 60000 ms total
        // and 1000 ms ticks, millisUntilFinished 59800 shows "59s", and onFinish re-enables it.
        tvSendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCode.setEnabled(true);
                tvSendCode.setText("获取验证码");
            }
        }.start();
    }

    public void failureDialog(String msg) {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setPositiveButton("确定", null).show();
    }

    public void failureSureDialog(String msg) {
        // Shows exactly the same dialog as failureDialog.
        failureDialog(msg);
    }

    /**
     * 未注册，提示后进入注册页
     */
    public void jumpRegist(String msg) {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Forwards the three identity extras received here plus the phone typed
                        // now, which RegistActivity uses to prefill its mobile field.
                        Intent intent = new Intent(MessageLoginActivity.this, RegistActivity.class);
                        intent.putExtra("unionid", unionid);
                        intent.putExtra("openid", openid);
                        intent.putExtra("headimgurl", headimgurl);
                        intent.putExtra("mobile", etPhone.getText().toString().trim());
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * 验证通过，加载城市列表后进入主页
     */
    public void phoneSucess() {
        // The progress dialog stays up with a new message. upDateStartMain is the method here that
        // dismisses it.
        showProgressDialog("正在加载城市列表...");
        getPresenter().loadCityData();
    }

    public void upDateStartMain() {
        dismissProgressDialog();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the main screen
        // does not return to login. finish() then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so onTick stops touching tvSendCode after the screen is gone.
        // The timer is null when no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
