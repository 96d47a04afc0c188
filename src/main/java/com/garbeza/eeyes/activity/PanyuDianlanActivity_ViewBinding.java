/*
 * Binds the views of PanyuDianlanActivity through ButterKnife: the constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. The back arrow and the
 * header label get debounced click listeners that forward to onViewClicked. Those two views are
 * also kept here so unbind can detach their listeners before clearing every field.
 */
package com.garbeza.eeyes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class PanyuDianlanActivity_ViewBinding<T extends PanyuDianlanActivity> implements Unbinder {
    protected T target;

    private View view2131230990;

    private View view2131231559;

    @UiThread
    public PanyuDianlanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout mismatch fails at bind time rather than later.
        target.rbFragmentWarningset = Utils.findRequiredViewAsType(source, R.id.rb_fragment_warningset, "field 'rbFragmentWarningset'", RadioButton.class);
        target.rbFragmentTaiquinfo = Utils.findRequiredViewAsType(source, R.id.rb_fragment_taiquinfo, "field 'rbFragmentTaiquinfo'", RadioButton.class);
        target.rbFragmentYunxingjiance = Utils.findRequiredViewAsType(source, R.id.rb_fragment_yunxingjiance, "field 'rbFragmentYunxingjiance'", RadioButton.class);
        target.tabRg = Utils.findRequiredViewAsType(source, R.id.rg_fragment_panyu_tab, "field 'tabRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131230990 = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap does not open two pickers or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_main_jiance, "field 'tvActivityMainJiance' and method 'onViewClicked'");
        target.tvActivityMainJiance = Utils.castView(view, R.id.tv_activity_main_jiance, "field 'tvActivityMainJiance'", TextView.class);
        view2131231559 = view;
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
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbFragmentWarningset = null;
        target.rbFragmentTaiquinfo = null;
        target.rbFragmentYunxingjiance = null;
        target.tabRg = null;
        target.ivBack = null;
        target.tvActivityMainJiance = null;

        // Removing the listeners before dropping the references stops the views from keeping the
        // activity reachable through the anonymous listeners.
        view2131230990.setOnClickListener(null);
        view2131230990 = null;
        view2131231559.setOnClickListener(null);
        view2131231559 = null;

        this.target = null;
    }
}
