/*
 * Connects the maximum-demand fragment to its layout: each annotated field gets the view with its
 * id from source, and four icons get click listeners that call the fragment's onViewClicked. The
 * four clickable views are also kept in fields of this binding so unbind can detach their
 * listeners. unbind clears every fragment field, removes the listeners and drops target, so it is
 * valid once, after the constructor.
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
 * Generic on T so it also binds subclasses of the fragment, whose package-visible fields it
 * assigns directly.
 */
public class EfficiencyMaximumDemandFragment_ViewBinding<T extends EfficiencyMaximumDemandFragment> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the fragment's own
     * fields are nulled separately.
     */
    private View view2131231090;
    private View view2131231022;
    private View view2131231023;
    private View view2131231021;

    @UiThread
    public EfficiencyMaximumDemandFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the untyped view is kept for the listener and a cast
        // reference goes into the field.
        View view;
        // findRequiredView throws when the id is missing, naming both the field and the click
        // method in its message; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv' and method 'onViewClicked'");
        target.reportBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
        view2131231090 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid repeat taps can run onViewClicked only once; the handler receives the
        // clicked view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers use the combined lookup-and-cast call, which fails the same
        // way on a missing id or a wrong type.
        target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
        target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
        target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
        target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
        target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
        target.reportBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'reportBasicInfoRootCv'", CardView.class);
        target.rvEmaxOne = Utils.findRequiredViewAsType(source, R.id.rv_emax_one, "field 'rvEmaxOne'", RecyclerView.class);
        target.rvEmaxTwo = Utils.findRequiredViewAsType(source, R.id.rv_emax_two, "field 'rvEmaxTwo'", RecyclerView.class);
        target.tvBottomContent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tvBottomContent'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_efficiency_maximum_demand_history_operation, "field 'historyOperationIv' and method 'onViewClicked'");
        target.historyOperationIv = Utils.castView(view, R.id.iv_fragment_efficiency_maximum_demand_history_operation, "field 'historyOperationIv'", ImageView.class);
        view2131231022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.historyRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_efficiency_maximum_demand_history_root, "field 'historyRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_efficiency_maximum_demand_recent_operation, "field 'recentOperationIv' and method 'onViewClicked'");
        target.recentOperationIv = Utils.castView(view, R.id.iv_fragment_efficiency_maximum_demand_recent_operation, "field 'recentOperationIv'", ImageView.class);
        view2131231023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recentRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_efficiency_maximum_demand_recent_root, "field 'recentRootCv'", CardView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_efficiency_maximum_demand_history_root, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_efficiency_maximum_demand_history_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_efficiency_maximum_demand_history_back_to_top, "field 'backToTopIv'", ImageView.class);
        view2131231021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fragment fields are nulled first so the fragment holds no views after its view is
        // destroyed.
        target.reportBasicInfoSetIv = null;
        target.reportBasicInfoNameTv = null;
        target.reportBasicInfoDeclareTv = null;
        target.reportBasicInfoCompanyIv = null;
        target.reportBasicInfoCompanyInfoTv = null;
        target.reportBasicInfoTimeTv = null;
        target.reportBasicInfoRootCv = null;
        target.rvEmaxOne = null;
        target.rvEmaxTwo = null;
        target.tvBottomContent = null;
        target.swipeRefresh = null;
        target.historyOperationIv = null;
        target.historyRootCv = null;
        target.recentOperationIv = null;
        target.recentRootCv = null;
        target.scrollView = null;
        target.backToTopIv = null;

        // Each listener is set to null before its reference is dropped, so the views stop calling
        // into the fragment even if they outlive this binding.
        view2131231090.setOnClickListener(null);
        view2131231090 = null;
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231021.setOnClickListener(null);
        view2131231021 = null;

        // Clearing target last is what the check above relies on.
        this.target = null;
    }
}
