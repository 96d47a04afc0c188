/*
 * Shows alarm records in item_panyu_alarm rows: the point name, the creation time, and the message
 * parsed with Html.fromHtml so that markup in the server text styles the description.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PanyuAlarmSetBean;

import java.util.List;

public class PanyuAlarmListAdapter extends BaseQuickAdapter<PanyuAlarmSetBean.ListBean, BaseViewHolder> {

    private boolean isExpand = true;

    public PanyuAlarmListAdapter(@Nullable List data) {
        super(R.layout.item_panyu_alarm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PanyuAlarmSetBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getPointName());
        helper.setText(R.id.tv_describ, Html.fromHtml(item.getMessage()));
        helper.setText(R.id.tv_date, item.getCreateTime());
    }
}
