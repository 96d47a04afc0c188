/*
 * Binds each gas statistic to a card. The card's title carries the unit in full-width parentheses,
 * and its line chart plots the statistic's values against the item's time labels. Drawing is
 * handed to YqjcLinechartUtil, which is created anew for the recycled chart on every bind.
 */
package com.garbeza.eeyes.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.YqtjBean;
import com.garbeza.eeyes.widget.YqjcLinechartUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 用气统计：每个统计量一张卡片，标题和按时间的折线图
 */
public class YongqitongfjiAdapter extends BaseQuickAdapter<YqtjBean.PointListBean.LabelListBean, BaseViewHolder> {
    public YongqitongfjiAdapter(@Nullable List<YqtjBean.PointListBean.LabelListBean> data) {
        super(R.layout.item_yongqitongji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YqtjBean.PointListBean.LabelListBean item) {
        String unit = item.getUnit();
        // Example: label "Flow" with unit "m³" gives "Flow（m³）". An empty or null unit leaves just
        // "Flow".
        helper.setText(R.id.tv_item_yqtj_title, TextUtils.isEmpty(unit) ? item.getLabelName() : item.getLabelName() + "（" + unit + "）");

        // 横轴为页面设置的时间，数据为该统计量的一条线
        List<String> times = item.getTimes();
        // The chart helper takes one data list per series, so the single list is wrapped to match
        // the one name and one colour passed below.
        List<List<String>> lists = new ArrayList<>();
        lists.add(item.getDataList());
        LineChart chart = helper.getView(R.id.lc_item_yqtj);
        new YqjcLinechartUtil(chart, MyApp.getContext()).showlineChart(unit, times, new String[]{item.getLabelName()},
                new int[]{R.color.colorPrimary}, new YqjcLinechartUtil.NewLineChartCallback() {
                    // Left empty, so tapping a point on the chart triggers nothing.
                    @Override
                    public void getEntry(Entry e) {
                    }
                }, lists);
    }
}
