/*
 * Chart wrapper that takes all of its behaviour from HomeCombinedBarChartDeail and only swaps in a
 * MyMarkerView, built from the application context and the detail entity, as the tap bubble.
 */
package com.garbeza.eeyes.widget;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;

/**
 * 用能统计组合图表：与首页组合图表相同，气泡为 MyMarkerView
 */
public class CombinedBarChartDeail extends HomeCombinedBarChartDeail {

    public CombinedBarChartDeail(CombinedChart chart, int type, DayspowerDetailEntity bean, CombinedBarCallback callback) {
        super(chart, type, bean, callback);
    }

    @Override
    protected MarkerView createMarker(DayspowerDetailEntity bean) {
        return new MyMarkerView(MyApp.getContext(), bean);
    }
}
