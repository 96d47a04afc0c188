/*
 * Binds the report fragment's views. The constructor finds each required view by id in the
 * inflated root, checks its type and stores it in the matching fragment field. unbind sets every
 * one of those fields back to null. Each @BindView field in the fragment needs a matching line
 * both here and in unbind.
 */
package com.garbeza.eeyes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.github.mikephil.charting.charts.CombinedChart;

public class ReportXuqiucexiangyingFragment_ViewBinding<T extends ReportXuqiucexiangyingFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws if the id is missing from source or
     * the view has the wrong type, and the quoted description names the field in that error. So
     * any of these ids removed from the layout makes the constructor fail.
     */
    @UiThread
    public ReportXuqiucexiangyingFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvLayoutEfficiencyBasicInfoDeclare = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_declare, "field 'tvLayoutEfficiencyBasicInfoDeclare'", TextView.class);
        target.ivLayoutEfficiencyBasicInfoCompany = Utils.findRequiredViewAsType(source, R.id.iv_layout_efficiency_basic_info_company, "field 'ivLayoutEfficiencyBasicInfoCompany'", ImageView.class);
        target.tvLayoutEfficiencyBasicInfoTimeH = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_time_h, "field 'tvLayoutEfficiencyBasicInfoTimeH'", TextView.class);
        target.tvLayoutEfficiencyBasicInfoCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_company_info, "field 'tvLayoutEfficiencyBasicInfoCompanyInfo'", AutoSplitTextView.class);


        target.tvYellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tvYellow'", TextView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvGreen = Utils.findRequiredViewAsType(source, R.id.tv_green, "field 'tvGreen'", TextView.class);


        target.combinedOne = Utils.findRequiredViewAsType(source, R.id.combinechart_one, "field 'combinedOne'", CombinedChart.class);
        target.baechartTwo = Utils.findRequiredViewAsType(source, R.id.barchart_two, "field 'baechartTwo'", CombinedChart.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        target.rvFhsbczjl = Utils.findRequiredViewAsType(source, R.id.rv_fhsbczjl, "field 'rvFhsbczjl'", RecyclerView.class);
        target.tvYlOne = Utils.findRequiredViewAsType(source, R.id.tv_yl_one, "field 'tvYlOne'", TextView.class);
        target.tvYlTwo = Utils.findRequiredViewAsType(source, R.id.tv_yl_two, "field 'tvYlTwo'", TextView.class);
        target.tvYlThree = Utils.findRequiredViewAsType(source, R.id.tv_yl_three, "field 'tvYlThree'", TextView.class);
        target.tvYlFour = Utils.findRequiredViewAsType(source, R.id.tv_yl_four, "field 'tvYlFour'", TextView.class);
        target.tvYlFive = Utils.findRequiredViewAsType(source, R.id.tv_yl_five, "field 'tvYlFive'", TextView.class);
        target.tvYlSix = Utils.findRequiredViewAsType(source, R.id.tv_yl_six, "field 'tvYlSix'", TextView.class);
        target.tvLayoutEfficiencyBasicInfoName = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_name, "field 'tvLayoutEfficiencyBasicInfoName'", TextView.class);
        target.tvLayoutEfficiencyBasicInfoResultH = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_result_h, "field 'tvLayoutEfficiencyBasicInfoResultH'", TextView.class);
        target.tvLayoutEfficiencyBasicInfoResult = Utils.findRequiredViewAsType(source, R.id.tv_layout_efficiency_basic_info_result, "field 'tvLayoutEfficiencyBasicInfoResult'", AutoSplitTextView.class);
        target.tvFhjl = Utils.findRequiredViewAsType(source, R.id.tv_fhjl, "field 'tvFhjl'", TextView.class);

    }

    /**
     * A second call throws IllegalStateException, because the first call ends by nulling target.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing the fields lets the fragment drop its references to the destroyed view tree;
        // the list here mirrors the constructor.
        target.swipeRefresh = null;
        target.tvLayoutEfficiencyBasicInfoDeclare = null;
        target.ivLayoutEfficiencyBasicInfoCompany = null;
        target.tvLayoutEfficiencyBasicInfoTimeH = null;
        target.tvLayoutEfficiencyBasicInfoCompanyInfo = null;


        target.tvYellow = null;
        target.tvRed = null;
        target.tvGreen = null;


        target.combinedOne = null;
        target.baechartTwo = null;
        target.tvBottom = null;
        target.rvFhsbczjl = null;

        target.tvYlOne = null;
        target.tvYlTwo = null;
        target.tvYlThree = null;
        target.tvYlFour = null;
        target.tvYlFive = null;
        target.tvYlSix = null;
        target.tvLayoutEfficiencyBasicInfoName = null;
        target.tvLayoutEfficiencyBasicInfoResultH = null;
        target.tvLayoutEfficiencyBasicInfoResult = null;
        target.tvFhjl = null;


        // Clearing target last is what makes a repeated unbind fail.
        this.target = null;
    }
}
