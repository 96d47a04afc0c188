/*
 * Looks up the two radio buttons and their group in the inflated layout and stores them in the
 * fragment. It throws if any required view is missing or of another type, and unbind nulls the
 * fields again and may run only once.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class PanyuXianluyunxingjianceFragment_ViewBinding<T extends PanyuXianluyunxingjianceFragment> implements Unbinder {
  protected T target;

  /**
   * No click listeners are attached here; the group's change listener is set by the fragment in
   * initWidget.
   */
  @UiThread
  public PanyuXianluyunxingjianceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rbFragmentTaiquxinxi = Utils.findRequiredViewAsType(source, R.id.rb_fragment_taiquxinxi, "field 'rbFragmentTaiquxinxi'", RadioButton.class);
    target.rbFragmentJiancelist = Utils.findRequiredViewAsType(source, R.id.rb_fragment_jiancelist, "field 'rbFragmentJiancelist'", RadioButton.class);
    target.rgFragmentYunxingjiance = Utils.findRequiredViewAsType(source, R.id.rg_fragment_yunxingjiance, "field 'rgFragmentYunxingjiance'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbFragmentTaiquxinxi = null;
    target.rbFragmentJiancelist = null;
    target.rgFragmentYunxingjiance = null;

    this.target = null;
  }
}
