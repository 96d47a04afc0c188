/*
 * Draws a vertical timeline of monthly alarm-threshold entries. Each row has a top connector, a
 * bottom connector, a date chip and a value. A row's active flag colours its own top connector and
 * chip. The next row's active flag colours its bottom connector, so each segment between two rows
 * matches the row below it.
 */
package com.garbeza.eeyes.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AlarmSetEntity;

import java.util.List;

public class AlarmSetAdapter extends BaseQuickAdapter<AlarmSetEntity.MonthDataBean, BaseViewHolder> {
    public AlarmSetAdapter(@Nullable List<AlarmSetEntity.MonthDataBean> data) {
        super(R.layout.item_alarm_set, data);
    }

    /**
     * Context.getColor(int) needs API 23. This annotation keeps lint quiet about it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, AlarmSetEntity.MonthDataBean item) {
        // The first row hides its top connector and the last row hides its bottom connector. A
        // single row matches the position-0 branch first, so its bottom connector stays visible.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.getView(R.id.v_item_alarm_set_top).setVisibility(View.INVISIBLE);
            helper.getView(R.id.v_item_alarm_set_bottom).setVisibility(View.VISIBLE);
        } else if (position == mData.size() - 1) {
            helper.getView(R.id.v_item_alarm_set_top).setVisibility(View.VISIBLE);
            helper.getView(R.id.v_item_alarm_set_bottom).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_item_alarm_set_top).setVisibility(View.VISIBLE);
            helper.getView(R.id.v_item_alarm_set_bottom).setVisibility(View.VISIBLE);
        }

        // When isActive is 0, the chip is greyed with colorCF and disabled, and no click is
        // registered. Otherwise the chip uses colorD2, is enabled, and its taps go to the
        // adapter's child-click listener.
        if(item.getIsActive()==0){
            helper.setBackgroundColor(R.id.v_item_alarm_set_top, MyApp.getContext().getColor(R.color.colorCF));
            helper.setBackgroundRes(R.id.tv_item_alarm_set_date, R.drawable.shape_text_cf);
            helper.getView(R.id.tv_item_alarm_set_date).setEnabled(false);
        }else{
            helper.setBackgroundColor(R.id.v_item_alarm_set_top, MyApp.getContext().getColor(R.color.colorD2));
            helper.setBackgroundRes(R.id.tv_item_alarm_set_date, R.drawable.shape_text_d2);
            helper.getView(R.id.tv_item_alarm_set_date).setEnabled(true);
            helper.addOnClickListener(R.id.tv_item_alarm_set_date);
        }

        // The bottom connector takes the colour of the next item's state
        if (position+1 < mData.size()) {
            // For example, with three rows where row 2 is inactive, row 1 gets a colorCF bottom
            // line. The last row skips this block and keeps the colour its view had before.
            if (mData.get(position + 1).getIsActive() == 0) {
                helper.setBackgroundColor(R.id.v_item_alarm_set_bottom, MyApp.getContext().getColor(R.color.colorCF));
            } else {
                helper.setBackgroundColor(R.id.v_item_alarm_set_bottom,MyApp.getContext().getColor(R.color.colorD2));
            }
        }

        // A null or empty value shows as an empty string, so a recycled row never keeps a stale
        // number.
        helper.setText(R.id.tv_item_alarm_set_date, item.getName())
                .setText(R.id.tv_item_alarm_set_value, (item.getValue() != null && !TextUtils.isEmpty(item.getValue()) ? item.getValue() : ""));


    }
}
