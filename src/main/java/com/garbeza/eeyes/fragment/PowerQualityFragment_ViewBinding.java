/*
 * Connects a PowerQualityFragment to its layout: six view fields are looked up by id and cast, and
 * clicks on two views are sent to the fragment's onViewClicked. The tv_date_choose view is both a
 * field and a click source. fl_event_list is only a click source, so its lookup description names
 * just the method. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;

public class PowerQualityFragment_ViewBinding<T extends PowerQualityFragment> implements Unbinder {
    protected T target;

    /**
     * These two fields keep the clickable views so unbind can detach their listeners.
     */
    private View view2131231587;
    private View view2131230917;

    @UiThread
    public PowerQualityFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivEventList = Utils.findRequiredViewAsType(source, R.id.iv_event_list, "field 'ivEventList'", ImageView.class);
        target.llRightChoose = Utils.findRequiredViewAsType(source, R.id.ll_right_choose, "field 'llRightChoose'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_date_choose, "field 'tvDateChoose' and method 'onViewClicked'");
        target.tvDateChoose = Utils.castView(view, R.id.tv_date_choose, "field 'tvDateChoose'", TextView.class);
        view2131231587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.experienceAnalysisTab = Utils.findRequiredViewAsType(source, R.id.rb_fragment_power_quality_tab_experience_analysis, "field 'experienceAnalysisTab'", RadioButton.class);
        target.anomalousEventTab = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_tab_anomalous_event, "field 'anomalousEventTab'", RadioButton.class);
        target.powerQualityTabRg = Utils.findRequiredViewAsType(source, R.id.rg_fragment_power_quality_tab, "field 'powerQualityTabRg'", RadioGroup.class);
        // This view is stored in no target field, only here, because it serves only as a click
        // source.
        view = Utils.findRequiredView(source, R.id.fl_event_list, "method 'onViewClicked'");
        view2131230917 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEventList = null;
        target.llRightChoose = null;
        target.tvDateChoose = null;
        target.experienceAnalysisTab = null;
        target.anomalousEventTab = null;
        target.powerQualityTabRg = null;

        // Removing the anonymous listeners drops their captured reference to the target.
        view2131231587.setOnClickListener(null);
        view2131231587 = null;
        view2131230917.setOnClickListener(null);
        view2131230917 = null;
    }
}
