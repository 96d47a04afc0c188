/*
 * Connects views in the inflated layout to the fragment's fields and sends clicks on four of them
 * to onViewClicked. The constructor looks up each id in source, casts the view to the field's
 * type, and keeps the clickable views so unbind can detach their listeners later. unbind nulls
 * every field set here and can run only once per binding.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * T may be the fragment or any subclass of it, since only the fields and onViewClicked are used.
 */
public class PanyuAlarmManagementFragment_ViewBinding<T extends PanyuAlarmManagementFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are held so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View tvCommitView;

  private View backToTopView;

  private View tvWenduDialogView;

  private View tvDianliuDialogView;

  /**
   * A missing id or a view of the wrong type throws here. The quoted string names the field in
   * that error message.
   */
  @UiThread
  public PanyuAlarmManagementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", CardView.class);
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.alarm_layout, "field 'alarmLayout'", LinearLayout.class);
    target.mtvDate = Utils.findRequiredViewAsType(source, R.id.mtv_date, "field 'mtvDate'", MyTextView.class);
    target.rvToday = Utils.findRequiredViewAsType(source, R.id.rv_today, "field 'rvToday'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rgAlarm = Utils.findRequiredViewAsType(source, R.id.rg_alarm, "field 'rgAlarm'", RadioGroup.class);
    target.rbAlarmOne = Utils.findRequiredViewAsType(source, R.id.rb_alarm_one, "field 'rbAlarmOne'", RadioButton.class);
    // One local view variable is reused for each clickable view: it is looked up, cast into the
    // field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_power_ycfx_home_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_fragment_alarm_management_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_fragment_alarm_management_back_to_top, "field 'backToTopIv'", ImageView.class);
    backToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvWarningsetlist = Utils.findRequiredViewAsType(source, R.id.rv_warningsetlist, "field 'rvWarningsetlist'", RecyclerView.class);
    target.tvLayoutNoDataTwo = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_two, "field 'tvLayoutNoDataTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wendu_dialog, "field 'tvWenduDialog' and method 'onViewClicked'");
    target.tvWenduDialog = Utils.castView(view, R.id.tv_wendu_dialog, "field 'tvWenduDialog'", TextView.class);
    tvWenduDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianliu_dialog, "field 'tvDianliuDialog' and method 'onViewClicked'");
    target.tvDianliuDialog = Utils.castView(view, R.id.tv_dianliu_dialog, "field 'tvDianliuDialog'", TextView.class);
    tvDianliuDialogView = view;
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
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLayout = null;
    target.alarmLayout = null;
    target.mtvDate = null;
    target.rvToday = null;
    target.swipeRefresh = null;
    target.rgAlarm = null;
    target.rbAlarmOne = null;
    target.tvCommit = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.noDataTv = null;
    target.llTop = null;
    target.rvWarningsetlist = null;
    target.tvLayoutNoDataTwo = null;
    target.tvWenduDialog = null;
    target.tvDianliuDialog = null;

    // Removing the listeners stops these views from still holding a reference to the fragment.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    backToTopView.setOnClickListener(null);
    backToTopView = null;
    tvWenduDialogView.setOnClickListener(null);
    tvWenduDialogView = null;
    tvDianliuDialogView.setOnClickListener(null);
    tvDianliuDialogView = null;

    // Nulling the target marks the bindings as cleared for the check at the top of unbind.
    this.target = null;
  }
}
