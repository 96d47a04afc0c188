/*
 * Connects a ReportEnergyAnalysisFragment to its inflated layout. The constructor looks up each
 * required view under the source view, casts it to the expected class, and stores it in the
 * matching field of the target fragment. Five image views also get debounced click listeners, and
 * all five forward to the single target.onViewClicked, so that method has to tell them apart by
 * the clicked view. Those five views are kept in private fields so that unbind can detach their
 * listeners. unbind may run only once: afterwards the fragment's view fields are null, and a
 * second call throws.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class ReportEnergyAnalysisFragment_ViewBinding<T extends ReportEnergyAnalysisFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and a null value marks the binding as
     * already released.
     */
    protected T target;

    /**
     * Keeps the settings icon so that unbind can remove its click listener. The four view fields
     * below do the same for the other clickable views.
     */
    private View view2131231090;

    private View view2131231056;

    private View view2131231054;

    private View view2131231055;

    private View view2131231057;

    /**
     * Must run on the UI thread after the layout is inflated. If an id is missing from source,
     * Utils.findRequiredView throws an IllegalStateException naming the field. If a view has the
     * wrong class, the cast step throws. Either way, a layout change that drops or retypes one of
     * these views fails here rather than later inside the fragment.
     */
    @UiThread
    public ReportEnergyAnalysisFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view. Fetching the view untyped first lets the same reference
        // be cast into the field, saved for unbind, and given a listener.
        View view;
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // The description string only feeds the error message. It names both the field and
        // onViewClicked, so a lookup failure points at both uses of the view.
        view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv' and method 'onViewClicked'");
        target.reportBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
        view2131231090 = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap on this icon reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind removes the listener.
                target.onViewClicked(p0);
            }
        });
        // Non-clickable fields are only looked up and cast. They get no listener and need no view
        // field for unbind.
        target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
        target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
        target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
        // These two are bound as AutoSplitTextView, so the layout entries must be that class or a
        // subclass, and the fragment's fields must be declared with a compatible type.
        target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
        target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
        target.reportBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'reportBasicInfoRootCv'", CardView.class);
        target.tvELeft = Utils.findRequiredViewAsType(source, R.id.tv_e_left, "field 'tvELeft'", TextView.class);
        // Chart views from the MPAndroidChart library are bound like any other view. Their class
        // must match exactly as declared here.
        target.piechartOne = Utils.findRequiredViewAsType(source, R.id.piechart_one, "field 'piechartOne'", PieChart.class);
        target.llLeftPie = Utils.findRequiredViewAsType(source, R.id.ll_leftPie, "field 'llLeftPie'", LinearLayout.class);
        target.tvERight = Utils.findRequiredViewAsType(source, R.id.tv_e_right, "field 'tvERight'", TextView.class);
        target.piechartTwo = Utils.findRequiredViewAsType(source, R.id.piechart_two, "field 'piechartTwo'", PieChart.class);
        target.llRightPie = Utils.findRequiredViewAsType(source, R.id.ll_rightPie, "field 'llRightPie'", LinearLayout.class);
        target.tvHbOne = Utils.findRequiredViewAsType(source, R.id.tv_hb_one, "field 'tvHbOne'", TextView.class);
        target.tvHbTwo = Utils.findRequiredViewAsType(source, R.id.tv_hb_two, "field 'tvHbTwo'", TextView.class);
        target.tvHbThree = Utils.findRequiredViewAsType(source, R.id.tv_hb_three, "field 'tvHbThree'", TextView.class);
        target.tvTbOne = Utils.findRequiredViewAsType(source, R.id.tv_tb_one, "field 'tvTbOne'", TextView.class);
        target.tvTbTwo = Utils.findRequiredViewAsType(source, R.id.tv_tb_two, "field 'tvTbTwo'", TextView.class);
        target.tvTbThree = Utils.findRequiredViewAsType(source, R.id.tv_tb_three, "field 'tvTbThree'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
        target.linechartGlysfx = Utils.findRequiredViewAsType(source, R.id.linechart_glysfx, "field 'linechartGlysfx'", LineChart.class);
        target.tvGonglv = Utils.findRequiredViewAsType(source, R.id.tv_gonglv, "field 'tvGonglv'", TextView.class);
        target.combinedchartReport = Utils.findRequiredViewAsType(source, R.id.combinedchart_report, "field 'combinedchartReport'", CombinedChart.class);
        // Each clickable view repeats the same four steps as the settings icon: find it, cast it
        // into the field, save it in its view field, and attach a listener.
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_energy_analysis_total_operation, "field 'totalOperationIv' and method 'onViewClicked'");
        target.totalOperationIv = Utils.castView(view, R.id.iv_fragment_report_energy_analysis_total_operation, "field 'totalOperationIv'", ImageView.class);
        view2131231056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.totalRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_energy_analysis_total_root, "field 'totalRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_energy_analysis_electric_operation, "field 'electricOperationIv' and method 'onViewClicked'");
        target.electricOperationIv = Utils.castView(view, R.id.iv_fragment_report_energy_analysis_electric_operation, "field 'electricOperationIv'", ImageView.class);
        view2131231054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.electricRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_energy_analysis_electric_root, "field 'electricRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_energy_analysis_power_operation, "field 'powerOperationIv' and method 'onViewClicked'");
        target.powerOperationIv = Utils.castView(view, R.id.iv_fragment_report_energy_analysis_power_operation, "field 'powerOperationIv'", ImageView.class);
        view2131231055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.powerRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_report_energy_analysis_power_root, "field 'powerRootCv'", CardView.class);
        target.llLxyhdfjg = Utils.findRequiredViewAsType(source, R.id.ll_lxyhdfjg, "field 'llLxyhdfjg'", LinearLayout.class);
        target.llCnxtyhddxdfhqxsyt = Utils.findRequiredViewAsType(source, R.id.ll_cnxtyhddxdfhqxsyt, "field 'llCnxtyhddxdfhqxsyt'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_report_energy_root, "field 'scrollView'", NestedScrollView.class);
        // The last clickable view. Its clicks also land in onViewClicked, which must distinguish
        // it from the other four.
        view = Utils.findRequiredView(source, R.id.iv_fragment_report_energy_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_report_energy_back_to_top, "field 'backToTopIv'", ImageView.class);
        view2131231057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHb = Utils.findRequiredViewAsType(source, R.id.tv_hb, "field 'tvHb'", TextView.class);
        target.tvTb = Utils.findRequiredViewAsType(source, R.id.tv_tb, "field 'tvTb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields drops its references to views of a layout that is going
        // away. Fragment code that touches these fields after unbind will see null.
        target.swipeRefresh = null;
        target.reportBasicInfoSetIv = null;
        target.reportBasicInfoNameTv = null;
        target.reportBasicInfoDeclareTv = null;
        target.reportBasicInfoCompanyIv = null;
        target.reportBasicInfoCompanyInfoTv = null;
        target.reportBasicInfoTimeTv = null;
        target.reportBasicInfoRootCv = null;
        target.tvELeft = null;
        target.piechartOne = null;
        target.llLeftPie = null;
        target.tvERight = null;
        target.piechartTwo = null;
        target.llRightPie = null;
        target.tvHbOne = null;
        target.tvHbTwo = null;
        target.tvHbThree = null;
        target.tvTbOne = null;
        target.tvTbTwo = null;
        target.tvTbThree = null;
        target.tvAverage = null;
        target.linechartGlysfx = null;
        target.tvGonglv = null;
        target.combinedchartReport = null;
        target.totalOperationIv = null;
        target.totalRootCv = null;
        target.electricOperationIv = null;
        target.electricRootCv = null;
        target.powerOperationIv = null;
        target.powerRootCv = null;
        target.llLxyhdfjg = null;
        target.llCnxtyhddxdfhqxsyt = null;
        target.scrollView = null;
        target.backToTopIv = null;
        target.tvHb = null;
        target.tvTb = null;

        // Listeners are removed because they capture target and would otherwise keep the fragment
        // reachable from the views. Each of these view fields is non-null here, since the
        // constructor set all five before any unbind.
        view2131231090.setOnClickListener(null);
        view2131231090 = null;
        view2131231056.setOnClickListener(null);
        view2131231056 = null;
        view2131231054.setOnClickListener(null);
        view2131231054 = null;
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
        view2131231057.setOnClickListener(null);
        view2131231057 = null;

        // Clearing target last is what makes a second unbind throw at the check above.
        this.target = null;
    }
}
