/*
 * Lists the inventory entries of a ReportSureBean, each with a checkbox and three text columns:
 * inventory name, type name and detail info. Whether the checkboxes can be toggled is decided by a
 * flag the owner sets through setFlag. Each click is copied back into the entry's check field.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportSureBean;

import java.util.List;

public class ReportSureAdapter extends BaseQuickAdapter<ReportSureBean.InventoryListBean,BaseViewHolder> {
    /**
     * Defaults to false, so every checkbox is disabled until setFlag(true) is called. convert
     * reads the flag only at bind time, so rows already on screen change only after they are bound
     * again.
     */
    private boolean flag;
    public ReportSureAdapter(@Nullable List<ReportSureBean.InventoryListBean> data) {
        super(R.layout.item_report_sure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSureBean.InventoryListBean item) {
        CheckBox checkBox = helper.getView(R.id.checkbox);

        if (!flag){
            checkBox.setEnabled(false);
        }else {
            checkBox.setEnabled(true);
        }
        // A new listener is set on each bind and captures this row's item. A click therefore
        // writes the box's new checked state into the bean currently shown by the holder, not into
        // a bean from an earlier bind.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()){
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
            }
        });
       // getDetail() is dereferenced directly, so each entry needs a non-null detail object for
       // the third column.
       helper.setText(R.id.tv_one,item.getInventoryName())
               .setText(R.id.tv_two,item.getPTypeName())
               .setText(R.id.tv_three,item.getDetail().getInfo());

    }

    public void setFlag(boolean flag){
        this.flag = flag;
    }
}
