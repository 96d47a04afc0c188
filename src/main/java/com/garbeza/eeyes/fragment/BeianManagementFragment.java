/*
 * Edits a filing record made of a credit-code field, a business-name field and a set of checkboxes
 * built from key/value options. Loading asks the presenter for getRecordNum, and
 * upDateSaveBeforeUi builds one checkbox per option, with the key as its tag. Leaving either text
 * field sends a check request, and upDateCheckUi then locks boxes whose keys are already recorded
 * and lists returned messages at the bottom. save validates both fields and sends the checked keys
 * as one comma-joined string.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.BeianManageListBean;
import com.garbeza.eeyes.entity.BeianSaveBefore;
import com.garbeza.eeyes.present.BeianManagementPresenter;
import com.garbeza.eeyes.widget.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 备案管理
 */

public class BeianManagementFragment extends MvpBaseFragment<BeianManagementFragment, BeianManagementPresenter> implements MvpView {
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.et_xydm)
    EditText etXydm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.alarm_layout)
    LinearLayout alarmLayout;
    @BindView(R.id.wlinearlayout)
    WarpLinearLayout wlinearlayout;
    Unbinder unbinder;
    /**
     * Checkboxes in the same order as in wlinearlayout. upDateSaveBeforeUi rebuilds it, while save
     * and upDateCheckUi read it. Each tag holds the option key.
     */
    private List<CheckBox> listscheckbox = new ArrayList<CheckBox>();

    @Override
    protected BeianManagementPresenter createPresenter() {
        return new BeianManagementPresenter();
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        // Losing focus in either field runs checkTrim, which is how a check request starts.
        etGsmc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkTrim();
                }
            }
        });
        etXydm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkTrim();
                }
            }
        });
        // Touching the background makes it focusable and gives it focus, which pulls focus off the
        // text fields so their listeners fire checkTrim. Returning false lets the touch continue
        // to other handlers.
        alarmLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alarmLayout.setFocusable(true);
                alarmLayout.setFocusableInTouchMode(true);
                alarmLayout.requestFocus();
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    /**
     * 保存按钮
     */
    public void save() {
        // The credit code is tested first, so when both fields are blank only the credit-code
        // message appears.
        if (etXydm.getText().toString().trim().equals("")) {
            toastShow("您的信用代码不能为空");
            return;
        } else if (etGsmc.getText().toString().trim().equals("")) {
            toastShow("您的工商名称不能为空");
            return;
        }
        // Each checked key is followed by a comma. For example, checked tags A and C give "A,C,",
        // and no checked boxes give an empty string.
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < listscheckbox.size(); i++) {
            if(listscheckbox.get(i).isChecked()){
                sb.append(listscheckbox.get(i).getTag()).append(",");
            }
        }
        // upDateSaveSetUi dismisses this dialog when the save reply comes back.
        showProgressDialog();
        getPresenter().saveManage(etXydm.getText().toString().trim(),etGsmc.getText().toString().trim(),sb.toString());
    }

    @Override
    protected BeianManagementFragment createView() {
        return this;
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getRecordNum();
    }

    /**
     * 保存回调
     */
    public void upDateSaveSetUi(String msg){
        dismissProgressDialog();
        toastShow(msg);
    }

    /**
     * 保存前
     */
    public void upDateSaveBeforeUi(BeianSaveBefore beforeBean){
        dismissProgressDialog();
        // Old boxes are removed from both the layout and the list so the two stay in step and a
        // repeated reply does not duplicate options.
        wlinearlayout.removeAllViews();
        listscheckbox.clear();
        if (beforeBean.getData().size() != 0) {
            for (int i = 0; i < beforeBean.getData().size(); i++) {
                CheckBox cb = new CheckBox(getActivity());
                cb.setText(beforeBean.getData().get(i).getValue());
                cb.setTextSize(12);
                cb.setBackgroundColor(Color.TRANSPARENT);
                cb.setTag(beforeBean.getData().get(i).getKey());
                wlinearlayout.addView(cb);
                listscheckbox.add(cb);
            }
        }
    }

    public void checkTrim() {
        // A request goes out when at least one field is non-blank. With both fields blank, nothing
        // is sent and no dialog is shown.
        if (!etXydm.getText().toString().trim().equals("") || !etGsmc.getText().toString().trim().equals("")) {
            showProgressDialog();
            getPresenter().getCheck(etXydm.getText().toString().trim(), etGsmc.getText().toString().trim());
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 校验回调
     */
    public void upDateCheckUi(BeianManageListBean data){
        // Messages from the previous check are cleared before the new ones are added.
        llBottom.removeAllViews();
        dismissProgressDialog();
        String string = data.getAlready();
        // A null "already" value leaves every box as it was. Otherwise a box is checked and locked
        // when the string contains its key, and unchecked and re-enabled when it does not.
        if (string != null) {
            for (int i = 0; i < listscheckbox.size(); i++) {
                // Both sides are wrapped in commas so only whole keys match. For example, with
                // already "1,12", key "2" tests ",2," against ",1,12," and fails, while key "12"
                // matches.
                if (("," + string + ",").contains("," + listscheckbox.get(i).getTag() + ",")) {
                    listscheckbox.get(i).setChecked(true);
                    listscheckbox.get(i).setEnabled(false);
                } else {
                    listscheckbox.get(i).setChecked(false);
                    listscheckbox.get(i).setEnabled(true);
                }
            }
        }
        if (!data.getList().equals("")) {
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Adds one text line per returned entry, in list order, all sharing one layout-params
            // object.
            for (int i = 0; i < data.getList().size(); i++) {
                TextView t = new TextView(getActivity());
                layoutParam.setMargins(0, 0, 0, 0);
                t.setTextSize(12);
                t.setText(data.getList().get(i));
                t.setLayoutParams(layoutParam);
                llBottom.addView(t);
            }
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_beian_management;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
