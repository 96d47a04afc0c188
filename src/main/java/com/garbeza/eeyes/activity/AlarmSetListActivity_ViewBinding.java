/*
 * Connects AlarmSetListActivity to its layout. The constructor looks up the swipe layout, the list
 * and the no-data text by id, stores them in the activity's fields, and routes clicks on the back
 * icon to onViewClicked. unbind clears all of this and may run only once.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class AlarmSetListActivity_ViewBinding<T extends AlarmSetListActivity> implements Unbinder {
  protected T target;

  private View view2131230986;

  @UiThread
  public AlarmSetListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails, and the quoted
    // field name appears in the error.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.alarmLogContentRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_alarm_log_content, "field 'alarmLogContentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    // The back icon is kept in a field so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    view2131230986 = view;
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
    // A second unbind finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;
    target.alarmLogContentRv = null;
    target.noDataTv = null;

    view2131230986.setOnClickListener(null);
    view2131230986 = null;

    this.target = null;
  }
}
