/*
 * Renders the qualification table rows of a ReportPowerQualityEntity, one PointListBean per row.
 * The columns are the point name, voltage deviation, frequency deviation, total harmonic,
 * three-phase voltage unbalance and maximum load rate, followed by a separator line.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportPowerQualityEntity;

import java.util.List;

public class ReportPowerQualityAssesAdapter extends BaseQuickAdapter<ReportPowerQualityEntity.QualifiedTableBean.PointListBean, BaseViewHolder> {
    public ReportPowerQualityAssesAdapter(@Nullable List<ReportPowerQualityEntity.QualifiedTableBean.PointListBean> data) {
        super(R.layout.item_report_power_quality_asses, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPowerQualityEntity.QualifiedTableBean.PointListBean item) {
        // The six columns are filled in the same left-to-right order as the getters are called.
        // The separator is hidden only on the last row, so for two rows only position 1 hides it.
        helper.setText(R.id.tv_item_report_power_quality_asses_monitoring,item.getName())
                .setText(R.id.tv_item_report_power_quality_asses_voltage_deviation,item.getVoltageDeviation())
                .setText(R.id.tv_item_report_power_quality_asses_frequency_deviation,item.getFrequencyDeviation())
                .setText(R.id.tv_item_report_power_quality_asses_harmonic,item.getTotalHarmonic())
                .setText(R.id.tv_item_report_power_quality_asses_unbalance,item.getThreeVoltageUnbalance())
                .setText(R.id.tv_item_report_power_quality_asses_load,item.getLoadRateMax())
                .setVisible(R.id.v_item_report_power_quality_asses_line,helper.getLayoutPosition()!=mData.size()-1);
    }
}
