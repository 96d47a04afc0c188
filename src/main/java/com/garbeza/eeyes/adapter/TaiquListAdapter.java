/*
 * Fills item_taiqu_list rows from TaiquItemBean.ListBean with name, point count, address and
 * creation date. The whole row container is made a child click target.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.TaiquItemBean;

import java.util.List;

public class TaiquListAdapter extends BaseQuickAdapter<TaiquItemBean.ListBean, BaseViewHolder> {

    public TaiquListAdapter(@Nullable List<TaiquItemBean.ListBean> data) {
        super(R.layout.item_taiqu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaiquItemBean.ListBean item) {
        // The point count is turned into a String before display. Taps on ll_item reach the
        // item-child click listener, not the item click listener.
        helper.setText(R.id.tv_item_name,item.getName())
                .setText(R.id.tv_number,String.valueOf(item.getPointNum()))
                .setText(R.id.tv_item_weizhi,item.getAddress())
                .setText(R.id.tv_date,item.getCreateDate())
                .addOnClickListener(R.id.ll_item);
    }
}
