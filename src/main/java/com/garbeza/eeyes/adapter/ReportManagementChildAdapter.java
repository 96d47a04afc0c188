/*
 * Shows one ReportManagementChildEntity.ListBean per row with its year-month, type name and report
 * name. The check view is registered as a child click target, so the hosting screen receives its
 * taps through the adapter's item-child click listener.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportManagementChildEntity;

import java.util.List;

public class ReportManagementChildAdapter extends BaseQuickAdapter<ReportManagementChildEntity.ListBean, BaseViewHolder> {
    public ReportManagementChildAdapter(@Nullable List<ReportManagementChildEntity.ListBean> data) {
        super(R.layout.item_report_management_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportManagementChildEntity.ListBean item) {
        // The divider is hidden only on the row whose layout position equals the last index of
        // mData. With three items, positions 0 and 1 show it and position 2 hides it.
        helper.setText(R.id.tv_item_report_management_child_date,item.getYear_month())
                .setText(R.id.tv_item_report_management_child_type,item.getTypeName())
                .setText(R.id.tv_item_report_management_child_name,item.getReport_name())
                .addOnClickListener(R.id.tv_item_report_management_child_check)
                .setVisible(R.id.v_item_report_management_line,helper.getLayoutPosition() != mData.size()-1);
    }
}
