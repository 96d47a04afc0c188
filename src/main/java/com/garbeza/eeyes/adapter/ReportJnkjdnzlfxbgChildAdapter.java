/*
 * Binds each JieNengReportBean.PointerListBean to one row of the item_report_jnkjydnzlfxbg_child
 * layout. It fills seven text columns, tv_one to tv_seven, in a fixed order: name, kva, load rate,
 * average price, yearly money, yearly power saving rate and yearly saved money.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.JieNengReportBean;
import com.garbeza.eeyes.util.Util;

import java.util.List;

public class ReportJnkjdnzlfxbgChildAdapter extends BaseQuickAdapter<JieNengReportBean.PointerListBean, BaseViewHolder> {

    public ReportJnkjdnzlfxbgChildAdapter(@Nullable List<JieNengReportBean.PointerListBean> data) {
        super(R.layout.item_report_jnkjydnzlfxbg_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JieNengReportBean.PointerListBean item) {
        // Every value passes through Util.getHenggang before it reaches setText, so all seven
        // cells share one formatting path.
        holder.setText(R.id.tv_one, Util.getHenggang(item.getName()));
        holder.setText(R.id.tv_two, Util.getHenggang(item.getKva()));
        holder.setText(R.id.tv_three, Util.getHenggang(item.getLoadRate()));
        holder.setText(R.id.tv_four, Util.getHenggang(item.getAvgPrice()));
        holder.setText(R.id.tv_five, Util.getHenggang(item.getYearMoney()));
        holder.setText(R.id.tv_six, Util.getHenggang(item.getYearPowerSavingRate()));
        holder.setText(R.id.tv_seven, Util.getHenggang(item.getYearSaveMoney()));
    }
}
