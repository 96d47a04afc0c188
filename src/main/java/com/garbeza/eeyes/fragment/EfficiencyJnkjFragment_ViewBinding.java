/*
 * Wires the views of EfficiencyJnkjFragment's layout into the fragment's fields and later clears
 * them. The constructor looks up each view in source by its id and stores it on target. unbind
 * undoes every assignment and drops target, so it is valid once, after the constructor, when the
 * fragment's views go away.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;

/**
 * Generic on T so the same binding serves EfficiencyJnkjFragment or a subclass of it, whose fields
 * it writes directly.
 */
public class EfficiencyJnkjFragment_ViewBinding<T extends EfficiencyJnkjFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EfficiencyJnkjFragment_ViewBinding(T target, View source) {
        // Kept so unbind can reach the same fragment; a null here is what marks the bindings as
        // already cleared.
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class, and the quoted field text goes into that error message, so a layout
        // mismatch fails at bind time rather than at first use.
        target.tvNjdl = Utils.findRequiredViewAsType(source, R.id.tv_njdl, "field 'tvNjdl'", TextView.class);
        target.tvJsdf = Utils.findRequiredViewAsType(source, R.id.tv_jsdf, "field 'tvJsdf'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.reportBasicInfoSetIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
        target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
        target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
        target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
        target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
        target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
        target.tvAdviceJnkj = Utils.findRequiredViewAsType(source, R.id.tv_advice_jnkj, "field 'tvAdviceJnkj'", TextView.class);
        target.rvJnkj = Utils.findRequiredViewAsType(source, R.id.rv_jnkj, "field 'rvJnkj'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A second unbind fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNjdl = null;
        target.tvJsdf = null;
        target.swipeRefresh = null;
        target.reportBasicInfoSetIv = null;
        target.reportBasicInfoNameTv = null;
        target.reportBasicInfoDeclareTv = null;
        target.reportBasicInfoCompanyIv = null;
        target.reportBasicInfoCompanyInfoTv = null;
        target.reportBasicInfoTimeTv = null;
        target.tvAdviceJnkj = null;
        target.rvJnkj = null;

        // Clearing target last is what makes any later unbind hit the check above.
        this.target = null;
    }
}
