package com.garbeza.eeyes.widget;

import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用能统计组合图表：日（101）为单色柱，其他为尖峰平谷堆叠柱，折线为功率
 */
public class CombinedBarChartDeail extends BaseChart {

    private final int dateType;
    private CombinedChart mChart;
    private final DayspowerDetailEntity bean;

    public CombinedBarChartDeail(CombinedChart chart, int type, DayspowerDetailEntity bean, final CombinedBarCallback callback) {
        this.mChart = chart;
        this.bean = bean;
        this.dateType = type;
        final List<String> times = bean.getTimeListResu() == null ? new ArrayList<String>() : bean.getTimeListResu();
        mChart.setContentDescription("");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.highlightValues(null);
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        // 气泡显示该时间点的功率和尖峰平谷电量
        MyMarkerView mv = new MyMarkerView(MyApp.getContext(), bean);
        mv.setChartView(mChart);
        mv.animate();
        mChart.setMarker(mv);

        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextSize(Util.px2sp(MyApp.getContext(), 18));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(Util.px2sp(MyApp.getContext(), 18));
        leftAxis.enableGridDashedLine(5f, 5f, 0f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (times.size() != 0) {
                    return times.get((int) value % times.size());
                } else {
                    return "";
                }
            }
        });

        CombinedData data = new CombinedData();
        data.setData(generateLineData());
        data.setData(generateBarData());
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                callback.getEntry(entry);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * 功率折线（右轴），无数据（hasNum=0）时不画线；"-" 或 "" 画在 -1 且线段透明
     */
    private LineData generateLineData() {
        List<String> values = bean.getZxtListResu();
        if (values == null || values.size() == 0) {
            return null;
        }
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        List<Integer> colors = new ArrayList<>();
        for (int index = 0; index < values.size(); index++) {
            if (values.size() == 1) {
                colors.add(Color.rgb(74, 74, 74));
            } else if (index > 0) {
                if (isEmpty(values.get(index - 1)) || isEmpty(values.get(index))) {
                    colors.add(Color.TRANSPARENT);
                } else {
                    colors.add(Color.rgb(74, 74, 74));
                }
            }
            if (isEmpty(values.get(index))) {
                entries.add(new Entry(index, -1));
            } else {
                entries.add(new Entry(index, Float.parseFloat(values.get(index))));
            }
        }

        LineDataSet set = new LineDataSet(entries, "Line DataSet");
        set.setColors(colors);
        set.setLineWidth(1);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawCircles(false);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);
        return d;
    }

    /**
     * 日：每点一根带颜色的柱；周、月、年、区间：尖、峰、平、谷四段堆叠
     */
    private BarData generateBarData() {
        BarData d = null;
        if (dateType == 101) {
            if (bean.getZztListResu() != null && bean.getZztListResu().size() != 0) {
                ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
                List<Integer> colors = new ArrayList<>();
                for (int index = 0; index < bean.getZztListResu().size(); index++) {
                    DayspowerDetailEntity.ZztListResuBean item = bean.getZztListResu().get(index);
                    entries.add(new BarEntry(index, isEmpty(item.getY()) ? 0 : Float.parseFloat(item.getY())));
                    colors.add(isEmpty(item.getColor()) ? Color.TRANSPARENT : Color.parseColor(item.getColor()));
                }
                BarDataSet set = new BarDataSet(entries, "Barday");
                set.setHighlightEnabled(false);
                set.setDrawValues(false);
                set.setColors(colors);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                d = new BarData(set);
            }
        } else {
            if (bean.getZztSListResu() != null && bean.getZztSListResu().size() != 0) {
                List<List<String>> bars = new ArrayList<>();
                bars.add(bean.getZztSListResu());
                bars.add(bean.getZztPListResu());
                bars.add(bean.getZztFListResu());
                bars.add(bean.getZztVListResu());
                List<Integer> colors = new ArrayList<>();
                colors.add(Color.parseColor(bean.getColor().getS()));
                colors.add(Color.parseColor(bean.getColor().getP()));
                colors.add(Color.parseColor(bean.getColor().getF()));
                colors.add(Color.parseColor(bean.getColor().getV()));

                ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
                for (int index = 0; index < bean.getZztSListResu().size(); index++) {
                    float[] a = new float[4];
                    for (int i = 0; i < 4; i++) {
                        String value = index < bars.get(i).size() ? bars.get(i).get(index) : "";
                        a[i] = isEmpty(value) ? 0 : Float.parseFloat(value);
                    }
                    entries.add(new BarEntry(index, a));
                }
                BarDataSet set = new BarDataSet(entries, "Bar");
                set.setHighlightEnabled(false);
                set.setDrawValues(false);
                set.setColors(colors);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                d = new BarData(set);
            }
        }
        return d;
    }

    private boolean isEmpty(String value) {
        return value == null || value.equals("-") || value.equals("");
    }

    public interface CombinedBarCallback {
        void getEntry(Entry e);
    }
}
