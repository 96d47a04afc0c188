/*
 * Hosts two child pages behind a radio group and shows one at a time in fl_yunxingjiance.
 * onCheckedChanged creates each page the first time it is selected. It then hides both and shows
 * the chosen one, so each page keeps its state while hidden. A progress-dialog refresh is
 * forwarded to whichever page is checked, and this fragment loads no data of its own.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.PanyuXianluyunxingjiancePresenter;

/**
 * @Description: 线路运行检测(番禺区)
 */

public class PanyuXianluyunxingjianceFragment extends MvpBaseFragment<PanyuXianluyunxingjianceFragment, PanyuXianluyunxingjiancePresenter>
        implements MvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_fragment_taiquxinxi)
    RadioButton rbFragmentTaiquxinxi;
    @BindView(R.id.rb_fragment_jiancelist)
    RadioButton rbFragmentJiancelist;
    @BindView(R.id.rg_fragment_yunxingjiance)
    RadioGroup rgFragmentYunxingjiance;
    Unbinder unbinder;

    /**
     * The manager and transaction are reassigned on every tab change and used only inside
     * onCheckedChanged.
     */
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    //各选项的页面实例
    private PanyuyxjcTaiquxinxiFragment panyuyxjcTaiquxinxiFragment;
    private PanyuyxjcJianceListFragment panyuyxjcJianceListFragment;
    @Override
    protected PanyuXianluyunxingjiancePresenter createPresenter() {
        return new PanyuXianluyunxingjiancePresenter();
    }

    @Override
    protected PanyuXianluyunxingjianceFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_panyu_xianlu_yunxingjiance;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        // The listener is set before the first button is checked, so setChecked can trigger
        // onCheckedChanged and add the first page.
        rgFragmentYunxingjiance.setOnCheckedChangeListener(this);
        rbFragmentTaiquxinxi.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // Relies on onCheckedChanged having created the page for the checked button.
        if (rbFragmentTaiquxinxi.isChecked()) {
            panyuyxjcTaiquxinxiFragment.showDialogOnRefreshDataToPresent();
        } else {
            panyuyxjcJianceListFragment.showDialogOnRefreshDataToPresent();
        }
    }

    @Override
    public void onRefresh() {
        // onRefreshDataToPresent is empty, so a plain refresh here does nothing.
        onRefreshDataToPresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Hides whichever pages exist and skips a page not yet created.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (panyuyxjcTaiquxinxiFragment != null) {
            transaction.hide(panyuyxjcTaiquxinxiFragment);
        }
        if (panyuyxjcJianceListFragment != null) {
            transaction.hide(panyuyxjcJianceListFragment);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The pages are added through this fragment's child fragment manager, into
        // fl_yunxingjiance.
        mFragmentManager = getChildFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Both pages are hidden before one is shown, so the chosen page ends up the only visible
        // one, whether it was just added or shown again.
        hideFragment(mFragmentTransaction);
        switch (checkedId) {
            case R.id.rb_fragment_taiquxinxi:
                if (panyuyxjcTaiquxinxiFragment == null) {
                    panyuyxjcTaiquxinxiFragment = new PanyuyxjcTaiquxinxiFragment();
                    mFragmentTransaction.add(R.id.fl_yunxingjiance, panyuyxjcTaiquxinxiFragment);
                } else {
                    mFragmentTransaction.show(panyuyxjcTaiquxinxiFragment);
                }
                break;
            case R.id.rb_fragment_jiancelist:
                if (panyuyxjcJianceListFragment == null) {
                    panyuyxjcJianceListFragment = new PanyuyxjcJianceListFragment();
                    mFragmentTransaction.add(R.id.fl_yunxingjiance, panyuyxjcJianceListFragment);
                } else {
                    mFragmentTransaction.show(panyuyxjcJianceListFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the fragment's state is already saved, but
        // then this tab change may not be restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }
}
