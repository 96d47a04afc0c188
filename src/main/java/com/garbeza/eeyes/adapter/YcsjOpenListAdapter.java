/*
 * Binds each abnormal power-quality event to one row of the item_ycsj_open_list layout, copying
 * the item's name, type and fault time into three text views. BaseQuickAdapter calls convert for
 * every row it binds, so rows keep no state of their own.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.YcsjOpenEntity;

import java.util.List;

/**
 * 电能质量异常事件列表：每行一条事件（监测点、扰动名称、发生时间）
 */
public class YcsjOpenListAdapter extends BaseQuickAdapter<YcsjOpenEntity.ListsBean, BaseViewHolder> {

    public YcsjOpenListAdapter(@Nullable List<YcsjOpenEntity.ListsBean> data) {
        super(R.layout.item_ycsj_open_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YcsjOpenEntity.ListsBean item) {
        helper.setText(R.id.tv_item_ycsj_open_name, item.getName())
                .setText(R.id.tv_item_ycsj_open_type, item.getType())
                .setText(R.id.tv_item_ycsj_open_time, item.getFaultTime());
    }
}
