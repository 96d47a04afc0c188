/*
 * Record-management screen with two tabs that share the fl_record container: the BeianListFragment
 * list and the BeianManagementFragment form. onCheckedChanged creates each fragment the first time
 * its tab is picked. After that it only hides and shows them, so each keeps its state while the
 * screen lives. The save button appears only with the form tab. The public Visibility method
 * reveals that tab.
 */
package com.garbeza.eeyes.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.fragment.BeianListFragment;
import com.garbeza.eeyes.fragment.BeianManagementFragment;
import com.garbeza.eeyes.present.RecordManagenPresenter;

/**
 * 备案管理：备案列表 / 新增备案两个页签，新增备案页可保存
 */
public class RecordManagementActivity extends MvpBaseActivity<RecordManagementActivity, RecordManagenPresenter> implements MvpView, RadioGroup.OnCheckedChangeListener {

    private BeianListFragment beianListFragment;
    private BeianManagementFragment beianManagementFragment;
    private RadioButton rbAdd;
    private TextView tvSave;

    @Override
    protected RecordManagementActivity createView() {
        return this;
    }

    @Override
    protected RecordManagenPresenter createPresenter() {
        return new RecordManagenPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_record_management;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.tv_title)).setText("备案管理");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rbAdd = findViewById(R.id.rb_record_add);
        tvSave = findViewById(R.id.tv_record_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only while the form tab is selected, because tvSave is gone otherwise.
                // By then beianManagementFragment has been created.
                beianManagementFragment.save();
            }
        });
        RadioGroup rgRecord = findViewById(R.id.rg_record);
        // The listener is registered before setChecked below, so checking the list tab runs
        // onCheckedChanged and adds the first fragment.
        rgRecord.setOnCheckedChangeListener(this);
        ((RadioButton) findViewById(R.id.rb_record_list)).setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding both first leaves only the chosen tab visible after commit, whichever one was
        // showing before.
        if (beianListFragment != null) {
            transaction.hide(beianListFragment);
        }
        if (beianManagementFragment != null) {
            transaction.hide(beianManagementFragment);
        }
        if (checkedId == R.id.rb_record_list) {
            if (beianListFragment == null) {
                beianListFragment = new BeianListFragment();
                transaction.add(R.id.fl_record, beianListFragment);
            } else {
                transaction.show(beianListFragment);
            }
            tvSave.setVisibility(View.GONE);
        } else {
            if (beianManagementFragment == null) {
                beianManagementFragment = new BeianManagementFragment();
                transaction.add(R.id.fl_record, beianManagementFragment);
            } else {
                transaction.show(beianManagementFragment);
            }
            tvSave.setVisibility(View.VISIBLE);
        }
        // A tab switch goes through even after the state has been saved, but that change can be
        // lost if the activity is rebuilt.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 备案列表加载后显示"新增备案"页签
     */
    public void Visibility() {
        // Nothing in this class hides rbAdd again once it has been shown.
        rbAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
