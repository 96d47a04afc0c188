/*
 * Connects FeidianqiliangJianceFragment's annotated fields to views found by id in the given root,
 * and routes clicks on the monitoring-point label to onViewClicked. unbind reverses both steps. It
 * may run only once per binding.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class FeidianqiliangJianceFragment_ViewBinding<T extends FeidianqiliangJianceFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable view so that unbind can remove its listener after the fragment's field
     * is cleared.
     */
    private View view2131231873;

    @UiThread
    public FeidianqiliangJianceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rbFragmentYongqijiance = Utils.findRequiredViewAsType(source, R.id.rb_fragment_yongqijiance, "field 'rbFragmentYongqijiance'", RadioButton.class);
        target.rbLayoutYongqitongji = Utils.findRequiredViewAsType(source, R.id.rb_layout_yongqitongji, "field 'rbLayoutYongqitongji'", RadioButton.class);
        target.rgFragmentFeidianqiliangTab = Utils.findRequiredViewAsType(source, R.id.rg_fragment_feidianqiliang_tab, "field 'rgFragmentFeidianqiliangTab'", RadioGroup.class);
        // Fetched as a plain View first because the same view is both cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_jiancedian_choose, "field 'tvJiancedianChoose' and method 'onViewClicked'");
        target.tvJiancedianChoose = Utils.castView(view, R.id.tv_jiancedian_choose, "field 'tvJiancedianChoose'", TextView.class);
        view2131231873 = view;
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flFeidianqiliang = Utils.findRequiredViewAsType(source, R.id.fl_feidianqiliang, "field 'flFeidianqiliang'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbFragmentYongqijiance = null;
        target.rbLayoutYongqitongji = null;
        target.rgFragmentFeidianqiliangTab = null;
        target.tvJiancedianChoose = null;
        target.flFeidianqiliang = null;

        // Removing the listener drops its reference to the fragment.
        view2131231873.setOnClickListener(null);
        view2131231873 = null;

        this.target = null;
    }
}
