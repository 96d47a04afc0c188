package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * Binds the tab buttons, radio group, back icon and factory label of MaximumDemandActivity. Both
 * clickable views route their clicks to the target's onViewClicked through
 * DebouncingOnClickListener. Those two views are kept in fields so that unbind can detach their
 * listeners after clearing the target's fields.
 */
public class MaximumDemandActivity_ViewBinding<T extends MaximumDemandActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener this binding attached.
   */
  private View ivBackClickView;
  private View tvFactoryClickView;

  @UiThread
  public MaximumDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabSpatialAnalysisRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_maximum_demand_tab_spatial_analysis, "field 'tabSpatialAnalysisRb'", RadioButton.class);
    target.tabIntervalStatisticsRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_maximum_demand_tab_interval_statistics, "field 'tabIntervalStatisticsRb'", RadioButton.class);
    target.tabAlarmSetRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_maximum_demand_tab_alarm_set, "field 'tabAlarmSetRb'", RadioButton.class);
    target.tabApplicationAnalysisRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_maximum_demand_tab_application_analysis, "field 'tabApplicationAnalysisRb'", RadioButton.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.rg_layout_maximum_demand_monitor_tab, "field 'tabRg'", RadioGroup.class);
    // The view is looked up and cast in two steps because the uncast reference is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener passes a click to doClick only when no other click is already
    // being handled, filtering rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_factory, "field 'tvFactory' and method 'onViewClicked'");
    target.tvFactory = Utils.castView(view, R.id.tv_max_factory, "field 'tvFactory'", TextView.class);
    tvFactoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSpatialAnalysisRb = null;
    target.tabIntervalStatisticsRb = null;
    target.tabAlarmSetRb = null;
    target.tabApplicationAnalysisRb = null;
    target.tabRg = null;
    target.ivBack = null;
    target.tvFactory = null;

    // Removing the listeners stops the views from holding a reference to the target after
    // unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvFactoryClickView.setOnClickListener(null);
    tvFactoryClickView = null;
  }
}
