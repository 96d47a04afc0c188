/*
 * Connects SpatialAnalysisFragment's annotated fields and its onViewClicked handler to the views
 * of a layout, following ButterKnife's Unbinder contract. The constructor looks up every view by
 * id, failing if one is missing or of the wrong class, and attaches click listeners to the five
 * operation icons. unbind reverses this. It nulls every target field and detaches the listeners
 * through the five stored views. It drops the target last, so a second call fails.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class SpatialAnalysisFragment_ViewBinding<T extends SpatialAnalysisFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable icon so unbind can remove its listener after the
   * target's own fields are cleared.
   */
  private View view2131231071;

  private View view2131231072;

  private View view2131231074;

  private View view2131231073;

  private View view2131231075;

  /**
   * Must run on the UI thread, with source as the root view to search. Every lookup is required,
   * so a layout missing any of these ids, or holding a view of another class, throws here rather
   * than leaving a null field.
   */
  @UiThread
  public SpatialAnalysisFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast into the target field and
    // its listener setup.
    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llOneCardview = Utils.findRequiredViewAsType(source, R.id.ll_one_cardview, "field 'llOneCardview'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAzDate = Utils.findRequiredViewAsType(source, R.id.tv_az_date, "field 'tvAzDate'", TextView.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    target.llTwoCardview = Utils.findRequiredViewAsType(source, R.id.ll_two_cardview, "field 'llTwoCardview'", LinearLayout.class);
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.llJxrlInfo = Utils.findRequiredViewAsType(source, R.id.ll_jxrl_info, "field 'llJxrlInfo'", LinearLayout.class);
    target.llThreeCardview = Utils.findRequiredViewAsType(source, R.id.ll_three_cardview, "field 'llThreeCardview'", LinearLayout.class);
    target.tvPriceRl = Utils.findRequiredViewAsType(source, R.id.tv_price_rl, "field 'tvPriceRl'", TextView.class);
    target.tvPriceXl = Utils.findRequiredViewAsType(source, R.id.tv_price_xl, "field 'tvPriceXl'", TextView.class);
    target.llSbjbzcInfo = Utils.findRequiredViewAsType(source, R.id.ll_sbjbzc_info, "field 'llSbjbzcInfo'", LinearLayout.class);
    target.llLsxlkjfxCardview = Utils.findRequiredViewAsType(source, R.id.ll_lsxlkjfx_cardview, "field 'llLsxlkjfxCardview'", LinearLayout.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
    target.llLsxlkjfx = Utils.findRequiredViewAsType(source, R.id.ll_lsxlkjfx, "field 'llLsxlkjfx'", LinearLayout.class);
    target.llJqxlkjfxCardview = Utils.findRequiredViewAsType(source, R.id.ll_jqxlkjfx_cardview, "field 'llJqxlkjfxCardview'", LinearLayout.class);
    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
    target.llJqxlkjfx = Utils.findRequiredViewAsType(source, R.id.ll_jqxlkjfx, "field 'llJqxlkjfx'", LinearLayout.class);
    // Clickable views are found untyped first so one reference can be cast into the field, stored
    // for unbind and given a listener. The description names both field and method so a failure
    // message says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_fragment_spatial_analysis_basic_info_operation, "field 'basicInfoOperationIv' and method 'onViewClicked'");
    target.basicInfoOperationIv = Utils.castView(view, R.id.iv_fragment_spatial_analysis_basic_info_operation, "field 'basicInfoOperationIv'", ImageView.class);
    view2131231071 = view;
    // Filters out rapid repeated clicks, then forwards the clicked view to onViewClicked, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card zoomed by the basic-info icon's popup; views without a listener need no stored
    // reference.
    target.basicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_spatial_analysis_basic_info_root, "field 'basicInfoRootCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_spatial_analysis_capacity_operation, "field 'capacityOperationIv' and method 'onViewClicked'");
    target.capacityOperationIv = Utils.castView(view, R.id.iv_fragment_spatial_analysis_capacity_operation, "field 'capacityOperationIv'", ImageView.class);
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.capacityRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_spatial_analysis_capacity_root, "field 'capacityRootCv'", CardView.class);
    // The policy icon is kept in view2131231074 and the history icon in view2131231073; unbind
    // uses the same pairing.
    view = Utils.findRequiredView(source, R.id.iv_fragment_spatial_analysis_policy_operation, "field 'policyOperationIv' and method 'onViewClicked'");
    target.policyOperationIv = Utils.castView(view, R.id.iv_fragment_spatial_analysis_policy_operation, "field 'policyOperationIv'", ImageView.class);
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_spatial_analysis_policy_root, "field 'policyRootCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_spatial_analysis_history_operation, "field 'historyOperationIv' and method 'onViewClicked'");
    target.historyOperationIv = Utils.castView(view, R.id.iv_fragment_spatial_analysis_history_operation, "field 'historyOperationIv'", ImageView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRootCv = Utils.findRequiredViewAsType(source, R.id.fragment_spatial_analysis_history_root, "field 'historyRootCv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_spatial_analysis_recent_operation, "field 'recentOperationIv' and method 'onViewClicked'");
    target.recentOperationIv = Utils.castView(view, R.id.iv_fragment_spatial_analysis_recent_operation, "field 'recentOperationIv'", ImageView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recentRootCv = Utils.findRequiredViewAsType(source, R.id.fragment_spatial_analysis_recent_root, "field 'recentRootCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after its hierarchy is gone.
    target.swipeRefresh = null;
    target.llOneCardview = null;
    target.tvCompanyName = null;
    target.tvAzDate = null;
    target.llCompanyInfo = null;
    target.llTwoCardview = null;
    target.rvOne = null;
    target.llJxrlInfo = null;
    target.llThreeCardview = null;
    target.tvPriceRl = null;
    target.tvPriceXl = null;
    target.llSbjbzcInfo = null;
    target.llLsxlkjfxCardview = null;
    target.rvTwo = null;
    target.llLsxlkjfx = null;
    target.llJqxlkjfxCardview = null;
    target.rvThree = null;
    target.llJqxlkjfx = null;
    target.basicInfoOperationIv = null;
    target.basicInfoRootCv = null;
    target.capacityOperationIv = null;
    target.capacityRootCv = null;
    target.policyOperationIv = null;
    target.policyRootCv = null;
    target.historyOperationIv = null;
    target.historyRootCv = null;
    target.recentOperationIv = null;
    target.recentRootCv = null;

    // Listeners are detached through the stored references because the target's icon fields were
    // nulled above.
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;

    // Cleared last so the check at the top rejects any later call.
    this.target = null;
  }
}
