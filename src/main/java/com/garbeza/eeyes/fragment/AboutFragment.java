/*
 * Shows an about screen whose text comes from AboutPresenter, with pull-to-refresh and a check for
 * a newer version. The first load and each swipe go through onRefreshDataToPresent, which asks the
 * presenter for content, and the update button asks it for the version. updateContent and
 * isVersionDialog are public so results can be handed back, and both close the progress dialog.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.AboutPresenter;
import com.garbeza.eeyes.util.Util;

/**
 * 关于Fragment
 */
public class AboutFragment extends MvpBaseFragment<AboutFragment, AboutPresenter> implements MvpView {
    @BindView(R.id.tv_fragment_about_content)
    TextView aboutContentTv;
    @BindView(R.id.srl_fragment_about_root)
    SwipeRefreshLayout aboutRootSrl;
    Unbinder unbinder;
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected AboutFragment createView() {
        return this;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }


    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        initSwipe(aboutRootSrl);
        // Prefixes "V", so a version name of 1.2 shows as V1.2.
        tvAboutVersion.setText("V"+ Util.getVersionName());
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getContent();
    }

    /**
     * Shows the dialog before requesting, so the first load is visible; a swipe goes through
     * onRefresh instead and skips the dialog.
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }


    /*   显示更新数据 */
    public void updateContent(String content) {
        // Both loading indicators are cleared before the null check, so a null result still ends
        // the dialog and the refresh spinner.
        dismissProgressDialog();
        aboutRootSrl.setRefreshing(false);
        if (content == null)
            return;
        // Four tab characters are prepended as a first-line indent.
        aboutContentTv.setText("\t\t\t\t".concat(content));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind ButterKnife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // un bind ButterKnife
        unbinder.unbind();
    }

    public void isVersionDialog(String versionName){
        dismissProgressDialog();
        // versionName must be a plain integer string, since parseInt throws NumberFormatException
        // otherwise; with Util.getVersion() at 5, "6" opens the update dialog while "5" or "4"
        // shows the latest-version toast.
        if (Util.getVersion()<Integer.parseInt(versionName)){
            BaseActivity.showUpdateVersionDialog(getActivity());
        }else {
            toastShow("您当前是最新版本");
        }
    }


    @OnClick(R.id.tv_updatesoft)
    public void onViewClicked() {
        showProgressDialog();
        getPresenter().loadVersion();
    }
}
