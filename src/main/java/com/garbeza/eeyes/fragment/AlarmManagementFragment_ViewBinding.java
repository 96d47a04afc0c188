/*
 * Binds the layout's views into AlarmManagementFragment's fields and sends clicks on the commit
 * button and the back-to-top image to its onViewClicked. The constructor looks up each id in the
 * source view, failing if a view is missing or of the wrong type. It keeps the two clickable views
 * so that unbind can detach their listeners. unbind sets every bound field and both listeners to
 * null and then clears target, so a binding can be undone only once.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

public class AlarmManagementFragment_ViewBinding<T extends AlarmManagementFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it is null once unbind has run.
   */
  protected T target;

  /**
   * Commit button, kept so unbind can clear its click listener.
   */
  private View view2131231582;

  /**
   * Back-to-top image, kept for the same reason.
   */
  private View view2131231032;

  @UiThread
  public AlarmManagementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", CardView.class);
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.list_set_layout, "field 'alarmLayout'", CardView.class);
    target.mtvDate = Utils.findRequiredViewAsType(source, R.id.mtv_date, "field 'mtvDate'", MyTextView.class);
    target.rvToday = Utils.findRequiredViewAsType(source, R.id.rv_today, "field 'rvToday'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rgAlarm = Utils.findRequiredViewAsType(source, R.id.rg_alarm, "field 'rgAlarm'", RadioGroup.class);
    target.rbAlarmOne = Utils.findRequiredViewAsType(source, R.id.rb_alarm_one, "field 'rbAlarmOne'", RadioButton.class);
    // The message names both the field and the method, because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231582 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double press does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_fragment_alarm_management_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_fragment_alarm_management_back_to_top, "field 'backToTopIv'", ImageView.class);
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvSetlist = Utils.findRequiredViewAsType(source, R.id.rv_setlist, "field 'rvSetlist'", RecyclerView.class);
    target.tvLayoutNoData = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_two, "field 'tvLayoutNoData'", TextView.class);
    target.tvWarningType = Utils.findRequiredViewAsType(source, R.id.tv_warning_type, "field 'tvWarningType'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLayout = null;
    target.alarmLayout = null;
    target.mtvDate = null;
    target.rvToday = null;
    target.swipeRefresh = null;
    target.rgAlarm = null;
    target.rbAlarmOne = null;
    target.tvCommit = null;
    target.backToTopIv = null;
    target.noDataTv = null;
    target.llTop = null;
    target.rvSetlist = null;
    target.tvLayoutNoData = null;
    target.tvWarningType = null;

    // Clearing the listeners drops their references back to the fragment.
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
