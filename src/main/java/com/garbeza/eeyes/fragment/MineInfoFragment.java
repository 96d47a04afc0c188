/*
 * Shows the signed-in user's profile and handles logging out. The MVP base class receives this
 * fragment as its view and a new MineInfoPresenter as its presenter. initData fills the bound
 * views from the user info kept on the application object. onCreateView binds the @BindView fields
 * to the inflated root, and onDestroyView releases them. Tapping the log-out text opens a
 * confirmation dialog; confirming clears stored preferences, revokes the WEIXIN authorization
 * through UMShareAPI, starts LoginActivity and finishes the open activities through
 * BaseActivity.finishAll.
 */
package com.garbeza.eeyes.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.MineInfoPresenter;
import com.garbeza.eeyes.util.SharedPref;
import com.garbeza.eeyes.widget.CircleImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Only the refresh hooks from MvpView are declared here, and all three are empty because this
 * screen has nothing to reload.
 */
public class MineInfoFragment extends MvpBaseFragment<MineInfoFragment, MineInfoPresenter> implements MvpView {
    @BindView(R.id.tv_fragment_mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.tv_fragment_mine_info_email)
    TextView mineInfoEmail;
    @BindView(R.id.tv_fragment_mine_info_phone_num)
    TextView mineInfoPhoneNum;
    @BindView(R.id.tv_fragment_mine_info_sex)
    TextView mineInfoSex;
    @BindView(R.id.tv_fragment_mine_info_province)
    TextView mineInfoProvince;
    @BindView(R.id.tv_fragment_mine_info_log_out)
    TextView tvFragmentMineInfoLogOut;
    @BindView(R.id.iv_fragment_mine_info_portrait)
    CircleImageView portraitIv;

    /**
     * Holds the binding made in onCreateView so onDestroyView can release the same view
     * references.
     */
    Unbinder unbinder;

    @Override
    protected MineInfoFragment createView() {
        return this;
    }

    @Override
    protected MineInfoPresenter createPresenter() {
        return new MineInfoPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine_info;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        // Every value on this screen comes from MyApp.getContext().getCityBean().getInfo(). A null
        // head image URL is replaced with an empty string, so Glide always gets a non-null model.
        Glide.with(getActivity()).load(MyApp.getContext().getCityBean().getInfo().getHeadimgurl() == null ? "" : MyApp.getContext().getCityBean().getInfo().getHeadimgurl()).into(portraitIv);
        mineInfoName.setText(MyApp.getContext().getCityBean().getInfo().getUsername());
        mineInfoEmail.setText(MyApp.getContext().getCityBean().getInfo().getEmail());
        mineInfoPhoneNum.setText(MyApp.getContext().getCityBean().getInfo().getMobile());
        mineInfoProvince.setText(MyApp.getContext().getCityBean().getInfo().getProvinceName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run on the view the base class returned, because that is where the
        // @BindView ids are looked up.
        unbinder = ButterKnife.bind(MineInfoFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; unbind clears the bound fields and the click listener, and
        // a second call would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    /**
     * Clicks reach this method through the debouncing listener set in
     * MineInfoFragment_ViewBinding, so rapid repeat taps do not open stacked dialogs.
     */
    @OnClick(R.id.tv_fragment_mine_info_log_out)
    public void onViewClicked() {
        showAlertDialog();
    }

    /**
     * 展示提示对话框
     */
    private void showAlertDialog() {
        // The dialog is built on the hosting activity. Only the confirm button carries work; the
        // cancel listener is empty, so pressing it just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定要退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //清除数据
                        SharedPref.getInstance(MyApp.getContext()).remove("token");
                        // The token and citys keys are removed one by one, and then clear() is
                        // called on the same store.
                        SharedPref.getInstance(MyApp.getContext()).remove("citys");
                        SharedPref.getInstance(MyApp.getContext()).clear();
                        //取消授权
                        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN,
                                new UMAuthListener() {

                                    // All four callbacks are empty, so nothing waits for
                                    // deleteOauth to report back and the code after this call runs
                                    // straight away.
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

                        //转到登录界面
                        try {
                            // Blocks the thread handling the click for 200 ms before navigating.
                            // An interruption is only printed, and the log-out continues.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The intent is built with the application context, but it is started
                        // through the fragment's startActivity.
                        Intent loginIntent = new Intent(MyApp.getContext(), LoginActivity.class);
                        startActivity(loginIntent);
                        // Called after startActivity, so the login screen has already been
                        // requested before the existing activities are finished.
                        BaseActivity.finishAll();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }
}
