/*
 * Lists the alarm rules set up in AlarmManagementFragment. Each row shows the comparison type, a
 * comparison sign, the threshold with its unit, and a delete label. Tapping delete opens a
 * confirmation dialog, and on confirm the row's item is passed back to the fragment's delectItem.
 */
package com.garbeza.eeyes.adapter;

import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.AlarmManageSetListBean;
import com.garbeza.eeyes.fragment.AlarmManagementFragment;

import java.util.List;

public class AlarmSetListAdapter extends BaseQuickAdapter<AlarmManageSetListBean.AlarmConfiglistBean, BaseViewHolder> {

    /**
     * The fragment is the dialog's host activity and also the receiver of delete requests.
     */
    private AlarmManagementFragment fragment;

    public AlarmSetListAdapter(@Nullable List data, AlarmManagementFragment fragment) {
        super(R.layout.item_alarm_set_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmManageSetListBean.AlarmConfiglistBean item) {
        helper.setText(R.id.tv_one_lx, item.getCompareTypeName());
        // "lt" maps to "<" and "gt" maps to ">". Any other symbol shows "-". A null symbol throws
        // NullPointerException.
        if (item.getSymbol().equals("lt")) {
            helper.setText(R.id.tv_two_sd, "<");
        } else if (item.getSymbol().equals("gt")) {
            helper.setText(R.id.tv_two_sd, ">");
        } else {
            helper.setText(R.id.tv_two_sd, "-");
        }
        // The threshold and unit are joined with no space, so "220" and "V" give "220V".
        // String.concat throws if either part is null.
        helper.setText(R.id.tv_three_xz, item.getParamValue().concat(item.getUnit()));
        helper.setText(R.id.tv_four_sc, "删除");
        // setOnClickListener replaces the listener set by any earlier bind of this recycled view.
        // The captured item is therefore always the one currently shown.
        helper.getView(R.id.tv_four_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(fragment.getActivity())
                        .setTitle("提示")
                        .setMessage("确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm button acts. Removing the entry and refreshing
                                // the list are left to the fragment.
                                fragment.delectItem(item);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // The cancel button does nothing beyond the dialog's own dismissal.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();



            }
        });
    }


}
