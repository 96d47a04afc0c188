/*
 * Connects AlarmSetFragment's annotated view fields to the inflated layout and routes clicks on
 * the operation icon, the type name label and the check-log text to its onViewClicked. The
 * constructor does every lookup and listener setup at once. unbind reverses it by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

public class AlarmSetFragment_ViewBinding<T extends AlarmSetFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can detach their listeners; the check-log view is kept even
   * though the fragment has no field for it.
   */
  private View view2131231001;

  private View view2131231616;

  private View view2131231617;

  @UiThread
  public AlarmSetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout lacking this id fails here, and the quoted text names the field
    // and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_fragment_alarm_set_operation, "field 'alarmSetOperationIv' and method 'onViewClicked'");
    target.alarmSetOperationIv = Utils.castView(view, R.id.iv_fragment_alarm_set_operation, "field 'alarmSetOperationIv'", ImageView.class);
    view2131231001 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_alarm_set_type_name, "field 'alarmSetTypeNameTv' and method 'onViewClicked'");
    target.alarmSetTypeNameTv = Utils.castView(view, R.id.tv_fragment_alarm_set_type_name, "field 'alarmSetTypeNameTv'", MyTextView.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alarmSetTypeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_alarm_set_type_value, "field 'alarmSetTypeValueTv'", TextView.class);
    target.alarmSetContentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_alarm_set_content, "field 'alarmSetContentRv'", RecyclerView.class);
    target.alarmSetRootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_alarm_set_root, "field 'alarmSetRootSrl'", SwipeRefreshLayout.class);
    target.alarmSetRootCv = Utils.findRequiredViewAsType(source, R.id.gv_fragment_alarm_set_root, "field 'alarmSetRootCv'", CardView.class);
    // Bound only for its click, matching the fragment's @OnClick id list.
    view = Utils.findRequiredView(source, R.id.tv_fragment_alarm_set_check_log, "method 'onViewClicked'");
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alarmSetOperationIv = null;
    target.alarmSetTypeNameTv = null;
    target.alarmSetTypeValueTv = null;
    target.alarmSetContentRv = null;
    target.alarmSetRootSrl = null;
    target.alarmSetRootCv = null;

    // Listeners are removed so the views no longer reach the fragment through target.
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;

    this.target = null;
  }
}
