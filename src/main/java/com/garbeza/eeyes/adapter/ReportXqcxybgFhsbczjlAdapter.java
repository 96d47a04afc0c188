/*
 * Binds ReportXqcxyAdaoterBean entries to the item_report_xqcxybg_fhsbczjl_child layout, showing
 * the time and the getQingkuang value in two columns. The constructor also takes a
 * ReportXuqiucexiangyingFragment and keeps it in a field.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportXqcxyAdaoterBean;
import com.garbeza.eeyes.fragment.ReportXuqiucexiangyingFragment;

import java.util.List;

public class ReportXqcxybgFhsbczjlAdapter extends BaseQuickAdapter<ReportXqcxyAdaoterBean,BaseViewHolder> {
   private ReportXuqiucexiangyingFragment fragment;
    public ReportXqcxybgFhsbczjlAdapter(ReportXuqiucexiangyingFragment fragment,@Nullable List<ReportXqcxyAdaoterBean> data) {
        super(R.layout.item_report_xqcxybg_fhsbczjl_child, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportXqcxyAdaoterBean item) {
        // Both values go to setText as they are, with no formatting or substitution.
        helper.setText(R.id.tv_one, item.getTime())
                .setText(R.id.tv_two, item.getQingkuang());
    }
}
