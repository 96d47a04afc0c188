/*
 * Binds each application-analysis record to an item_application_analysis row, showing the name,
 * runtime and month count. Taps on the row's operation button are exposed to the adapter's
 * child-click listener.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ApplicationAnalysisEntity;

import java.util.List;

public class ApplicationAnalysisAdapter extends BaseQuickAdapter<ApplicationAnalysisEntity.ListBean, BaseViewHolder> {
    public ApplicationAnalysisAdapter(@Nullable List<ApplicationAnalysisEntity.ListBean> data) {
        super(R.layout.item_application_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationAnalysisEntity.ListBean item) {
        // Runtime and month count go through String.valueOf before display. addOnClickListener
        // sends taps on the operation view to the adapter's OnItemChildClickListener, which passes
        // the view and position.
        helper.setText(R.id.tv_item_application_analysis_name, item.getName())
                .setText(R.id.tv_item_application_analysis_capacity, String.valueOf(item.getTcRuntime()))
                .setText(R.id.tv_item_application_analysis_month, String.valueOf(item.getNumOfMonth()))
                .addOnClickListener(R.id.tv_item_application_analysis_operation);
        // The divider is drawn under every row except the last.
        helper.setVisible(R.id.v_item_application_analysis, helper.getLayoutPosition() != mData.size() - 1);
    }
}
