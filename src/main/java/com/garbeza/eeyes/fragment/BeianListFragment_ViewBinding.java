/*
 * Binds the list fragment's refresh layout, empty-state text, RecyclerView and header text from
 * its layout by id, checking each view's type. A missing view raises an error that names the
 * field. unbind sets all four fields to null and then drops the target, so a second call throws.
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

public class BeianListFragment_ViewBinding<T extends BeianListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BeianListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data, "field 'noDataTv'", TextView.class);
        target.rvBeianlist = Utils.findRequiredViewAsType(source, R.id.rv_beianlist, "field 'rvBeianlist'", RecyclerView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target shows the bindings were already released; the exception stops a double
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swiperefresh = null;
        target.noDataTv = null;
        target.rvBeianlist = null;
        target.tvTop = null;

        this.target = null;
    }
}
