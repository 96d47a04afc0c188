/*
 * Connects a ManagementFragment to its layout. It looks up fourteen views by id into the target's
 * fields: eleven radio buttons, a radio group, a horizontal scroll view and a linear layout. No
 * listeners are attached here, so unbind() only nulls those fields and drops the target, and
 * calling it a second time throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class ManagementFragment_ViewBinding<T extends ManagementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManagementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // Binding therefore fails as a whole on the first mismatch, and the string names the field in
    // that error.
    target.systemOverviewRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_system_overview, "field 'systemOverviewRb'", RadioButton.class);
    target.statisticsRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_statistics, "field 'statisticsRb'", RadioButton.class);
    target.realTimeRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_real_time, "field 'realTimeRb'", RadioButton.class);
    target.powerQualityRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_power_quality, "field 'powerQualityRb'", RadioButton.class);
    target.alarmManagementRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_alarm_management, "field 'alarmManagementRb'", RadioButton.class);
    target.efficiencyRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_efficiency, "field 'efficiencyRb'", RadioButton.class);
    target.reportManagementRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_report_management, "field 'reportManagementRb'", RadioButton.class);
    target.moreRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_more, "field 'moreRb'", RadioButton.class);
    target.calendarTabRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_calendar, "field 'calendarTabRb'", RadioButton.class);
    target.evaluateTabRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_evaluate, "field 'evaluateTabRb'", RadioButton.class);
    target.managementTabRg = Utils.findRequiredViewAsType(source, R.id.rg_fragment_management_tab, "field 'managementTabRg'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hsv_fragment_management, "field 'scrollView'", HorizontalScrollView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.ll_fragment_management_root, "field 'rootLl'", LinearLayout.class);
    // This button is bound after the group and container; since the lookups are independent, their
    // order only decides which mismatch is reported first.
    target.feidianqiliangTabRb = Utils.findRequiredViewAsType(source, R.id.rb_fragment_management_feidianqiliangjiance, "field 'feidianqiliangTabRb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set only by the constructor and cleared at the end of unbind(), so null here means
    // the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to these views, so they are not held
    // through the target after unbinding.
    target.systemOverviewRb = null;
    target.statisticsRb = null;
    target.realTimeRb = null;
    target.powerQualityRb = null;
    target.alarmManagementRb = null;
    target.efficiencyRb = null;
    target.reportManagementRb = null;
    target.moreRb = null;
    target.calendarTabRb = null;
    target.evaluateTabRb = null;
    target.managementTabRg = null;
    target.scrollView = null;
    target.rootLl = null;
    target.feidianqiliangTabRb = null;

    // Clearing the binding's own reference last makes a later unbind() hit the guard above.
    this.target = null;
  }
}
