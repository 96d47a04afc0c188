/*
 * Connects the real-time monitor fragment to its view hierarchy: tabs, radio groups, lists, the
 * refresh layout and the scroll view are stored in the target's fields, and five views are made
 * clickable. The constructor resolves each id in source and casts it to the field type. For each
 * of the five clickable views it keeps a private reference and installs a debouncing listener that
 * forwards to onViewClicked. unbind must follow at most once: it nulls every field, detaches the
 * five listeners and clears target, so a repeat call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.MyTextView;

/**
 * Parameterised on the fragment type so the fields of that fragment or a subclass can be assigned
 * directly; the target is kept for unbind.
 */
public class RealTimeMonitorFragment_ViewBinding<T extends RealTimeMonitorFragment> implements Unbinder {
    /**
     * Non-null between the constructor and unbind; null here marks the bindings as cleared.
     */
    protected T target;

    /**
     * The five private view fields hold only the views given click listeners, so unbind can reset
     * those listeners.
     */
    private View view2131296375;

    private View view2131296377;

    private View view2131296236;

    private View view2131296238;

    private View view2131296239;

    /**
     * Must run on the UI thread after the layout is inflated into source. A missing id or wrong
     * view type throws, with a message built from the quoted field description, and leaves earlier
     * fields assigned.
     */
    @UiThread
    public RealTimeMonitorFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The radio buttons and groups are bound as fields only; no check-change listener is
        // attached here.
        target.realTimeRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_tab_real_time, "field 'realTimeRb'", RadioButton.class);
        target.historyRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_tab_history, "field 'historyRb'", RadioButton.class);
        target.realTimeTabRg = Utils.findRequiredViewAsType(source, R.id.rg_layout_real_time_monitor_tab, "field 'realTimeTabRg'", RadioGroup.class);
        // The add and menu icons both forward to onViewClicked with the tapped view, so the
        // handler tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_layout_real_time_monitor_tab_add, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.iv_layout_real_time_monitor_tab_add, "field 'addBtn'", ImageView.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_layout_real_time_monitor_tab_menu, "field 'menuBtn' and method 'onViewClicked'");
        target.menuBtn = Utils.castView(view, R.id.iv_layout_real_time_monitor_tab_menu, "field 'menuBtn'", ImageView.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabDayRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_date_tab_day, "field 'tabDayRb'", RadioButton.class);
        target.tabWeekRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_date_tab_week, "field 'tabWeekRb'", RadioButton.class);
        target.tabMonthRb = Utils.findRequiredViewAsType(source, R.id.rb_layout_real_time_monitor_date_tab_month, "field 'tabMonthRb'", RadioButton.class);
        target.dateTabRg = Utils.findRequiredViewAsType(source, R.id.rg_layout_real_time_monitor_date_tab, "field 'dateTabRg'", RadioGroup.class);
        target.typeListRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_real_time_monitor_type_list, "field 'typeListRv'", RecyclerView.class);
        target.historyListRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_real_time_monitor_history_list, "field 'historyListRv'", RecyclerView.class);
        target.rootSrl = Utils.findRequiredViewAsType(source, R.id.srl_fragment_real_time_monitor_root, "field 'rootSrl'", SwipeRefreshLayout.class);
        // dateTv is cast to the app's MyTextView, so the layout must declare that class or a
        // subclass, or castView throws.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_real_time_monitor_tab_date, "field 'dateTv'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_real_time_monitor_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_real_time_monitor_back_to_top, "field 'backToTopIv'", ImageView.class);
        view2131296236 = view;
        // The back-to-top icon's listener captures target, like the others, which is why unbind
        // must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_fragment_real_time_monitor_root, "field 'scrollView'", NestedScrollView.class);
        target.tabRoot = Utils.findRequiredViewAsType(source, R.id.rl_layout_real_time_monitor_tab_root, "field 'tabRoot'", RelativeLayout.class);
        // The last-week and next-week texts are both assigned to fields and made clickable, and
        // each keeps its own private view field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_layout_real_time_monitor_tab_last_week, "field 'tabLastWeekTv' and method 'onViewClicked'");
        target.tabLastWeekTv = Utils.castView(view, R.id.tv_layout_real_time_monitor_tab_last_week, "field 'tabLastWeekTv'", TextView.class);
        view2131296239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_layout_real_time_monitor_tab_next_week, "field 'tabNextWeekTv' and method 'onViewClicked'");
        target.tabNextWeekTv = Utils.castView(view, R.id.tv_layout_real_time_monitor_tab_next_week, "field 'tabNextWeekTv'", TextView.class);
        view2131296238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabWeekLl = Utils.findRequiredViewAsType(source, R.id.ll_layout_real_time_monitor_tab_week, "field 'tabWeekLl'", LinearLayout.class);
        target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails on a second call before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls all twenty bound fields so the fragment stops referencing views of this layout.
        target.realTimeRb = null;
        target.historyRb = null;
        target.realTimeTabRg = null;
        target.addBtn = null;
        target.menuBtn = null;
        target.tabDayRb = null;
        target.tabWeekRb = null;
        target.tabMonthRb = null;
        target.dateTabRg = null;
        target.typeListRv = null;
        target.historyListRv = null;
        target.rootSrl = null;
        target.dateTv = null;
        target.backToTopIv = null;
        target.scrollView = null;
        target.tabRoot = null;
        target.tabLastWeekTv = null;
        target.tabNextWeekTv = null;
        target.tabWeekLl = null;
        target.tvRealTime = null;

        // Removes each listener before dropping the reference, since every listener captured
        // target and would otherwise keep the fragment reachable from its view.
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131296236.setOnClickListener(null);
        view2131296236 = null;
        view2131296239.setOnClickListener(null);
        view2131296239 = null;
        view2131296238.setOnClickListener(null);
        view2131296238 = null;

        // Cleared last, so the check at the top of unbind rejects any later call.
        this.target = null;
    }
}
