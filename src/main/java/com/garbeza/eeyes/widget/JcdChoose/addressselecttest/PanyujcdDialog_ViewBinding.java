/*
 * Binds the dialog's close icon and its two RecyclerViews from an inflated view into the dialog's
 * fields, and clears those fields on unbind.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public final class PanyujcdDialog_ViewBinding implements Unbinder {
    private PanyujcdDialog target;

    @UiThread
    public PanyujcdDialog_ViewBinding(PanyujcdDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.mIvAddressCloser = Utils.findRequiredViewAsType(source, R.id.iv_address_closer, "field 'mIvAddressCloser'", AppCompatImageView.class);
        target.recycler_scrollbar = Utils.findRequiredViewAsType(source, R.id.recycler_scrollbar, "field 'recycler_scrollbar'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PanyujcdDialog target = this.target;
        // Unbinding twice throws, because the first call nulls the target; after unbind, the
        // dialog's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAddressCloser = null;
        target.recycler_scrollbar = null;
        target.recycler_view = null;
    }
}
