/*
 * Binds the views of an inflated fragment layout into fields of the target fragment and wires five
 * image views to the fragment's click handler. The constructor looks up each required view by id,
 * checks its type and assigns it to the matching target field. The five clickable views are also
 * kept in this object so that unbind can detach their listeners. Call the constructor once on a
 * hierarchy that contains every id; unbind then clears all fields and listeners and may run only
 * once.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * The type parameter lets subclasses of the fragment reuse this binding, since the fields are
 * written through T.
 */
public class ImproveEnergyEfficiencyFragment_ViewBinding<T extends ImproveEnergyEfficiencyFragment> implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: non-null from construction until unbind, null afterwards.
     */
    protected T target;
    /**
     * These five fields keep the clickable views separately from the target's fields, so unbind
     * can still reach them to remove listeners after the target's fields are nulled.
     */
    private View reportBasicInfoSetView;
    private View electricQuantityOperationView;
    private View electricPriceOperationView;
    private View historyOperationView;
    private View backToTopView;

    @UiThread
    public ImproveEnergyEfficiencyFragment_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the target field, stored locally and given a listener; the local variable is reused
        // for each of the five.
        view = Utils.findRequiredView(source, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv' and method 'onViewClicked'");
        target.reportBasicInfoSetIv = Utils.castView(view, R.id.iv_layout_efficiency_basic_info_set, "field 'reportBasicInfoSetIv'", ImageView.class);
        reportBasicInfoSetView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap triggers the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so the fragment
                // has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which combines the lookup and
        // the type check in one call.
        target.reportBasicInfoNameTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'reportBasicInfoNameTv'", TextView.class);
        target.reportBasicInfoDeclareTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'reportBasicInfoDeclareTv'", TextView.class);
        target.reportBasicInfoCompanyIv = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'reportBasicInfoCompanyIv'", ImageView.class);
        // The cast is to AutoSplitTextView, so the layout must use that class for this id or
        // binding fails.
        target.reportBasicInfoCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'reportBasicInfoCompanyInfoTv'", AutoSplitTextView.class);
        target.reportBasicInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time, "field 'reportBasicInfoTimeTv'", AutoSplitTextView.class);
        target.reportBasicInfoRootCv = Utils.findRequiredViewAsType(source, R.id.cv_layout_efficiency_basic_info_root, "field 'reportBasicInfoRootCv'", CardView.class);
        target.tvEJiegou = Utils.findRequiredViewAsType(source, R.id.tv_e_jiegou, "field 'tvEJiegou'", TextView.class);
        target.piechartOne = Utils.findRequiredViewAsType(source, R.id.piechart_one, "field 'piechartOne'", PieChart.class);
        target.tvPJiegou = Utils.findRequiredViewAsType(source, R.id.tv_p_jiegou, "field 'tvPJiegou'", TextView.class);
        target.piechartTwo = Utils.findRequiredViewAsType(source, R.id.piechart_two, "field 'piechartTwo'", PieChart.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvDfhb = Utils.findRequiredViewAsType(source, R.id.tv_dfhb, "field 'tvDfhb'", TextView.class);
        target.tvDlhb = Utils.findRequiredViewAsType(source, R.id.tv_dlhb, "field 'tvDlhb'", TextView.class);
        target.tvPjdj = Utils.findRequiredViewAsType(source, R.id.tv_pjdj, "field 'tvPjdj'", TextView.class);
        target.tvPjhbdj = Utils.findRequiredViewAsType(source, R.id.tv_pjhbdj, "field 'tvPjhbdj'", TextView.class);
        target.tvPjfh = Utils.findRequiredViewAsType(source, R.id.tv_pjfh, "field 'tvPjfh'", TextView.class);
        target.tvZdfh = Utils.findRequiredViewAsType(source, R.id.tv_zdfh, "field 'tvZdfh'", TextView.class);
        target.tvFhl = Utils.findRequiredViewAsType(source, R.id.tv_fhl, "field 'tvFhl'", TextView.class);
        target.tvBottomContent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tvBottomContent'", TextView.class);
        target.tvHisPrice = Utils.findRequiredViewAsType(source, R.id.tv_his_price, "field 'tvHisPrice'", TextView.class);
        target.llPOnePie = Utils.findRequiredViewAsType(source, R.id.ll_p_onePie, "field 'llPOnePie'", LinearLayout.class);
        target.llETwoPie = Utils.findRequiredViewAsType(source, R.id.ll_e_twoPie, "field 'llETwoPie'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_improve_energy_efficiency_electric_quantity_operation, "field 'electricQuantityOperationIv' and method 'onViewClicked'");
        target.electricQuantityOperationIv = Utils.castView(view, R.id.iv_fragment_improve_energy_efficiency_electric_quantity_operation, "field 'electricQuantityOperationIv'", ImageView.class);
        electricQuantityOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.electricQuantityRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_improve_energy_efficiency_electric_quantity_root, "field 'electricQuantityRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_improve_energy_efficiency_electric_price_operation, "field 'electricPriceOperationIv' and method 'onViewClicked'");
        target.electricPriceOperationIv = Utils.castView(view, R.id.iv_fragment_improve_energy_efficiency_electric_price_operation, "field 'electricPriceOperationIv'", ImageView.class);
        electricPriceOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.electricPriceRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_improve_energy_efficiency_electric_price_root, "field 'electricPriceRootCv'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_fragment_improve_energy_efficiency_history_operation, "field 'historyOperationIv' and method 'onViewClicked'");
        target.historyOperationIv = Utils.castView(view, R.id.iv_fragment_improve_energy_efficiency_history_operation, "field 'historyOperationIv'", ImageView.class);
        historyOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.historyRootCv = Utils.findRequiredViewAsType(source, R.id.cv_fragment_improve_energy_efficiency_history_root, "field 'historyRootCv'", CardView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_improve_energy_efficiency_electric_quantity_root, "field 'scrollView'", NestedScrollView.class);
        // The last clickable view follows the same find, cast, store and listen sequence as the
        // other four.
        view = Utils.findRequiredView(source, R.id.iv_fragment_improve_energy_efficiency_electric_quantity_back_to_top, "field 'backToTopIv' and method 'onViewClicked'");
        target.backToTopIv = Utils.castView(view, R.id.iv_fragment_improve_energy_efficiency_electric_quantity_back_to_top, "field 'backToTopIv'", ImageView.class);
        backToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper means any subclass that overrides unbind must call this implementation, or the
     * fields and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and checking for null makes a second call throw
        // IllegalStateException instead of failing silently.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every bound field lets the fragment outlive its destroyed view hierarchy without
        // holding those views; any access to these fields after this point gets null.
        target.reportBasicInfoSetIv = null;
        target.reportBasicInfoNameTv = null;
        target.reportBasicInfoDeclareTv = null;
        target.reportBasicInfoCompanyIv = null;
        target.reportBasicInfoCompanyInfoTv = null;
        target.reportBasicInfoTimeTv = null;
        target.reportBasicInfoRootCv = null;
        target.tvEJiegou = null;
        target.piechartOne = null;
        target.tvPJiegou = null;
        target.piechartTwo = null;
        target.swipeRefresh = null;
        target.tvDfhb = null;
        target.tvDlhb = null;
        target.tvPjdj = null;
        target.tvPjhbdj = null;
        target.tvPjfh = null;
        target.tvZdfh = null;
        target.tvFhl = null;
        target.tvBottomContent = null;
        target.tvHisPrice = null;
        target.llPOnePie = null;
        target.llETwoPie = null;
        target.electricQuantityOperationIv = null;
        target.electricQuantityRootCv = null;
        target.electricPriceOperationIv = null;
        target.electricPriceRootCv = null;
        target.historyOperationIv = null;
        target.historyRootCv = null;
        target.scrollView = null;
        target.backToTopIv = null;
        // Listeners are removed through the stored views because the target's fields were already
        // cleared above.
        reportBasicInfoSetView.setOnClickListener(null);
        reportBasicInfoSetView = null;
        electricQuantityOperationView.setOnClickListener(null);
        electricQuantityOperationView = null;
        electricPriceOperationView.setOnClickListener(null);
        electricPriceOperationView = null;
        historyOperationView.setOnClickListener(null);
        historyOperationView = null;
        backToTopView.setOnClickListener(null);
        backToTopView = null;
        // Cleared last, so the guard at the top sees null on any later call.
        this.target = null;
    }
}
