/*
 * Each row presents one wire's energy-storage analysis. It shows a paragraph whose wire name and
 * figures are highlighted in colorPointRed, a chart title, and a line chart of three load curves.
 * The contact footer appears only under the last row. Rows with an empty load curve get a blank
 * chart.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.EnergyStorageBean;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.YhjtYlkjChartUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class CnylyhkjAdapter extends BaseQuickAdapter<EnergyStorageBean.ListBean, BaseViewHolder> {

    /**
     * This holds the same list that was handed to the base adapter.
     */
    private List data;

    public CnylyhkjAdapter(@Nullable List data) {
        super(R.layout.item_enetgy_stirage, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyStorageBean.ListBean item) {

        // Showing the footer only at the final adapter position places it once, after the whole
        // list.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.tv_bottom_lxr, true);
        } else {
            helper.setVisible(R.id.tv_bottom_lxr, false);
        }


        // The fixed sentence fragments alternate with the wire name and six figures. Each figure
        // passes through Util.getHenggang before it is appended. Each figure is followed by a
        // setForegroundColor call with colorPointRed.
        helper.setText(R.id.tv_bottom_content,
                new SpanUtils()
                        .append("分析结果：")
                        .append(item.getWireName()).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("存在储能盈利空间，建议配置容量为")
                        .append(Util.getHenggang(item.getStorageCapacity())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("kWh的储能系统，预计投资额为")
                        .append(Util.getHenggang(item.getInvestmentCost())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("元。储能系统投入后将以变功率模式运行，每天谷电时段利用电网低价谷电进行储能，在电价尖峰时段释放所储电能，投入后预计每月可降低基本电费")
                        .append(Util.getHenggang(item.getDemandCostSaving())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("元，获得峰谷电价差收益")
                        .append(Util.getHenggang(item.getLoadShiftingProfit())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("元。储能系统预计年收益")
                        .append(Util.getHenggang(item.getAnnualProfit())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("元，投资回收期为")
                        .append(Util.getHenggang(item.getPaybackPeriod())).setForegroundColor(MyApp.getContext().getResources().getColor(R.color.colorPointRed))
                        .append("年。")
                        .create()
        );


        helper.setText(R.id.tv_title, item.getWireName() + "储能优化负荷曲线示意图");


        LineChart lineChart = helper.getView(R.id.linechart_cnyl);
        // A new chart helper wraps this row's chart on every bind, so no chart state is held in
        // the adapter.
        YhjtYlkjChartUtil utill = new YhjtYlkjChartUtil(lineChart, MyApp.getContext());
        // An empty no-data text keeps a row without data as a blank area instead of a message.
        lineChart.setNoDataText("");
        // A null load curve throws here. An empty curve clears the chart through setData(null), so
        // a recycled chart drops the previous row's lines.
        if (item.getLoadCurve().size() != 0) {

            // The x labels come from DateUtil's getDatas(15). The three colours are passed in the
            // same order as the three curves after the callback: load, modified load and storage
            // load.
            utill.showlineChart(DateUtil.getInstance().getDatas(15), new String[]{"#F7C31E", "#36CEA2", "#1EB7E3"}, new YhjtYlkjChartUtil.NewLineChartCallback() {
                @Override
                public void getEntry(Entry entry) {
                    entry.getX();
                }
            }, item.getLoadCurve(), item.getModifiedLoadCurve(), item.getStorageLoadCurve());

        } else {
            lineChart.setData(null);
        }


    }
}
