/*
 * Fills each item_alarm_log row with one alarm log entry: the user, the time, the wire name, the
 * statistics month and the parameter value.
 */
package com.garbeza.eeyes.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AlarmLogEntity;

import java.util.List;

public class AlarmLogAdapter extends BaseQuickAdapter<AlarmLogEntity.ListBean, BaseViewHolder> {
    public AlarmLogAdapter(@Nullable List<AlarmLogEntity.ListBean> data) {
        super(R.layout.item_alarm_log, data);
    }

    /**
     * The annotation turns off lint's API-level check for this method only.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, AlarmLogEntity.ListBean item) {

        // Each setText returns the holder, so the five fields are chained. String.valueOf turns
        // the parameter value into text whatever its declared type.
        helper.setText(R.id.tv_item_alarm_log_person, item.getUserName())
                .setText(R.id.tv_item_alarm_log_time, item.getTime())
                .setText(R.id.tv_item_alarm_log_line_name, item.getWireName())
                .setText(R.id.tv_item_alarm_log_month, item.getStatMonth())
                .setText(R.id.tv_item_alarm_log_value, String.valueOf(item.getParamValue()));

    }

}
