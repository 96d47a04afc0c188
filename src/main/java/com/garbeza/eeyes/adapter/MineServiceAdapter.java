/*
 * Lists service records in item_mine_service rows, showing the customer name, the type name and
 * the period as start date, "~", end date.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.MineServiceEntity;

import java.util.List;

public class MineServiceAdapter extends BaseQuickAdapter<MineServiceEntity.ListsBean,BaseViewHolder> {
    public MineServiceAdapter( @Nullable List<MineServiceEntity.ListsBean> data) {
        super(R.layout.item_mine_service,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineServiceEntity.ListsBean item) {
        // The divider is hidden only when the row's layout position equals the last index of
        // mData, so the list ends without a trailing line under its final row.
        helper.setText(R.id.tv_item_mine_service_name, item.getCustomerName())
                .setText(R.id.tv_item_mine_service_type, item.getTypeName())
              .setText(R.id.tv_item_mine_service_date,item.getStartDate()
                        .concat("~")
                        .concat(item.getEndDate()))
                .setVisible(R.id.v_item_mine_service_line,helper.getLayoutPosition()!=mData.size()-1);
    }
}
