/*
 * Binds the views of the PowerQualityYcsjHomeFragment layout into that fragment's fields. Four
 * clickable images, the three event icons and the back-to-top icon, all route through debouncing
 * listeners to the fragment's single onViewClicked, which tells them apart by view id. The
 * constructor runs on the UI thread with the inflated root, and every lookup is required, so a
 * layout missing any id fails at bind time. unbind nulls each field and detaches the four
 * listeners. Because unbind clears target first, a second call throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.github.mikephil.charting.charts.PieChart;

public class PowerQualityYcsjHomeFragment_ViewBinding<T extends PowerQualityYcsjHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Each clicked view gets its own field so unbind can detach its listener after the fragment's
   * matching field is nulled.
   */
  private View ivYcsjOneClickView;

  private View ivYcsjTwoClickView;

  private View ivYcsjThreeClickView;

  private View backToTopClickView;

  @UiThread
  public PowerQualityYcsjHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the expected class,
    // naming the field from this string in the message.
    target.rvYcsjfb = Utils.findRequiredViewAsType(source, R.id.rv_ycsjfb, "field 'rvYcsjfb'", RecyclerView.class);
    target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
    target.tvHighYcsjOne = Utils.findRequiredViewAsType(source, R.id.tv_high_ycsj_one, "field 'tvHighYcsjOne'", TextView.class);
    target.tvHighYcsjTwo = Utils.findRequiredViewAsType(source, R.id.tv_high_ycsj_two, "field 'tvHighYcsjTwo'", TextView.class);
    target.tvHighYcsjThree = Utils.findRequiredViewAsType(source, R.id.tv_high_ycsj_three, "field 'tvHighYcsjThree'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.pcChart = Utils.findRequiredViewAsType(source, R.id.pc_chart, "field 'pcChart'", PieChart.class);
    View view;
    // For clickable views, the raw view is looked up once and then cast, so the same instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_ycsj_one, "field 'ivYcsjOne' and method 'onViewClicked'");
    target.ivYcsjOne = Utils.castView(view, R.id.iv_ycsj_one, "field 'ivYcsjOne'", ImageView.class);
    ivYcsjOneClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until it is re-enabled on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the fragment's switch can pick the branch by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.card_one, "field 'cardOne'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_ycsj_two, "field 'ivYcsjTwo' and method 'onViewClicked'");
    target.ivYcsjTwo = Utils.castView(view, R.id.iv_ycsj_two, "field 'ivYcsjTwo'", ImageView.class);
    ivYcsjTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'cardTwo'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_ycsj_three, "field 'ivYcsjThree' and method 'onViewClicked'");
    target.ivYcsjThree = Utils.castView(view, R.id.iv_ycsj_three, "field 'ivYcsjThree'", ImageView.class);
    ivYcsjThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardThree = Utils.findRequiredViewAsType(source, R.id.card_three, "field 'cardThree'", CardView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The scroll view and backToTopIv are both bound here; the fragment's back-to-top branch
    // scrolls this same scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_power_ycfx_home_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_power_ycfx_home_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_power_ycfx_home_back_to_top, "field 'backToTopIv'", ImageView.class);
    backToTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before any field is touched, so a repeated unbind stops at the check
    // below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, fragment code that touches views after onDestroyView sees null rather than
    // a stale view.
    target.rvYcsjfb = null;
    target.tvGrowth = null;
    target.tvHighYcsjOne = null;
    target.tvHighYcsjTwo = null;
    target.tvHighYcsjThree = null;
    target.tvTotalNumber = null;
    target.pcChart = null;
    target.ivYcsjOne = null;
    target.cardOne = null;
    target.ivYcsjTwo = null;
    target.cardTwo = null;
    target.ivYcsjThree = null;
    target.cardThree = null;
    target.swipeRefresh = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.tvLogo = null;
    target.llGood = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the fragment as target.
    ivYcsjOneClickView.setOnClickListener(null);
    ivYcsjOneClickView = null;
    ivYcsjTwoClickView.setOnClickListener(null);
    ivYcsjTwoClickView = null;
    ivYcsjThreeClickView.setOnClickListener(null);
    ivYcsjThreeClickView = null;
    backToTopClickView.setOnClickListener(null);
    backToTopClickView = null;
  }
}
