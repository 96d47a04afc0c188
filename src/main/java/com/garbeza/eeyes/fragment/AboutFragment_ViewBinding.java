/*
 * Connects AboutFragment's annotated fields and click handler to views in its layout, and releases
 * them again. ButterKnife.bind finds this class for the fragment and runs the constructor; unbind,
 * called from the fragment's onDestroyView, reverses each step.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

/**
 * about页面
 */
public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
    protected T target;

    private View updateSoftView;

    @UiThread
    public AboutFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.aboutContentTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_about_content, "field 'aboutContentTv'", TextView.class);
        target.aboutRootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_about_root, "field 'aboutRootSrl'", SwipeRefreshLayout.class);
        target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_updatesoft, "method 'onViewClicked'");
        this.updateSoftView = view;
        // Drops clicks arriving too soon after the previous one, so rapid taps call onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so unbind must run once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.aboutContentTv = null;
        target.aboutRootSrl = null;
        target.tvAboutVersion = null;

        this.updateSoftView.setOnClickListener(null);
        this.updateSoftView = null;


        this.target = null;
    }
}
