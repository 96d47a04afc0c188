/*
 * Shows one monitoring card per record, with every value and colour read from the record's
 * realData. The name, the max temperature with ℃ and the max current with A are shown first. Then
 * come the A, B and C phase currents and temperatures, each with a coloured bar and a value
 * formatted by Util.getIntOnePointString. The current and thermometer icons are chosen by
 * comparing a parsed max colour with three palette colours. All colour strings pass through
 * Color.parseColor, so each must be one it accepts.
 */
package com.garbeza.eeyes.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PanyuyxjcListBean;
import com.garbeza.eeyes.util.Util;

import java.util.List;

public class PanyuYxjcListAdapter extends BaseQuickAdapter<PanyuyxjcListBean.RecordsBean,BaseViewHolder> {

    public PanyuYxjcListAdapter(@Nullable List data) {
        super(R.layout.item_panyu_yxjc_list,data);
    }

    /**
     * Context.getDrawable(int) needs API 21. This annotation only silences lint, so the icon calls
     * below rely on the device being at that level.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, final PanyuyxjcListBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The max values go through Util.getIntString first, and Util.getYxjc then joins each one
        // with its unit.
        helper.setText(R.id.tv_high_wendu, Util.getYxjc(Util.getIntString(item.getRealData().getMaxt()),"℃"));
        helper.setText(R.id.tv_high_i, Util.getYxjc(Util.getIntString(item.getRealData().getMaxi()),"A"));
        // The current icon follows the max current colour: yellow, blue and red each pick their
        // own drawable. Any other value clears the background.
        if (Color.parseColor(item.getRealData().getColorMaxI()) == MyApp.getContext().getResources().getColor(R.color.yxjc_yellow)){
                helper.getView(R.id.iv_biao).setBackground(MyApp.getContext().getDrawable(R.drawable.biao_yellow));
        }else if (Color.parseColor(item.getRealData().getColorMaxI()) == MyApp.getContext().getResources().getColor(R.color.yxjc_blue)){
            helper.getView(R.id.iv_biao).setBackground(MyApp.getContext().getDrawable(R.drawable.biao_blue));
        }else if (Color.parseColor(item.getRealData().getColorMaxI()) == MyApp.getContext().getResources().getColor(R.color.yxjc_red)){
            helper.getView(R.id.iv_biao).setBackground(MyApp.getContext().getDrawable(R.drawable.biao_red));
        }else {
            // The background is cleared because a reused holder may still carry an icon from an
            // earlier record.
            helper.getView(R.id.iv_biao).setBackground(null);
        }

        // Each phase bar gets its own colour string. A colour that cannot be parsed throws from
        // Color.parseColor and stops the rest of the bind.
        helper.setBackgroundColor(R.id.ssdl_a_view,Color.parseColor(item.getRealData().getColorIa()));
        helper.setBackgroundColor(R.id.ssdl_b_view,Color.parseColor(item.getRealData().getColorIb()));
        helper.setBackgroundColor(R.id.ssdl_c_view,Color.parseColor(item.getRealData().getColorIc()));
      helper.setText(R.id.tv_ssdl_a, "A  ".concat(Util.getIntOnePointString(item.getRealData().getIa())));
      helper.setText(R.id.tv_ssdl_b, "B  ".concat(Util.getIntOnePointString(item.getRealData().getIb())));
      helper.setText(R.id.tv_ssdl_c, "C  ".concat(Util.getIntOnePointString(item.getRealData().getIc())));

        // Matches the temperature icon the same way, using colorMaxT and the wdj drawables. The
        // match is exact ARGB equality, so a colour that differs from a palette resource in any
        // channel, including alpha, falls to the cleared background.
        if (Color.parseColor(item.getRealData().getColorMaxT()) == MyApp.getContext().getResources().getColor(R.color.yxjc_yellow)){
            helper.getView(R.id.iv_wdj).setBackground(MyApp.getContext().getDrawable(R.drawable.wdj_yellow));
        }else if (Color.parseColor(item.getRealData().getColorMaxT()) == MyApp.getContext().getResources().getColor(R.color.yxjc_blue)){
            helper.getView(R.id.iv_wdj).setBackground(MyApp.getContext().getDrawable(R.drawable.wdj_blue));
        }else if (Color.parseColor(item.getRealData().getColorMaxT()) == MyApp.getContext().getResources().getColor(R.color.yxjc_red)){
            helper.getView(R.id.iv_wdj).setBackground(MyApp.getContext().getDrawable(R.drawable.wdj_red));
        }else {
            helper.getView(R.id.iv_wdj).setBackground(null);
        }

        helper.setBackgroundColor(R.id.wdj_a_view,Color.parseColor(item.getRealData().getColorTa()));
        helper.setBackgroundColor(R.id.wdj_b_view,Color.parseColor(item.getRealData().getColorTb()));
        helper.setBackgroundColor(R.id.wdj_c_view,Color.parseColor(item.getRealData().getColorTc()));
            helper.setText(R.id.tv_wdj_a, "A  ".concat(Util.getIntOnePointString(item.getRealData().getTa())));
            helper.setText(R.id.tv_wdj_b, "B  ".concat(Util.getIntOnePointString(item.getRealData().getTb())));
            helper.setText(R.id.tv_wdj_c, "C  ".concat(Util.getIntOnePointString(item.getRealData().getTc())));

    }




}
