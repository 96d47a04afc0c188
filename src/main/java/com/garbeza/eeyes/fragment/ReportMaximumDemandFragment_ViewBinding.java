/*
 * Wires a ReportMaximumDemandFragment to its inflated layout. The constructor looks up each
 * required view in source by resource id, casts it to the field's declared type and assigns it to
 * the target. It also attaches debounced click listeners to three image views, and all three
 * forward to the fragment's single onViewClicked. The binding keeps the target and those three
 * views so that unbind can null every assigned field and detach the listeners.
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

/**
 * Implements Unbinder so the owner can release every view reference with one call, and the type
 * bound lets a subclass of the fragment be bound the same way.
 */
public class ReportMaximumDemandFragment_ViewBinding<T extends ReportMaximumDemandFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, and a null value marks the binding as already
     * released.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener attached in the constructor. That listener
     * captures target, so leaving it in place would keep the fragment reachable from the view.
     */
    private View reportBasicInfoSetView;
    private View maximumDemandTotalOperationView;
    private View backToTopView;

    /**
     * Must run on the main thread after source's layout is inflated. Any id missing from source
     * makes the lookup throw, with the quoted field description in the message.
     */
    @UiThread
    public ReportMaximumDemandFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        View view;
        // Looked up as a plain View first because the same object serves as both the ImageView
        // field and the view that gets the click listener.
        view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv' and method 'onViewClicked'");
        target.reportBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
        reportBasicInfoSetView = view;
        // Clicks that arrive in quick succession are dropped before doClick runs, so a double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same method, so onViewClicked must branch on the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
        target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
        target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
        target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
        target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
        target.reportBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'reportBasicInfoRootCv'", CardView.class);
        target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
        target.tvJxxxzlOne = Utils.findRequiredViewAsType(source, R.id.tv_jxxxzl_one, "field 'tvJxxxzlOne'", TextView.class);
        target.tvJxxxzlTwo = Utils.findRequiredViewAsType(source, R.id.tv_jxxxzl_two, "field 'tvJxxxzlTwo'", TextView.class);
        target.tvJxxxzlThree = Utils.findRequiredViewAsType(source, R.id.tv_jxxxzl_three, "field 'tvJxxxzlThree'", TextView.class);
        target.rvJxDetail = Utils.findRequiredViewAsType(source, R.id.rv_jx_detail, "field 'rvJxDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_maximum_demand_total_operation, "field 'maximumDemandTotalOperationIv' and method 'onViewClicked'");
        target.maximumDemandTotalOperationIv = Utils.castView(view, R.id.iv_fragment_report_maximum_demand_total_operation, "field 'maximumDemandTotalOperationIv'", ImageView.class);
        maximumDemandTotalOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.maximumDemandTotalRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_maximum_demand_total_root, "field 'maximumDemandTotalRootCv'", CardView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_maximum_demand_total_root, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_maximum_demand_total_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_report_maximum_demand_total_back_to_top, "field 'backToTopIv'", ImageView.class);
        backToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.resultHTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_result_h, "field 'resultHTv'", TextView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_result, "field 'resultTv'", AutoSplitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently succeeding, because this.target was nulled by
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these fields keeps the fragment from holding on to the old views once this
        // binding is released.
        target.swipeRefresh = null;
        target.reportBasicInfoSetIv = null;
        target.reportBasicInfoNameTv = null;
        target.reportBasicInfoDeclareTv = null;
        target.reportBasicInfoCompanyIv = null;
        target.reportBasicInfoCompanyInfoTv = null;
        target.reportBasicInfoTimeTv = null;
        target.reportBasicInfoRootCv = null;
        target.rvJx = null;
        target.tvJxxxzlOne = null;
        target.tvJxxxzlTwo = null;
        target.tvJxxxzlThree = null;
        target.rvJxDetail = null;
        target.maximumDemandTotalOperationIv = null;
        target.maximumDemandTotalRootCv = null;
        target.scrollView = null;
        target.backToTopIv = null;
        target.resultHTv = null;
        target.resultTv = null;

        // The listeners are removed before the references are dropped, because after this point
        // the binding can no longer reach these views.
        reportBasicInfoSetView.setOnClickListener(null);
        reportBasicInfoSetView = null;
        maximumDemandTotalOperationView.setOnClickListener(null);
        maximumDemandTotalOperationView = null;
        backToTopView.setOnClickListener(null);
        backToTopView = null;

        // Cleared last, so the null check at the top rejects any later call.
        this.target = null;
    }
}
