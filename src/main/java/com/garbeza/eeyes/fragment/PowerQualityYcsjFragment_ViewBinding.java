package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * Binds the frame that hosts the abnormal-event home page. unbind nulls it and throws if called a
 * second time.
 */
public class PowerQualityYcsjFragment_ViewBinding<T extends PowerQualityYcsjFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PowerQualityYcsjFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.flYcsj = Utils.findRequiredViewAsType(source, R.id.fl_ycsj, "field 'flYcsj'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flYcsj = null;

    this.target = null;
  }
}
