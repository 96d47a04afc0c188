/*
 * Renders the power factor analysis rows of a ReportPowerQualityEntity, one PointListBeanX per
 * row. Each row shows the point name, power factor, evaluation result and electricity charge tip
 * in four text views, with a bottom line under every row but the last.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportPowerQualityEntity;

import java.util.List;

public class ReportPowerQualityAnalysisAdapter extends BaseQuickAdapter<ReportPowerQualityEntity.PowerFactorAnalysisBean.PointListBeanX, BaseViewHolder> {
    public ReportPowerQualityAnalysisAdapter(@Nullable List<ReportPowerQualityEntity.PowerFactorAnalysisBean.PointListBeanX> data) {
        super(R.layout.item_report_power_quality_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPowerQualityEntity.PowerFactorAnalysisBean.PointListBeanX item) {
        // Each getter result goes straight into setText with no formatting. The line view is
        // visible on every row except the one whose layout position is mData.size()-1. For a
        // four-row list, only position 3 hides it.
        helper.setText(R.id.tv_item_report_power_quality_analysis_monitoring,item.getName())
                .setText(R.id.tv_item_report_power_quality_analysis_factor,item.getPowerFactor())
                .setText(R.id.tv_item_report_power_quality_analysis_result,item.getEvaluationResult())
                .setText(R.id.tv_item_report_power_quality_analysis_price,item.getElectriChargeTip())
                .setVisible(R.id.v_item_report_power_quality_analysis_line,helper.getLayoutPosition() != mData.size()-1);
    }
}
