/*
 * Fills each wire row with its name and two text values: the tc value and the tcRuntime value. The
 * rows are backed by SpatialAnalysisBean.WiresBean items.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.SpatialAnalysisBean;

import java.util.List;

public class JinxianInfoAdapter extends BaseQuickAdapter<SpatialAnalysisBean.WiresBean, BaseViewHolder> {
    public JinxianInfoAdapter(@Nullable List<SpatialAnalysisBean.WiresBean> data) {
        super(R.layout.item_jinxian_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpatialAnalysisBean.WiresBean item) {
        // Each field goes into its own TextView in item_jinxian_info, so the bean values must be
        // text that setText accepts.
        helper.setText(R.id.tv_jx_name, item.getName());
        helper.setText(R.id.tv_jbrl_one, item.getTc());
        helper.setText(R.id.tv_jbrl_two, item.getTcRuntime());
    }
}
