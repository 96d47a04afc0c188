/*
 * Wires ReportJienengItemFassActivity's view fields to its layout and its iv_back icon to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each of the 42 fields
 * by resource id in source and assigns it straight into the target, so those fields cannot be
 * private. unbind sets each of them back to null in the same order, detaches the click listener
 * and drops target. The activity's fields stay null until this constructor has run, and unbind may
 * run only once.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.WarpLinearLayout;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type parameter lets the same binding serve subclasses of the activity, since it only touches
 * fields and onViewClicked declared on it.
 */
public class ReportJienengItemFassActivity_ViewBinding<T extends ReportJienengItemFassActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also treats a null here as already unbound.
   */
  protected T target;

  /**
   * Holds the iv_back view so unbind can remove the listener set on it.
   */
  private View view2131230990;

  /**
   * Views may only be touched on the main thread, so construction must happen there.
   */
  @UiThread
  public ReportJienengItemFassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class, naming the quoted field, so a layout change fails here
    // rather than as a later NullPointerException.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The six line charts share suffixes with the six tvB text views and six ll layouts bound
    // further down; adding a view needs a find line here and a matching null line in unbind.
    target.linechartOneFzlfx = Utils.findRequiredViewAsType(source, R.id.linechart_one_fzlfx, "field 'linechartOneFzlfx'", LineChart.class);
    target.linechartTwoDysjfx = Utils.findRequiredViewAsType(source, R.id.linechart_two_dysjfx, "field 'linechartTwoDysjfx'", LineChart.class);
    target.linechartThreeDlsjfx = Utils.findRequiredViewAsType(source, R.id.linechart_three_dlsjfx, "field 'linechartThreeDlsjfx'", LineChart.class);
    target.linechartFourGlysfx = Utils.findRequiredViewAsType(source, R.id.linechart_four_glysfx, "field 'linechartFourGlysfx'", LineChart.class);
    target.linechartFiveDyxbfl = Utils.findRequiredViewAsType(source, R.id.linechart_five_dyxbfl, "field 'linechartFiveDyxbfl'", LineChart.class);
    target.linechartSixSxbphfx = Utils.findRequiredViewAsType(source, R.id.linechart_six_sxbphfx, "field 'linechartSixSxbphfx'", LineChart.class);
    // rgTab, rbA and the later rbB and rbC are separate lookups, so the order of these lines does
    // not affect the result.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rbA'", RadioButton.class);
    // Fifteen text views named by two number words, bound in five groups of three.
    target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tv_one_one, "field 'tvOneOne'", TextView.class);
    target.tvTwoOne = Utils.findRequiredViewAsType(source, R.id.tv_two_one, "field 'tvTwoOne'", TextView.class);
    target.tvThreeOne = Utils.findRequiredViewAsType(source, R.id.tv_three_one, "field 'tvThreeOne'", TextView.class);
    target.tvOneTwo = Utils.findRequiredViewAsType(source, R.id.tv_one_two, "field 'tvOneTwo'", TextView.class);
    target.tvTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_two, "field 'tvTwoTwo'", TextView.class);
    target.tvThreeTwo = Utils.findRequiredViewAsType(source, R.id.tv_three_two, "field 'tvThreeTwo'", TextView.class);
    target.tvOneThree = Utils.findRequiredViewAsType(source, R.id.tv_one_three, "field 'tvOneThree'", TextView.class);
    target.tvTwoThree = Utils.findRequiredViewAsType(source, R.id.tv_two_three, "field 'tvTwoThree'", TextView.class);
    target.tvThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tvThreeThree'", TextView.class);
    target.tvOneFour = Utils.findRequiredViewAsType(source, R.id.tv_one_four, "field 'tvOneFour'", TextView.class);
    target.tvTwoFour = Utils.findRequiredViewAsType(source, R.id.tv_two_four, "field 'tvTwoFour'", TextView.class);
    target.tvThreeFour = Utils.findRequiredViewAsType(source, R.id.tv_three_four, "field 'tvThreeFour'", TextView.class);
    target.tvOneFive = Utils.findRequiredViewAsType(source, R.id.tv_one_five, "field 'tvOneFive'", TextView.class);
    target.tvTwoFive = Utils.findRequiredViewAsType(source, R.id.tv_two_five, "field 'tvTwoFive'", TextView.class);
    target.tvThreeFive = Utils.findRequiredViewAsType(source, R.id.tv_three_five, "field 'tvThreeFive'", TextView.class);
    target.tvFxjljckyj = Utils.findRequiredViewAsType(source, R.id.tv_fxjljckyj, "field 'tvFxjljckyj'", TextView.class);
    // Only the RecyclerView is bound; nothing here sets its adapter or layout manager.
    target.rvFxjljckyj = Utils.findRequiredViewAsType(source, R.id.rv_fxjljckyj, "field 'rvFxjljckyj'", RecyclerView.class);
    target.tvBFzl = Utils.findRequiredViewAsType(source, R.id.tv_b_fzl, "field 'tvBFzl'", TextView.class);
    target.tvBDysj = Utils.findRequiredViewAsType(source, R.id.tv_b_dysj, "field 'tvBDysj'", TextView.class);
    target.tvBDl = Utils.findRequiredViewAsType(source, R.id.tv_b_dl, "field 'tvBDl'", TextView.class);
    target.tvBGlys = Utils.findRequiredViewAsType(source, R.id.tv_b_glys, "field 'tvBGlys'", TextView.class);
    target.tvBDyxbfl = Utils.findRequiredViewAsType(source, R.id.tv_b_dyxbfl, "field 'tvBDyxbfl'", TextView.class);
    target.tvBSxbphfx = Utils.findRequiredViewAsType(source, R.id.tv_b_sxbphfx, "field 'tvBSxbphfx'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // This id must exist in this activity's layout as an ImageView, or construction fails here.
    target.ivFragmentReportMaximumDemandTotalOperation = Utils.findRequiredViewAsType(source, R.id.iv_fragment_report_maximum_demand_total_operation, "field 'ivFragmentReportMaximumDemandTotalOperation'", ImageView.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rbB'", RadioButton.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rbC'", RadioButton.class);
    // Only the class is checked for these WarpLinearLayout views; their contents are left to the
    // activity.
    target.llFzl = Utils.findRequiredViewAsType(source, R.id.ll_fzl, "field 'llFzl'", WarpLinearLayout.class);
    target.llDysjfx = Utils.findRequiredViewAsType(source, R.id.ll_dysjfx, "field 'llDysjfx'", WarpLinearLayout.class);
    target.llDlsjfx = Utils.findRequiredViewAsType(source, R.id.ll_dlsjfx, "field 'llDlsjfx'", WarpLinearLayout.class);
    target.llGlysfx = Utils.findRequiredViewAsType(source, R.id.ll_glysfx, "field 'llGlysfx'", WarpLinearLayout.class);
    target.llDyxbfl = Utils.findRequiredViewAsType(source, R.id.ll_dyxbfl, "field 'llDyxbfl'", WarpLinearLayout.class);
    target.llSxbphfx = Utils.findRequiredViewAsType(source, R.id.ll_sxbphfx, "field 'llSxbphfx'", WarpLinearLayout.class);
    // findRequiredView checks presence only, since nothing beyond setOnClickListener is needed
    // from this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230990 = view;
    // target is final so the anonymous listener can call it, which means the view holds the
    // activity until unbind detaches the listener.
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
    // A local copy lets the check and all the clearing below work on one reference.
    T target = this.target;
    // Calling unbind twice fails here because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the activity no longer holds these views once its
    // layout is gone.
    target.swipeRefresh = null;
    target.linechartOneFzlfx = null;
    target.linechartTwoDysjfx = null;
    target.linechartThreeDlsjfx = null;
    target.linechartFourGlysfx = null;
    target.linechartFiveDyxbfl = null;
    target.linechartSixSxbphfx = null;
    target.rgTab = null;
    target.rbA = null;
    target.tvOneOne = null;
    target.tvTwoOne = null;
    target.tvThreeOne = null;
    target.tvOneTwo = null;
    target.tvTwoTwo = null;
    target.tvThreeTwo = null;
    target.tvOneThree = null;
    target.tvTwoThree = null;
    target.tvThreeThree = null;
    target.tvOneFour = null;
    target.tvTwoFour = null;
    target.tvThreeFour = null;
    target.tvOneFive = null;
    target.tvTwoFive = null;
    target.tvThreeFive = null;
    target.tvFxjljckyj = null;
    target.rvFxjljckyj = null;
    target.tvBFzl = null;
    target.tvBDysj = null;
    target.tvBDl = null;
    target.tvBGlys = null;
    target.tvBDyxbfl = null;
    target.tvBSxbphfx = null;
    target.tvTitleDetail = null;
    target.ivFragmentReportMaximumDemandTotalOperation = null;
    target.rbB = null;
    target.rbC = null;
    target.llFzl = null;
    target.llDysjfx = null;
    target.llDlsjfx = null;
    target.llGlysfx = null;
    target.llDyxbfl = null;
    target.llSxbphfx = null;

    // Removing the listener drops the anonymous class's reference to target before the view itself
    // is released.
    view2131230990.setOnClickListener(null);
    view2131230990 = null;

    // Cleared last, marking this binding as unbound for any later call.
    this.target = null;
  }
}
