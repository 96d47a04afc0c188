/*
 * Binds alarm records to item_alarm rows, showing the raise time, name, alarm type name and
 * message. The alarm type text is coloured according to the record's status.
 */
package com.garbeza.eeyes.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AlarmListBean;
import com.garbeza.eeyes.widget.AutoSplitTextView;

import java.util.List;

public class AlarmListAdapter extends BaseQuickAdapter<AlarmListBean.ListsBean, BaseViewHolder> {
    private boolean isExpand = true;
    /**
     * The list is raw and unchecked. Its elements are cast to AlarmListBean.ListsBean when each
     * row is bound.
     */
    public AlarmListAdapter(@Nullable List data) {
        super(R.layout.item_alarm, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AlarmListBean.ListsBean item) {
        helper.setText(R.id.tv_date, item.getRaiseTime());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_right,item.getAlarmTypeName());
        helper.setText(R.id.tv_last,item.getMessage());
        AutoSplitTextView tvRight = helper.getView(R.id.tv_right);
        // A status of exactly "0" paints the type text red, and every other value paints it grey.
        // A null status throws NullPointerException here.
        if(item.getStatus().equals("0")){
            tvRight.setTextColor(Color.RED);
        }else{
            tvRight.setTextColor(Color.parseColor("#677179"));
        }
    }
}
