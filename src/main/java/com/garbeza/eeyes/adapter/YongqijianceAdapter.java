/*
 * Binds each gas-monitoring reading to one row that shows its name and its value with the unit
 * appended.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.YqjcBean;

import java.util.List;

/**
 * 用气监测：每行一个监测量，名称和带单位的监测值
 */
public class YongqijianceAdapter extends BaseQuickAdapter<YqjcBean.DataBean.OriginListBean, BaseViewHolder> {
    public YongqijianceAdapter(@Nullable List<YqjcBean.DataBean.OriginListBean> data) {
        super(R.layout.item_yongqijiance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YqjcBean.DataBean.OriginListBean item) {
        // 无值显示 "-"，单位为空时不追加
        String value = TextUtils.isEmpty(item.getValue()) ? "-" : item.getValue();
        // Example: value "12.5" with unit "kPa" shows "12.5kPa". An empty value with the same unit
        // shows "-kPa", because the dash is substituted before the unit is appended.
        helper.setText(R.id.tv_item_yqjc_name, item.getName())
                .setText(R.id.tv_item_yqjc_value, TextUtils.isEmpty(item.getUnit()) ? value : value.concat(item.getUnit()));
    }
}
