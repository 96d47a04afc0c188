/*
 * Gives the back icon in a WarningDetailActivity's layout a click listener that calls the target's
 * onViewClicked, and keeps that view so unbind can remove the listener. unbind may run only once,
 * and it then clears target.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class WarningDetailActivity_ViewBinding<T extends WarningDetailActivity> implements Unbinder {
  protected T target;

  private View ivActivityWarningBackView;

  @UiThread
  public WarningDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon has no field on the target; if its id is missing, the lookup fails here with
    // an error naming the method.
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    ivActivityWarningBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivActivityWarningBackView.setOnClickListener(null);
    ivActivityWarningBackView = null;

    this.target = null;
  }
}
