/*
 * Shows two contact names and a feedback box. On start it shows a progress dialog and asks the
 * presenter for contact data, while pull-to-refresh asks again without the dialog. The presenter
 * answers through upContactTelData, which stops both loading indicators and fills in the two
 * names. Submitting trims the typed text and rejects it if empty; otherwise it shows the dialog
 * and hands the text to the presenter.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ContactTelEntity;
import com.garbeza.eeyes.present.MineBackPresenter;

public class MineBackFragment extends MvpBaseFragment<MineBackFragment,MineBackPresenter> implements MvpView {


    /** 业务联系 */
    @BindView(R.id.tv_fragment_mine_back_business_connection_name)
    TextView businessConnectionNameTv;


    /** 系统运维 */
    @BindView(R.id.tv_fragment_mine_back_system_operation_name)
    TextView systemOperationNameTv;

    /** 问题与建议 */
    @BindView(R.id.et_fragment_mine_back_content)
    EditText contentEt;

    @BindView(R.id.srl_fragment_mine_back_root)
    SwipeRefreshLayout rootSrl;


    /**
     * Set in onCreateView and released in onDestroyView; views bound through it are null outside
     * that span.
     */
    Unbinder unbinder;

    /**
     * Last contact data received; it is replaced only by a non-null result.
     */
    private ContactTelEntity contactTelEntity;

    @Override
    protected MineBackFragment createView() {
        return this;
    }

    @Override
    protected MineBackPresenter createPresenter() {
        return new MineBackPresenter();
    }

    @Override
    protected void initWidget(View contentView, Bundle savedInstanceState) {
        initSwipe(rootSrl);
    }

    @Override
    protected void initData() {
        // The first load goes through the dialog path, whereas a pull goes straight to
        // onRefreshDataToPresent via onRefresh.
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getContactTel();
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


    /**
     * 更新联系人数据
     */
    public void upContactTelData(final ContactTelEntity contactTelEntity){
        // Both indicators are stopped before the null check, so a null result still ends the
        // dialog from the first load and the spinner from a pull.
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        if(contactTelEntity == null) return;
        this.contactTelEntity = contactTelEntity;
        businessConnectionNameTv.setText(contactTelEntity.getA());
        systemOperationNameTv.setText(contactTelEntity.getB());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine_back;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and the submit click to the view returned by the base class, and keeps
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.tv_fragment_mine_back_submit)
    public void onViewClicked() {
        // For example, input of three spaces trims to an empty string, which shows the hint toast
        // and sends nothing.
        String s = contentEt.getText().toString().trim();
        if(TextUtils.isEmpty(s)){
            toastShow(R.string.tip_feedback_hint);
            return;
        }
        showProgressDialog();
        getPresenter().submitMineBack(s);
    }
}
