/*
 * Binds ServiceFragment's two layout fields and attaches click listeners to four views, all of
 * which forward to onViewClicked. DebouncingOnClickListener filters rapid repeat clicks. unbind
 * clears the fields and detaches all four listeners.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
    protected T target;
    /**
     * Each clicked view is kept here so unbind can remove its listener, including the two that
     * have no fragment field.
     */
    private View view2131231213;
    private View view2131231194;
    private View view2131231146;
    private View view2131231144;

    @UiThread
    public ServiceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The view is fetched once and cast separately because the same view is both stored in a
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_zdxl, "field 'llZdxl' and method 'onViewClicked'");
        target.llZdxl = Utils.castView(view, R.id.ll_zdxl, "field 'llZdxl'", LinearLayout.class);
        view2131231213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pydl, "field 'llPydl' and method 'onViewClicked'");
        target.llPydl = Utils.castView(view, R.id.ll_pydl, "field 'llPydl'", LinearLayout.class);
        view2131231194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a click listener is attached here; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_dlwb, "method 'onViewClicked'");
        view2131231146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dlsc, "method 'onViewClicked'");
        view2131231144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.llZdxl = null;
        target.llPydl = null;

        // Detaching the listeners stops these views from calling onViewClicked on a fragment whose
        // bindings are gone.
        view2131231213.setOnClickListener(null);
        view2131231213 = null;
        view2131231194.setOnClickListener(null);
        view2131231194 = null;
        view2131231146.setOnClickListener(null);
        view2131231146 = null;
        view2131231144.setOnClickListener(null);
        view2131231144 = null;

        this.target = null;
    }
}
