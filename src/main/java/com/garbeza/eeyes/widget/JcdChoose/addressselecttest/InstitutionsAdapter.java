/*
 * Binds each InstitutionsBean option of the current level into a list row by showing its label;
 * taps are handled by the dialog that owns this adapter.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;

import java.util.List;

public class InstitutionsAdapter extends BaseQuickAdapter<InstitutionsBean, BaseViewHolder> {
    public InstitutionsAdapter(List<InstitutionsBean> data) {
        super(R.layout.item_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionsBean item) {
        helper.setText(R.id.tv_name, item.getLabel());
    }
}
