/*
 * Shows each TaiquDetailBean.PointListBean in an item_taiqu_detail_list row with only its name.
 * The constructor accepts a raw List, so elements of another type compile but fail with a
 * ClassCastException when bound.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.TaiquDetailBean;

import java.util.List;

public class TaiquDetailOneAdapter extends BaseQuickAdapter<TaiquDetailBean.PointListBean, BaseViewHolder> {


    public TaiquDetailOneAdapter(@Nullable List data) {
        super(R.layout.item_taiqu_detail_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaiquDetailBean.PointListBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.getName());

    }

}
