/*
 * Lists report categories on the report home screen. Each row shows the category name, its count,
 * and an icon picked from the item's type code.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportManagementHomeBean;

import java.util.List;

/**
 * 报表
 */
public class ReportHomeAdapter extends  BaseQuickAdapter<ReportManagementHomeBean.ListBean,BaseViewHolder>{

    public  ReportHomeAdapter( @Nullable List<ReportManagementHomeBean.ListBean> data) {
        super(R.layout.item_report_report_home,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportManagementHomeBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName())
              .setText(R.id.tv_number,item.getCount());
        // Codes "0" to "4" each map to one drawable. Any other code sets nothing, so a reused
        // holder keeps the icon from the row it showed before.
        if (item.getType().equals("0")){
            helper.setBackgroundRes(R.id.image,R.drawable.report_home_zdxl);
        }else if (item.getType().equals("1")){
            helper.setBackgroundRes(R.id.image,R.drawable.report_home_ynfx);
        }else if (item.getType().equals("2")){
            helper.setBackgroundRes(R.id.image,R.drawable.report_home_dnzl);
        }else if (item.getType().equals("3")){
            helper.setBackgroundRes(R.id.image,R.drawable.report_home_jnkjydlzlzhfxbg);
        }else if (item.getType().equals("4")){
            helper.setBackgroundRes(R.id.image,R.drawable.report_home_xqcxybg);
        }
    }
}
