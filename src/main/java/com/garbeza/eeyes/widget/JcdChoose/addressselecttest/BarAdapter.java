/*
 * Renders each tab of the dialog's horizontal breadcrumb bar from a BarBean, showing its label and
 * marking the selected tab with a different text colour and a visible underline view.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;

import java.util.List;

public class BarAdapter extends BaseQuickAdapter<BarBean, BaseViewHolder> {

    public BarAdapter(@Nullable List<BarBean> data) {
        super(R.layout.item_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BarBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        View view_bottom = helper.getView(R.id.view_bottom);
        tv_title.setText(item.getLabel());

        // Unselected tabs use INVISIBLE rather than GONE, so the underline keeps its space and tab
        // heights stay equal as the selection moves.
        if (item.isSelect()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_4278BE));
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_303133));
            view_bottom.setVisibility(View.INVISIBLE);
        }
    }
}
