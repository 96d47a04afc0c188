/*
 * Binds the pinch image view of a BigBitmapActivity into its pivBig field and clears it on unbind.
 * A missing or wrongly typed view throws at bind time.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.PinchImageView;

public class BigBitmapActivity_ViewBinding<T extends BigBitmapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigBitmapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pivBig = Utils.findRequiredViewAsType(source, R.id.piv_big, "field 'pivBig'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pivBig = null;

    this.target = null;
  }
}
