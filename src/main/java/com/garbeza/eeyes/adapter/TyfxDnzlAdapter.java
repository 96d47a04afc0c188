/*
 * Renders power-quality analysis cards from TyfxDnzlEntity items, and the base multi-item adapter
 * picks each card's type from the entity. All five registered types share one layout, so convert
 * first resets every optional block. Then one of five helpers shows and fills only the blocks that
 * its type uses. Each helper reads a different sub-object of the entity's report data bean and
 * pairs fixed labels with result messages or numeric values.
 */
package com.garbeza.eeyes.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.TyfxDnzlEntity;

import java.util.List;

public class TyfxDnzlAdapter extends BaseMultiItemQuickAdapter<TyfxDnzlEntity, BaseViewHolder> {


    public TyfxDnzlAdapter(List<TyfxDnzlEntity> data) {
        super(data);
        // Type codes 1, 4, 6, 7 and 9 all map to item_tyfx_dnzl, so the layout alone does not tell
        // the cards apart. The per-type content comes only from the switch in convert.
        addItemType(1, R.layout.item_tyfx_dnzl);
        addItemType(4, R.layout.item_tyfx_dnzl);
        addItemType(6, R.layout.item_tyfx_dnzl);
        addItemType(7, R.layout.item_tyfx_dnzl);
        addItemType(9, R.layout.item_tyfx_dnzl);
    }

    /**
     * Delegates unchanged to the base class, which takes the view type from the item at that
     * position. The switch in convert relies on this value matching the codes registered in the
     * constructor.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TyfxDnzlEntity item) {
        // This is the baseline for every bind. The yellow, blue02 and red blocks become INVISIBLE
        // and keep their space, while blue01, blue03 and the tip and result texts become GONE.
        // Without this reset, a recycled holder could keep blocks shown for an earlier item. For
        // example, the red block of a three-phase voltage card would stay visible on a two-line
        // one.
        helper.getView(R.id.rl_item_tyfx_dnzl_yellow).setVisibility(View.INVISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue01).setVisibility(View.GONE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.INVISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue03).setVisibility(View.GONE);
        helper.getView(R.id.rl_item_tyfx_dnzl_red).setVisibility(View.INVISIBLE);
        helper.getView(R.id.tv_item_tyfx_dnzl_blue02_tips).setVisibility(View.GONE);
        helper.getView(R.id.tv_item_tyfx_dnzl_blue02_result).setVisibility(View.GONE);
        helper.getView(R.id.tv_item_tyfx_dnzl_red_tips).setVisibility(View.GONE);
        // The operation icon is registered on every bind whatever the type, so its taps go to the
        // item-child click listener.
        helper.addOnClickListener(R.id.iv_item_tyfx_dnzl_operation);
        // A code outside the five registered ones falls to default, leaving only the reset state
        // and no card name.
        switch (helper.getItemViewType()) {
            case 1:  //电压质量
                setVoltageHolder(helper, item);
                break;
            case 4:  //频率质量
                setFrequencyHolder(helper, item);
                break;
            case 6:  //功率因数
                setPowerFactorHolder(helper, item);
                break;
            case 7:  //电压谐波畸变率
                setVoltageHarmonicHolder(helper, item);
                break;
            case 9:  //电压三相不平衡度
                setVoltageUnbalance(helper, item);
                break;
            default:
                break;
        }
    }

    //电压质量
    private void setVoltageHolder(BaseViewHolder helper, TyfxDnzlEntity item) {
        // Yellow and blue02 hold the first two values. If isTwoItem is true, only the AB and BC
        // line voltages from getUab and getUcb are shown and red stays INVISIBLE. Otherwise red is
        // also shown, giving the A, B and C phase voltages from getUa, getUb and getUc.
        helper.getView(R.id.rl_item_tyfx_dnzl_yellow).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_item_tyfx_dnzl_name, "电压质量");
        if (item.isTwoItem()) {
            helper.setText(R.id.tv_item_tyfx_dnzl_yellow_name, "AB线电压")
                    .setText(R.id.tv_item_tyfx_dnzl_yellow_result, item.getReportDataBean().getUab().getResultMsg())
                    .setText(R.id.tv_item_tyfx_dnzl_blue02_name, "BC线电压")
                    .setText(R.id.tv_item_tyfx_dnzl_blue02_value, item.getReportDataBean().getUcb().getResultMsg());
        } else {
            helper.getView(R.id.rl_item_tyfx_dnzl_red).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_tyfx_dnzl_yellow_name, "A相电压")
                    .setText(R.id.tv_item_tyfx_dnzl_yellow_result, item.getReportDataBean().getUa().getResultMsg())
                    .setText(R.id.tv_item_tyfx_dnzl_blue02_name, "B相电压")
                    .setText(R.id.tv_item_tyfx_dnzl_blue02_value, item.getReportDataBean().getUb().getResultMsg())
                    .setText(R.id.tv_item_tyfx_dnzl_red_name, "C相电压")
                    .setText(R.id.tv_item_tyfx_dnzl_red_result, item.getReportDataBean().getUc().getResultMsg());
        }
    }

    //频率质量
    private void setFrequencyHolder(BaseViewHolder helper, TyfxDnzlEntity item) {
        // The three blue blocks hold the maximum, minimum and average of getFreq(), each followed
        // by Hz, so a maximum of 50.2 shows as "50.2Hz". The result message goes into blue02's
        // result text, which is why that view is made visible here.
        helper.getView(R.id.rl_item_tyfx_dnzl_blue01).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue03).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_item_tyfx_dnzl_blue02_result).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_item_tyfx_dnzl_name, "频率质量");
        helper.setText(R.id.tv_item_tyfx_dnzl_blue01_name, "最大值")
                .setText(R.id.tv_item_tyfx_dnzl_blue01_value, String.valueOf(item.getReportDataBean().getFreq().getMaxValue()) + "Hz")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_name, "最小值")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_value, String.valueOf(item.getReportDataBean().getFreq().getMinValue()) + "Hz")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_result, item.getReportDataBean().getFreq().getResultMsg())
                .setText(R.id.tv_item_tyfx_dnzl_blue03_name, "平均值")
                .setText(R.id.tv_item_tyfx_dnzl_blue03_value, String.valueOf(item.getReportDataBean().getFreq().getAvgValue()) + "Hz");
    }

    //功率因数
    private void setPowerFactorHolder(BaseViewHolder helper, TyfxDnzlEntity item) {
        // Only blue02 is used. Its name text joins the label, two spaces and the cos average, so
        // an average of 0.92 gives "平均值  0.92", and its value text holds the result message. Among
        // the five helpers, only this one shows the blue02 tips view.
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_item_tyfx_dnzl_blue02_tips).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_item_tyfx_dnzl_name, "功率因数");
        helper.setText(R.id.tv_item_tyfx_dnzl_blue02_name, "平均值" + "  " + String.valueOf(item.getReportDataBean().getCos().getAvgValue()))
                .setText(R.id.tv_item_tyfx_dnzl_blue02_value, item.getReportDataBean().getCos().getResultMsg());
    }

    //电压谐波畸变率
    private void setVoltageHarmonicHolder(BaseViewHolder helper, TyfxDnzlEntity item) {
        // Shows yellow, blue02 and red for phases A, B and C, filled from the result messages of
        // getHarm_a, getHarm_b and getHarm_c. Unlike the voltage card, there is no two-item
        // variant.
        helper.getView(R.id.rl_item_tyfx_dnzl_yellow).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_red).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_item_tyfx_dnzl_red_tips).setVisibility(View.GONE);
        helper.setText(R.id.tv_item_tyfx_dnzl_name, "电压谐波畸变率");
        helper.setText(R.id.tv_item_tyfx_dnzl_yellow_name, "A相电压谐波畸变率")
                .setText(R.id.tv_item_tyfx_dnzl_yellow_result, item.getReportDataBean().getHarm_a().getResultMsg())
                .setText(R.id.tv_item_tyfx_dnzl_blue02_name, "B相电压谐波畸变率")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_value, item.getReportDataBean().getHarm_b().getResultMsg())
                .setText(R.id.tv_item_tyfx_dnzl_red_name, "C相电压谐波畸变率")
                .setText(R.id.tv_item_tyfx_dnzl_red_result, item.getReportDataBean().getHarm_c().getResultMsg());
    }

    //电压三相不平衡度
    private void setVoltageUnbalance(BaseViewHolder helper, TyfxDnzlEntity item) {
        // Uses the same three-block layout as the frequency card but reads the getUblu() deviation
        // maximum, minimum and average, adding % instead of Hz. The result message again goes into
        // blue02's result text.
        helper.getView(R.id.rl_item_tyfx_dnzl_blue01).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue02).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_item_tyfx_dnzl_blue03).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_item_tyfx_dnzl_blue02_result).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_item_tyfx_dnzl_name, "电压三相不平衡度");
        helper.setText(R.id.tv_item_tyfx_dnzl_blue01_name, "最大值")
                .setText(R.id.tv_item_tyfx_dnzl_blue01_value, String.valueOf(item.getReportDataBean().getUblu().getDeviationMax()) + "%")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_name, "最小值")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_value, String.valueOf(item.getReportDataBean().getUblu().getDeviationMin()) + "%")
                .setText(R.id.tv_item_tyfx_dnzl_blue02_result, item.getReportDataBean().getUblu().getResultMsg())
                .setText(R.id.tv_item_tyfx_dnzl_blue03_name, "平均值")
                .setText(R.id.tv_item_tyfx_dnzl_blue03_value, String.valueOf(item.getReportDataBean().getUblu().getDeviationAvg()) + "%");
    }

}
