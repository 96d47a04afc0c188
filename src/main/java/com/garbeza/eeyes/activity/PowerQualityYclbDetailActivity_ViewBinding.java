/*
 * Connects the detail screen's layout views to the activity's fields and sends the back button's
 * clicks to onViewClicked. The constructor looks up each view by id and assigns it to the target.
 * unbind clears those fields and the click listener again, and may run only once per binding.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.DashedLineView;
import com.garbeza.eeyes.widget.TableLinearlayoutView;
import com.github.mikephil.charting.charts.LineChart;

public class PowerQualityYclbDetailActivity_ViewBinding<T extends PowerQualityYclbDetailActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public PowerQualityYclbDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must contain every view listed here.
    target.tllvJcd = Utils.findRequiredViewAsType(source, R.id.tllv_jcd, "field 'tllvJcd'", TableLinearlayoutView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'scrollView'", NestedScrollView.class);
    target.tllvSjfx = Utils.findRequiredViewAsType(source, R.id.tllv_sjfx, "field 'tllvSjfx'", TableLinearlayoutView.class);
    target.linechartU = Utils.findRequiredViewAsType(source, R.id.linechart_u, "field 'linechartU'", LineChart.class);
    target.dashedOne = Utils.findRequiredViewAsType(source, R.id.dashed_one, "field 'dashedOne'", DashedLineView.class);
    target.linechartI = Utils.findRequiredViewAsType(source, R.id.linechart_i, "field 'linechartI'", LineChart.class);
    target.dashedTwo = Utils.findRequiredViewAsType(source, R.id.dashed_two, "field 'dashedTwo'", DashedLineView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mtvFaultTime = Utils.findRequiredViewAsType(source, R.id.mtv_faultTime, "field 'mtvFaultTime'", TextView.class);
    target.tvU = Utils.findRequiredViewAsType(source, R.id.tv_u, "field 'tvU'", TextView.class);
    target.tvI = Utils.findRequiredViewAsType(source, R.id.tv_i, "field 'tvI'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_power_quality_ycsj_detail_root, "field 'rootCv'", CardView.class);
    target.backToTopIv = Utils.findRequiredViewAsType(source, R.id.iv_fragment_power_ycfx_detail_back_to_top, "field 'backToTopIv'", ImageView.class);
    // The back view is kept in a field so unbind can detach its listener.
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps do not call finish more than once.
    viewBack = Utils.findRequiredView(source, R.id.iv_activity_warning_back, "method 'onViewClicked'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding object is single-use: a second unbind throws, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tllvJcd = null;
    target.scrollView = null;
    target.tllvSjfx = null;
    target.linechartU = null;
    target.dashedOne = null;
    target.linechartI = null;
    target.dashedTwo = null;
    target.ivDelete = null;
    target.mtvFaultTime = null;
    target.tvU = null;
    target.tvI = null;
    target.swipeRefresh = null;
    target.rootCv = null;
    target.backToTopIv = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference itself is released.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
