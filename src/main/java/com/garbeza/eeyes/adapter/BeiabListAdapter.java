/*
 * Binds each filing record to an item_beian_list row as six text columns: office id, industry
 * name, company code, business scope, and the record start and end dates.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.BeianListBean;

import java.util.List;

public class BeiabListAdapter extends BaseQuickAdapter<BeianListBean.RecordsBean, BaseViewHolder> {
    public BeiabListAdapter(@Nullable List data) {
        super(R.layout.item_beian_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeianListBean.RecordsBean item) {
        helper.getAdapterPosition();
        // The six getters fill tv_one to tv_six in the order listed. Each value is passed to
        // setText unchanged.
        helper.setText(R.id.tv_one,item.getOfficeId());
        helper.setText(R.id.tv_two,item.getCompanyIndustryName());
        helper.setText(R.id.tv_three,item.getCompanyCode());
        helper.setText(R.id.tv_four,item.getBusinessScope());
        helper.setText(R.id.tv_five,item.getRecordStartDate());
        helper.setText(R.id.tv_six,item.getRecordEndDate());
    }
}
