/*
 * Shows the same wire entries as MaximumDetailAdapter in a compact item_maximum row. Only the
 * name, basic capacity and running capacity are filled in, as three text cells, with no charts,
 * HTML or click handling. It is a plain table-row counterpart to the detail cards.
 */
package com.garbeza.eeyes.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportMaximumBean;

import java.util.List;

public class MaximumJxAdapter extends BaseQuickAdapter<ReportMaximumBean.WireDataBean.ListBean,BaseViewHolder> {

    public MaximumJxAdapter(@Nullable List<ReportMaximumBean.WireDataBean.ListBean> data) {
        super(R.layout.item_maximum,data);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, ReportMaximumBean.WireDataBean.ListBean item) {
        helper.setText(R.id.tv_jxxxzl_one,item.getName())
                .setText(R.id.tv_jxxxzl_two,item.getBasicCapacity())
                .setText(R.id.tv_jxxxzl_three,item.getRunCapacity());

    }
}
