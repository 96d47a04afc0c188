/*
 * Hosts three tab fragments in one container, switched by a RadioGroup, plus a header label that
 * opens an area picker for the current tab. On start the presenter is asked for factory data
 * twice, with false and with true. updateData stores the alarm data set, keeps the node
 * Util.getLastBean derives from its first area and checks the alarm tab, while updateJcdData does
 * the same for the monitoring set. Both data sets and the chosen nodes live in static fields, so
 * they outlive this instance. checkId remembers the last tab handled and decides the label text
 * and which data set the picker uses.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.PanyuFactoryBean;
import com.garbeza.eeyes.fragment.PanyuAlarmManagementFragment;
import com.garbeza.eeyes.fragment.PanyuTaiquinfoFragment;
import com.garbeza.eeyes.fragment.PanyuXianluyunxingjianceFragment;
import com.garbeza.eeyes.present.PanyuDianlanPresenter;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.JcdChoose.addressselecttest.InstitutionsBean;
import com.garbeza.eeyes.widget.JcdChoose.addressselecttest.PanyujcdDialog;

public class PanyuDianlanActivity extends MvpBaseActivity<PanyuDianlanActivity,PanyuDianlanPresenter> implements MvpView,RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_fragment_warningset)
    RadioButton rbFragmentWarningset;
    @BindView(R.id.rb_fragment_taiquinfo)
    RadioButton rbFragmentTaiquinfo;
    @BindView(R.id.rb_fragment_yunxingjiance)
    RadioButton rbFragmentYunxingjiance;
    @BindView(R.id.rg_fragment_panyu_tab)
    RadioGroup tabRg;
    Unbinder unbinder;

    private PanyuAlarmManagementFragment panyuAlarmManagementFragment;
    private PanyuTaiquinfoFragment panyuTaiquinfoFragment;
    private PanyuXianluyunxingjianceFragment panyuXianluyunxingjianceFragment;

    private FragmentManager mFragmentManager;

    /**
     * Node chosen for the alarm tab. Being static, a value from an earlier visit is still set when
     * initData first refreshes the label.
     */
    public static InstitutionsBean jigouBeanAlarm;

    public static InstitutionsBean getJigouBeanAlarm() {
        return jigouBeanAlarm;
    }

    public static void setJigouBeanAlarm(InstitutionsBean jigouBeanAlarm) {
        PanyuDianlanActivity.jigouBeanAlarm = jigouBeanAlarm;
    }

    /**
     * Node chosen for the monitoring tab; while null, that tab shows no fragment and the label
     * refresh requests the data again.
     */
    public static InstitutionsBean jigouBeanJcd;

    public static InstitutionsBean getJigouBeanJcd() {
        return jigouBeanJcd;
    }

    public static void setJigouBeanJcd(InstitutionsBean jigouBeanJcd) {
        PanyuDianlanActivity.jigouBeanJcd = jigouBeanJcd;
    }

    public PanyuFactoryBean getBeanAlarm() {
        return beanAlarm;
    }

    /**
     * An instance setter writing a static field, so the value is shared by every instance of this
     * activity.
     */
    public void setBeanAlarm(PanyuFactoryBean beanAlarm) {
        PanyuDianlanActivity.beanAlarm = beanAlarm;
    }

    public static PanyuFactoryBean beanAlarm;

    public PanyuFactoryBean getBeanjcd() {
        return beanjcd;
    }

    public void setBeanjcd(PanyuFactoryBean beanjcd) {
        PanyuDianlanActivity.beanjcd = beanjcd;
    }

    public static PanyuFactoryBean beanjcd;

    private FragmentTransaction mFragmentTransaction;
    /**
     * Starts on the alarm tab, so the label refresh in initData treats the screen as the alarm tab
     * before any radio button fires.
     */
    private int checkId = R.id.rb_fragment_warningset;


    @Override
    protected PanyuDianlanPresenter createPresenter() {
        return new PanyuDianlanPresenter();
    }

    @Override
    protected PanyuDianlanActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyudianlan;
    }

    /**
     * The listener is registered before the requests so the setChecked in updateData reaches
     * onCheckedChanged. The progress dialog opened here is dismissed only in updateData, not in
     * updateJcdData.
     */
    @Override
    protected void initWidget() {
        tabRg.setOnCheckedChangeListener(this);
        showProgressDialog();
        getPresenter().getPanyufactory(false);
        getPresenter().getPanyufactory(true);
    }

    @Override
    protected void initData() {

        onRefreshDataToPresent();
    }
    /**
     * Reads the first area of the list, so the alarm data must hold at least one area.
     */
    public void updateData(PanyuFactoryBean bean) {
        dismissProgressDialog();
        beanAlarm = bean;
        setJigouBeanAlarm(Util.getLastBean(bean.getAreaList().get(0)));
        // Goes through the listener from initWidget, which adds or shows the alarm fragment and
        // refreshes the label; a button that is already checked fires no change.
        rbFragmentWarningset.setChecked(true);

    }
    /**
     * Stores data. It does not dismiss the progress dialog, and shows the running-monitoring tab
     * only when that tab is waiting for the data.
     */
    public void updateJcdData(PanyuFactoryBean bean) {
        beanjcd = bean;
        setJigouBeanJcd(Util.getLastBean(bean.getAreaList().get(0)));
        // 运行监测页在等这份数据时，到达后再切到该页
        if (checkId == R.id.rb_fragment_yunxingjiance) {
            // Re-entering with the same id now passes the jigouBeanJcd check and adds or shows the
            // monitoring fragment.
            onCheckedChanged(tabRg, checkId);
        }
    }
    /**
     * Only sets the header label: hidden on the taiquinfo tab, the alarm node's label on the alarm
     * tab, the monitoring node's label on the monitoring tab. With no monitoring node yet it
     * requests the true variant again, so every switch to that tab before the data arrives sends
     * another request. A null alarm node leaves the previous text in place.
     */
    @Override
    public void onRefreshDataToPresent() {
        if (checkId == R.id.rb_fragment_taiquinfo) {
            tvActivityMainJiance.setVisibility(View.GONE);
        } else if (checkId == R.id.rb_fragment_warningset) {
            tvActivityMainJiance.setVisibility(View.VISIBLE);
            if (jigouBeanAlarm != null) {
                tvActivityMainJiance.setText(jigouBeanAlarm.getLabel());
            }
        } else if (checkId == R.id.rb_fragment_yunxingjiance) {
            tvActivityMainJiance.setVisibility(View.VISIBLE);
            if (jigouBeanJcd != null) {
                tvActivityMainJiance.setText(jigouBeanJcd.getLabel());
            }else {
                getPresenter().getPanyufactory(true);
            }
        }
    }
    @Override
    public void onRefresh() {

    }

    /**
     * Each change builds a fresh transaction that hides every existing fragment, then shows the
     * chosen one or, on first use, adds it. Fragments are kept and toggled rather than replaced,
     * so their state survives tab switches. commitAllowingStateLoss lets this run from a data
     * callback even after the state was saved, at the cost of losing the change if the activity is
     * later restored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mFragmentManager = getSupportFragmentManager();
        //开始事务
        mFragmentTransaction = mFragmentManager.beginTransaction();
        //隐藏所有fragment
        hideFragment(mFragmentTransaction);
        switch (checkedId) {
            case R.id.rb_fragment_warningset:
                checkId = R.id.rb_fragment_warningset;
                onRefreshDataToPresent();
                if (panyuAlarmManagementFragment == null) {
                    panyuAlarmManagementFragment = new PanyuAlarmManagementFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_panyu, panyuAlarmManagementFragment);
                } else {
                    mFragmentTransaction.show(panyuAlarmManagementFragment);
                }
                break;
            case R.id.rb_fragment_taiquinfo:
                checkId = R.id.rb_fragment_taiquinfo;
                onRefreshDataToPresent();
                if (panyuTaiquinfoFragment == null) {
                    panyuTaiquinfoFragment = new PanyuTaiquinfoFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_panyu, panyuTaiquinfoFragment);
                } else {
                    mFragmentTransaction.show(panyuTaiquinfoFragment);
                }
                break;
            case R.id.rb_fragment_yunxingjiance:
                checkId = R.id.rb_fragment_yunxingjiance;
                onRefreshDataToPresent();
                // 监测点数据未到（上一行已重新请求）时先不建页面，由 updateJcdData 再切过来
                if (jigouBeanJcd == null) {
                    // The transaction below still commits, so the hides apply and the container
                    // stays empty until updateJcdData switches back here.
                    break;
                }
                if (panyuXianluyunxingjianceFragment == null) {
                    panyuXianluyunxingjianceFragment = new PanyuXianluyunxingjianceFragment();
                    mFragmentTransaction.add(R.id.fl_fragment_panyu, panyuXianluyunxingjianceFragment);
                } else {
                    mFragmentTransaction.show(panyuXianluyunxingjianceFragment);
                }
                break;
        }
        //Commit必须在事务所有的操作完成后，即在所有show hide后调用
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments are created only on first selection, so any of them may still be null.
        if (panyuAlarmManagementFragment != null) {
            transaction.hide(panyuAlarmManagementFragment);
        }
        if (panyuTaiquinfoFragment != null) {
            transaction.hide(panyuTaiquinfoFragment);
        }
        if (panyuXianluyunxingjianceFragment != null) {
            transaction.hide(panyuXianluyunxingjianceFragment);
        }
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_activity_main_jiance)
    TextView tvActivityMainJiance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method through the matching view
        // binding.
        ButterKnife.bind(this);

    }

    /**
     * The back arrow finishes only this activity; the label opens the picker for the current tab.
     */
    @OnClick({R.id.iv_back, R.id.tv_activity_main_jiance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activity_main_jiance:
                showDialog();
                break;
        }
    }

    /**
     * Any tab other than alarm uses the jcd data. The label is hidden on taiquinfo, so in practice
     * this is the yunxingjiance tab. Without jcd data nothing opens; the fragment must exist. After a
     * pick, the label is updated and that fragment reloads.
     */
    private void showDialog() {
        if (checkId == R.id.rb_fragment_warningset) {
            // This branch reads beanAlarm and the alarm fragment directly, so updateData must have
            // run and the alarm tab must have been shown once before the label is tapped.
            new PanyujcdDialog(this, beanAlarm.getAreaList(), new PanyujcdDialog.DizhiCallback() {
                @Override
                public void getBeanData(InstitutionsBean bean) {
                    setJigouBeanAlarm(bean);
                    tvActivityMainJiance.setText(jigouBeanAlarm.getLabel());
                    panyuAlarmManagementFragment.showDialogOnRefreshDataToPresent();
                }
            }).show();
        } else if (beanjcd != null) {
            new PanyujcdDialog(this, beanjcd.getAreaList(), new PanyujcdDialog.DizhiCallback() {
                @Override
                public void getBeanData(InstitutionsBean bean) {
                    setJigouBeanJcd(bean);
                    tvActivityMainJiance.setText(jigouBeanJcd.getLabel());
                    panyuXianluyunxingjianceFragment.showDialogOnRefreshDataToPresent();
                }
            }).show();
        }
    }
}
