/*
 * Binds the fragment's list, refresh layout and no-data text fields to views found in the root
 * view, and clears those fields again on unbind. The target reference also marks whether the
 * bindings are still active.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class PanyuyxjcJianceListFragment_ViewBinding<T extends PanyuyxjcJianceListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PanyuyxjcJianceListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or a view of the wrong type fails here rather
        // than leaving the field null.
        target.rvJiancedian = Utils.findRequiredViewAsType(source, R.id.rv_jiancedian, "field 'rvJiancedian'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvLayoutNoData = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'tvLayoutNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvJiancedian = null;
        target.swipeRefresh = null;
        target.tvLayoutNoData = null;

        // Dropping the target both releases the fragment and arms the check against repeated
        // unbinding.
        this.target = null;
    }
}
