/*
 * Binds the combined chart of a BigLineActivity into its ccChart field and clears it on unbind. A
 * missing or wrongly typed view throws when binding.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class BigLineActivity_ViewBinding<T extends BigLineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigLineActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ccChart = Utils.findRequiredViewAsType(source, R.id.cc_chart, "field 'ccChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ccChart = null;

    this.target = null;
  }
}
