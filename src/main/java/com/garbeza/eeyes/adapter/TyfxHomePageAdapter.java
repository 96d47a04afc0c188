/*
 * Fills item_tyfx rows from TyfxHomePageBean.ListsBean with the workshop name, statistics month
 * and a remark reformatted to one line per comma-separated part. fl_item_tyfx_show is registered
 * as a child click target.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.TyfxHomePageBean;

import java.util.List;

public class TyfxHomePageAdapter  extends BaseQuickAdapter<TyfxHomePageBean.ListsBean, BaseViewHolder> {

    public TyfxHomePageAdapter( @Nullable List<TyfxHomePageBean.ListsBean> data) {
        super(R.layout.item_tyfx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TyfxHomePageBean.ListsBean item) {
        // The remark is split on commas and rejoined with newlines, with none after the last part,
        // so "a,b,c" becomes three lines. A null remark leaves temp empty. split drops trailing
        // empty parts, so "a,b," gives two lines.
        String temp="";
        if (item.getRemark()!=null){
            String[] split = item.getRemark().split("\\,");
            for(int i=0;i<split.length;i++){
                temp=temp+split[i];
                if (i!=split.length-1){
                    temp=temp+"\n";
                }
            }
        }

        helper.addOnClickListener(R.id.fl_item_tyfx_show)
                .setText(R.id.tv_item_tyfx_name,item.getWorkshopName())
                .setText(R.id.tv_item_tyfx_date,item.getStatMonth())
                .setText(R.id.tv_item_tyfx_content,temp);
    }
}
