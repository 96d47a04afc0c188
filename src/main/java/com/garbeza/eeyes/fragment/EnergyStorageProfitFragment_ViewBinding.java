/*
 * Binds the fragment's view fields to views found by id in the source view, and routes clicks on
 * two image views to the fragment's onViewClicked. All lookups happen in the constructor, so a
 * missing id or a view of the wrong type makes ButterKnife's Utils throw before any field is used.
 * unbind reverses the work by nulling every field and detaching both listeners. It can run only
 * once, because it clears target and throws on a second call.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;

public class EnergyStorageProfitFragment_ViewBinding<T extends EnergyStorageProfitFragment> implements Unbinder {
  /**
   * Kept so that unbind can null the fragment's fields; a null value here means the binding is
   * already cleared.
   */
  protected T target;

  /**
   * Holds the settings icon so unbind can remove its listener, which captures target.
   */
  private View view2131231090;

  private View view2131231028;

  @UiThread
  public EnergyStorageProfitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click handler: each is found as a
    // plain View, cast for the field, stored, then given a listener.
    View view;
    target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
    target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
    target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
    target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
    target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'efficiencyBasicInfoSetIv' and method 'onViewClicked'");
    target.efficiencyBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'efficiencyBasicInfoSetIv'", ImageView.class);
    view2131231090 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been released, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and the fragment tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.efficiencyBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'efficiencyBasicInfoRootCv'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_energy_storage_profit_model_root, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_energy_storage_profit_model_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
    target.backToTopIv = Utils.castView(view, R.id.iv_fragment_energy_storage_profit_model_back_to_top, "field 'backToTopIv'", ImageView.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcCnylyhkj = Utils.findRequiredViewAsType(source, R.id.rc_cnylyhkj, "field 'rcCnylyhkj'", RecyclerView.class);
    target.tvLayoutNoDataTwo = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_two, "field 'tvLayoutNoDataTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportBasicInfoNameTv = null;
    target.reportBasicInfoDeclareTv = null;
    target.reportBasicInfoCompanyIv = null;
    target.reportBasicInfoCompanyInfoTv = null;
    target.reportBasicInfoTimeTv = null;
    target.swipeRefresh = null;
    target.efficiencyBasicInfoSetIv = null;
    target.efficiencyBasicInfoRootCv = null;
    target.scrollView = null;
    target.backToTopIv = null;
    target.rcCnylyhkj = null;
    target.tvLayoutNoDataTwo = null;

    // Removing the listeners drops the only references these views hold back to target through the
    // anonymous classes.
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;

    // Cleared last, so a failure part way through still leaves target set.
    this.target = null;
  }
}
