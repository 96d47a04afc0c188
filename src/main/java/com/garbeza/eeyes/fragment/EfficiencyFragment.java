/*
 * Hosts one EfficiencyChildFragment in fl_fragment_efficiency_content through the child fragment
 * manager. initWidget captures that manager and shows the child at once. Later show calls reuse
 * the same instance instead of adding another, and hide calls hide it. initData and the three
 * refresh callbacks have empty bodies in this class.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.EfficiencyPresenter;

/**
 * 用 能
 */
public class EfficiencyFragment extends MvpBaseFragment<EfficiencyFragment, EfficiencyPresenter> implements MvpView {

  /**
   * Created lazily on the first showEfficiencyChildFragment call and reused afterwards;
   * hideEfficiencyChildFragment checks it for null.
   */
  private EfficiencyChildFragment efficiencyChildFragment;
  /**
   * Assigned in initWidget; both show and hide dereference it, so neither may be called before
   * initWidget has run.
   */
  private FragmentManager fragmentManager;

  @Override
  protected int initLayoutId() {
    return R.layout.fragment_efficiency;
  }

  @Override
  protected void initWidget(View view, Bundle savedInstanceState) {
    fragmentManager = getChildFragmentManager();
    showEfficiencyChildFragment();
  }

  @Override
  protected void initData() {

  }

  public void showEfficiencyChildFragment() {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // The first call adds a new child to the container; later calls pass the open transaction to
    // the existing child's hideFragment before the show below.
    if (efficiencyChildFragment == null) {
      efficiencyChildFragment = new EfficiencyChildFragment();
      fragmentTransaction.add(R.id.fl_fragment_efficiency_content, efficiencyChildFragment);
    } else {
      efficiencyChildFragment.hideFragment(fragmentTransaction);
    }
    // The show step runs in both branches, and commit() only schedules the transaction, so the
    // change appears once the manager executes it.
    fragmentTransaction.show(efficiencyChildFragment);
    fragmentTransaction.commit();
  }

  public void hideEfficiencyChildFragment() {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // Nothing is committed if the child was never created by showEfficiencyChildFragment.
    if (efficiencyChildFragment != null) {
      fragmentTransaction.hide(efficiencyChildFragment).commit();
    }
  }

  @Override
  protected EfficiencyPresenter createPresenter() {
    return new EfficiencyPresenter();
  }

  @Override
  protected EfficiencyFragment createView() {
    return this;
  }

  @Override
  public void onRefreshDataToPresent() {

  }

  @Override
  public void showDialogOnRefreshDataToPresent() {

  }

  @Override
  public void onRefresh() {

  }
}
