package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * Binds the card that receives the moved view. unbind nulls it and throws if called a second time.
 */
public class BigCardviewActivity_ViewBinding<T extends BigCardviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigCardviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardview = null;

    this.target = null;
  }
}
