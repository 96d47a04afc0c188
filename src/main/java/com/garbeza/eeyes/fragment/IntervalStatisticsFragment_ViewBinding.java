/*
 * Connects an IntervalStatisticsFragment to its inflated layout. The constructor looks up eight
 * views by resource id and stores each in a field of the target. Three of them also get debounced
 * click listeners, and all three forward to target.onViewClicked(View). unbind() reverses that
 * work: it nulls the fields, detaches the three listeners and drops the target, and a second call
 * throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;
import com.github.mikephil.charting.charts.LineChart;

public class IntervalStatisticsFragment_ViewBinding<T extends IntervalStatisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener, because the target's own field is nulled
   * first and these private copies are then the remaining handle on the clickable views.
   */
  private View tvLayoutQjtjTabLineView;

  private View tvQjtjDateView;

  private View intervalStatisticsOperationIvView;

  @UiThread
  public IntervalStatisticsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing this view fails
    // at bind time. The message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_layout_qjtj_tab_line, "field 'tvLayoutQjtjTabLine' and method 'onViewClicked'");
    target.tvLayoutQjtjTabLine = Utils.castView(view, R.id.tv_layout_qjtj_tab_line, "field 'tvLayoutQjtjTabLine'", MyTextView.class);
    tvLayoutQjtjTabLineView = view;
    // The clicked View is passed back as p0, so onViewClicked tells the three clickable views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qjtj_date, "field 'tvQjtjDate' and method 'onViewClicked'");
    target.tvQjtjDate = Utils.castView(view, R.id.tv_qjtj_date, "field 'tvQjtjDate'", MyTextView.class);
    tvQjtjDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a wrong widget type in the
    // layout also fails here.
    target.linechartQjtj = Utils.findRequiredViewAsType(source, R.id.linechart_qjtj, "field 'linechartQjtj'", LineChart.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_interval_statistics_operation, "field 'intervalStatisticsOperationIv' and method 'onViewClicked'");
    target.intervalStatisticsOperationIv = Utils.castView(view, R.id.iv_fragment_interval_statistics_operation, "field 'intervalStatisticsOperationIv'", ImageView.class);
    intervalStatisticsOperationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.intervalStatisticsRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_interval_statistics_root, "field 'intervalStatisticsRootCv'", CardView.class);
    target.llLinechart = Utils.findRequiredViewAsType(source, R.id.ll_linechart, "field 'llLinechart'", LinearLayout.class);
    target.tvMaxOrmin = Utils.findRequiredViewAsType(source, R.id.tv_maxOrmin, "field 'tvMaxOrmin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of this method, so null here means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLayoutQjtjTabLine = null;
    target.tvQjtjDate = null;
    target.linechartQjtj = null;
    target.swipeRefresh = null;
    target.intervalStatisticsOperationIv = null;
    target.intervalStatisticsRootCv = null;
    target.llLinechart = null;
    target.tvMaxOrmin = null;

    // The anonymous listeners capture the target, so detaching them stops the views from holding
    // it.
    tvLayoutQjtjTabLineView.setOnClickListener(null);
    tvLayoutQjtjTabLineView = null;
    tvQjtjDateView.setOnClickListener(null);
    tvQjtjDateView = null;
    intervalStatisticsOperationIvView.setOnClickListener(null);
    intervalStatisticsOperationIvView = null;

    this.target = null;
  }
}
