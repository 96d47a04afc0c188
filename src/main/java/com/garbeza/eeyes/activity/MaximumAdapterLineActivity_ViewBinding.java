/*
 * Binds the chart and caption views of MaximumAdapterLineActivity. The constructor looks each one
 * up by id in the source view and assigns it to the target's fields. unbind clears those fields
 * and the stored target.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.github.mikephil.charting.charts.LineChart;

public class MaximumAdapterLineActivity_ViewBinding<T extends MaximumAdapterLineActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MaximumAdapterLineActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not a
    // LineChart, instead of leaving a null field.
    target.linechartZdxl = Utils.findRequiredViewAsType(source, R.id.linechart_zdxl, "field 'linechartZdxl'", LineChart.class);
    target.tvMaxvalue = Utils.findRequiredViewAsType(source, R.id.tv_maxvalue, "field 'tvMaxvalue'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linechartZdxl = null;
    target.tvMaxvalue = null;
  }
}
