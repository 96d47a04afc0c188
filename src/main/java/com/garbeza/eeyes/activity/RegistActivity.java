/*
 * Registration form. initData shows a progress dialog and calls the presenter's getCompanyList.
 * When setProvinceBeanList is called with a list, it dismisses that dialog and fills the spinner.
 * The register button checks the required fields, then passes them to the presenter with the
 * chosen province's id and three identity extras. banckToLogin ends the flow by going back to
 * LoginActivity.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ProvinceBean;
import com.garbeza.eeyes.present.RegistPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册（微信绑定时手机号未注册）
 */
public class RegistActivity extends MvpBaseActivity<RegistActivity, RegistPresenter> implements MvpView, View.OnClickListener {

    private EditText etCompanyName, etJob, etNickName, etInviteCode, etEmail, etMobile;
    private Spinner spProvince;
    /**
     * Starts empty, so the position check in onClick rejects any attempt made before a list
     * arrives. setProvinceBeanList replaces it with the list passed in.
     */
    private List<ProvinceBean> provinceBeans = new ArrayList<>();

    @Override
    protected RegistActivity createView() {
        return this;
    }

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        etCompanyName = findViewById(R.id.et_company_name);
        etJob = findViewById(R.id.et_job);
        etNickName = findViewById(R.id.et_nick_name);
        etInviteCode = findViewById(R.id.et_invite_code);
        etEmail = findViewById(R.id.et_email);
        etMobile = findViewById(R.id.et_mobile);
        spProvince = findViewById(R.id.sp_province);
        // Prefilled with the phone typed on the SMS screen, and still editable.
        etMobile.setText(getIntent().getStringExtra("mobile"));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_regist).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * 省份列表
     */
    public void setProvinceBeanList(List<ProvinceBean> list) {
        dismissProgressDialog();
        provinceBeans = list;
        // names is filled in list order, so spinner position i is provinceBeans index i. onClick
        // relies on this when it looks up the province id.
        List<String> names = new ArrayList<>();
        for (ProvinceBean bean : list) {
            names.add(bean.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spProvince.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_regist:
                String companyName = etCompanyName.getText().toString().trim();
                String nickName = etNickName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                // When the spinner is empty this is -1 (INVALID_POSITION), which the range check
                // below rejects.
                int position = spProvince.getSelectedItemPosition();
                // Only company name, nickname, mobile and a valid province are required. Job,
                // invite code and email may be empty.
                if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(nickName) || TextUtils.isEmpty(mobile)
                        || position < 0 || position >= provinceBeans.size()) {
                    toastShow("请填写完整的注册信息");
                    return;
                }
                showProgressDialog();
                // The identity extras are read from the intent again. They are null when this
                // screen was opened without them.
                getPresenter().regist(companyName, etJob.getText().toString().trim(), nickName,
                        etInviteCode.getText().toString().trim(), provinceBeans.get(position).getId(),
                        etEmail.getText().toString().trim(), mobile, getIntent().getStringExtra("unionid"),
                        getIntent().getStringExtra("openid"), getIntent().getStringExtra("headimgurl"));
                break;
            default:
                break;
        }
    }

    /**
     * 注册成功，回到登录页
     */
    public void banckToLogin(String msg) {
        dismissProgressDialog();
        toastShow(msg);
        Intent intent = new Intent(this, LoginActivity.class);
        // If a LoginActivity is already in this task, every screen above it is closed and it comes
        // to the front. finish() also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getCompanyList();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // setProvinceBeanList is what dismisses this dialog. Calling onRefreshDataToPresent alone
        // fetches without one.
        showProgressDialog();
        onRefreshDataToPresent();
    }
}
