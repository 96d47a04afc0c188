/*
 * Assigns HomeBottomPagerFragment's chart and four text fields from views found by id in the given
 * root, and unbind sets them back to null. Each lookup fails at once if the id is missing or the
 * view has the wrong type. This means a layout change shows up when the fragment binds, not later
 * on.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.ICombinedChart;

public class HomeBottomPagerFragment_ViewBinding<T extends HomeBottomPagerFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeBottomPagerFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.ccCombinedChart = Utils.findRequiredViewAsType(source, R.id.cc_combinedChart, "field 'ccCombinedChart'", ICombinedChart.class);
        target.accumulatedPowerTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_pager_home_bottom_accumulated_power_today, "field 'accumulatedPowerTodayTv'", TextView.class);
        target.currentPowerTv = Utils.findRequiredViewAsType(source, R.id.tv_pager_home_bottom_current_power, "field 'currentPowerTv'", TextView.class);
        target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_pager_home_bottom_current_price, "field 'currentPriceTv'", TextView.class);
        target.accumulatedPriceTodayTv = Utils.findRequiredViewAsType(source, R.id.tv_pager_home_bottom_accumulated_price_today, "field 'accumulatedPriceTodayTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Prevents a second unbind, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ccCombinedChart = null;
        target.accumulatedPowerTodayTv = null;
        target.currentPowerTv = null;
        target.currentPriceTv = null;
        target.accumulatedPriceTodayTv = null;

        this.target = null;
    }
}
