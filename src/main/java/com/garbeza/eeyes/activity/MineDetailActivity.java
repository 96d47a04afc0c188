/*
 * Detail screen for the items of the user's own section. The msgType extra becomes the title and
 * also picks one of four fragments to place in fl_mine_detail. A msgType matching none of the four
 * labels leaves the container empty, with only the title set. The result for request 10001 is
 * passed on to installApkOnPermissionResult.
 */
package com.garbeza.eeyes.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.fragment.AboutFragment;
import com.garbeza.eeyes.fragment.MineBackFragment;
import com.garbeza.eeyes.fragment.MineInfoFragment;
import com.garbeza.eeyes.fragment.MineServiceFragment;
import com.garbeza.eeyes.present.MineDetailPresenter;

/**
 * "我的"里各项的详情页，按msgType显示对应的页面
 */
public class MineDetailActivity extends MvpBaseActivity<MineDetailActivity, MineDetailPresenter> implements MvpView {

    @Override
    protected MineDetailActivity createView() {
        return this;
    }

    @Override
    protected MineDetailPresenter createPresenter() {
        return new MineDetailPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_mine_detail;
    }

    @Override
    protected void initWidget() {
        // The same string serves as the title text and as the lookup key, so the labels compared
        // below must match the caller's text character for character.
        String msgType = getIntent().getStringExtra("msgType");
        ((TextView) findViewById(R.id.tv_title)).setText(msgType);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Fragment fragment = null;
        if ("我的信息".equals(msgType)) {
            fragment = new MineInfoFragment();
        } else if ("我的反馈".equals(msgType)) {
            fragment = new MineBackFragment();
        } else if ("关于".equals(msgType)) {
            fragment = new AboutFragment();
        } else if ("我的服务".equals(msgType)) {
            fragment = new MineServiceFragment();
        }
        if (fragment != null) {
            // replace, rather than add, leaves at most one fragment in the container.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_mine_detail, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 关于页下载更新后，打开"安装未知应用"设置返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This must equal the request code used when the activity returning this result was
        // started. Any other code reaches only the super call.
        if (requestCode == 10001) {
            installApkOnPermissionResult(resultCode);
        }
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
