/*
 * Connects MineInfoFragment's annotated fields and its log-out click to views found in a given
 * root view. The constructor looks up each required view by id, casts it and stores it in the
 * target's field. The log-out view also gets a click listener that calls onViewClicked, and that
 * view is kept so unbind can detach the listener. unbind reverses every step and drops the target,
 * and a second call fails.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.CircleImageView;

public class MineInfoFragment_ViewBinding<T extends MineInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the log-out view.
   */
  private View view2131231685;

  @UiThread
  public MineInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_info_log_out, "field 'tvFragmentMineInfoLogOut' and method 'onViewClicked'");
    target.tvFragmentMineInfoLogOut = Utils.castView(view, R.id.tv_fragment_mine_info_log_out, "field 'tvFragmentMineInfoLogOut'", TextView.class);
    view2131231685 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining fields need no listener, so lookup and cast are done in one call per view.
    target.mineInfoName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_info_name, "field 'mineInfoName'", TextView.class);
    target.mineInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_info_email, "field 'mineInfoEmail'", TextView.class);
    target.mineInfoPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_info_phone_num, "field 'mineInfoPhoneNum'", TextView.class);
    target.mineInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_info_sex, "field 'mineInfoSex'", TextView.class);
    target.mineInfoProvince = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_info_province, "field 'mineInfoProvince'", TextView.class);
    target.portraitIv = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_info_portrait, "field 'portraitIv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFragmentMineInfoLogOut = null;
    target.mineInfoName = null;
    target.mineInfoEmail = null;
    target.mineInfoPhoneNum = null;
    target.mineInfoSex = null;
    target.mineInfoProvince = null;
    target.portraitIv = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    view2131231685.setOnClickListener(null);
    view2131231685 = null;

    this.target = null;
  }
}
