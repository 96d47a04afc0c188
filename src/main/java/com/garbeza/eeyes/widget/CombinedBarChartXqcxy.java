/*
 * Draws one report from a ReportXqcxybgBean on a caller-supplied CombinedChart: a gray bar band
 * for the response period under up to two lines, baseline and real-time power, with taps on line
 * points passed to a callback. The constructor configures the chart and axes. generateLineData and
 * generateBarData then each turn string lists from the bean into chart data, or null when their
 * lists are empty. Both go into one CombinedData whose x maximum fixes the axis range before it is
 * set on the chart, and updateBar can later reset the viewport.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;
import android.graphics.Matrix;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.entity.ReportXqcxybgBean;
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

public class CombinedBarChartXqcxy extends BaseChart {

    private CombinedChart mChart;
    public float barWidth = 0.90f;
    /**
     * Kept so generateBarData can read the time interval list; the marker view receives the same
     * bean.
     */
    private final ReportXqcxybgBean bean;


    public CombinedBarChartXqcxy(CombinedChart combinedChart, final ReportXqcxybgBean bean, final CombinedBarCallback callback) {
        this.mChart = combinedChart;
        this.bean = bean;
        // Must be non-empty, because the axis formatter divides by its length.
        final String[] times = bean.getTimeList();
        mChart.setContentDescription("");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);// 是否可以拖动
        mChart.setScaleEnabled(false);//是否可以缩放
        mChart.setPinchZoom(false);
        mChart.highlightValues(null);
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        XqcxyMarkerView mv = new XqcxyMarkerView(MyApp.getContext(), bean);

        mv.setChartView(mChart); // For bounds control
        mv.animate();
        mChart.setMarker(mv); // Set the marker to the chart


        // Bars are drawn first, so the lines are painted over the gray period band.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        };
        mChart.setDrawOrder(orders);
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(true);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextSize(Util.px2sp(MyApp.getContext(), 20));
        //y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);//左边的网格线
        leftAxis.setDrawAxisLine(true);//y坐标轴右边的线
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(Util.px2sp(MyApp.getContext(), 20));
        leftAxis.enableAxisLineDashedLine(1f, 1f, 0f);

        //x轴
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
                // Wraps the value by the number of times: with 96 times, x = 97 shows times[1].
                // The left padding at -0.5 truncates to 0 and shows times[0].
                if ((int) value % times.length == 0) {
                    return times[0];
                } else {
                    return times[(int) value % times.length];
                }
            }
        });

        CombinedData combinedData = new CombinedData();

        // Color and legend label are chosen by argument position, so the base list always gets
        // #6FCDCF and "基线负荷功率", and the real-time list always gets the second pair, even if the
        // first list is skipped.
        combinedData.setData(generateLineData(new String[]{"#6FCDCF", "#F3BB4A"}, bean.getBaseList(),
                bean.getRealTimeList()));
        combinedData.setData(generateBarData());

        // getXMax covers both the lines and the bars, so the axis spans the longer of them plus
        // half a slot at each end.
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only the line sets leave highlighting on here, so this receives line entries;
                // the period bars cannot be selected.
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setData(combinedData);
    }

    /**
     * 一条线对应一个图例,依次添加
     */
    private LineData generateLineData(String[] color, List<String>... data) {

        // No line data is built only when every list is null or empty.
        boolean hasData = false;
        // Line data is built only if at least one list has values; otherwise the method returns
        // null.
        for (List<String> list : data) {
            if (list != null && list.size() != 0) {
                hasData = true;
            }
        }
        if (hasData) {
            LineData d = new LineData();
            String[] item = {"基线负荷功率", "实时负荷功率"};
            for (int j = 0; j < data.length; j++) {
                // A null or empty list is skipped, but j keeps counting, so the remaining list
                // keeps its own color and label.
                if (data[j] == null || data[j].size() == 0) {
                    continue;
                }
                ArrayList<Entry> entries = new ArrayList<Entry>();
                List<Integer> colors = new ArrayList<>();
                for (int index = 0; index < data[j].size(); index++) {
                    // With one point there is no segment, so a single color is added for the point
                    // itself.
                    if (data[j].size() == 1) {
                        colors.add(Color.parseColor(color[j]));
                    } else {
                        // With more than one point, the color added at index i belongs to the
                        // segment from i - 1 to i, giving size - 1 colors, and the renderer draws
                        // segment k with color k. Color 0 is fully transparent, so any segment
                        // touching a "-" or "" point disappears. Example: "3", "-", "5" yields
                        // colors 0, 0 and no visible line.
                        if (index > 0) {
                            if (data[j].get(index - 1).equals("-") || data[j].get(index).equals("-") || data[j].get(index - 1).equals("") || data[j].get(index).equals("")) {
                                colors.add(0);
                            } else {
                                colors.add(Color.parseColor(color[j]));
                            }
                        }


                    }

                    if (data[j].get(index).equals("-") || data[j].get(index).equals("")) {
                        // Missing points still get an entry so that x stays equal to the list
                        // index; y = -1 lies below the axis minimum of 0, and the segments
                        // touching them are already transparent.
                        entries.add(new Entry(index, -1));
                    } else {
                        // Throws NumberFormatException for any other non-numeric string.
                        entries.add(new Entry(index, Float.parseFloat(data[j].get(index))));
                    }
                }

                LineDataSet linedataSet = new LineDataSet(entries, item[j]);
                linedataSet.setColors(colors);
                linedataSet.setLineWidth(1f);
                linedataSet.setDrawHorizontalHighlightIndicator(false);
                linedataSet.setDrawValues(false);           //on the data point
                linedataSet.setMode(LineDataSet.Mode.LINEAR);
                linedataSet.setDrawCircles(false);
                linedataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

                d.addDataSet(linedataSet);
            }
            return d;
        }
        return null;
    }

    private BarData generateBarData() {

        // No bar data is built when the interval list is null or empty.
        if (bean.getTimeIntervalIndex() == null || bean.getTimeIntervalIndex().size() == 0) {
            return null;
        }

        ArrayList<BarEntry> bars = new ArrayList<BarEntry>();
        List<Integer> colors = new ArrayList<>();
        for (int index = 0; index < bean.getTimeIntervalIndex().size(); index++) {
            // Missing values become zero-height bars, so only slots with numbers show the band.
            if (bean.getTimeIntervalIndex().get(index).equals("-") || bean.getTimeIntervalIndex().get
                    (index).equals("")) {
                bars.add(new BarEntry(index, 0f));
            } else {
                bars.add(new BarEntry(index, Float.parseFloat((String) bean.getTimeIntervalIndex().get(index))));
            }
            colors.add(Color.parseColor("#C6C6C6"));
        }

        BarDataSet set1 = new BarDataSet(bars, "响应时段");
        // With highlighting off, taps cannot select the bars, so the callback and the marker only
        // see line points.
        set1.setHighlightEnabled(false);
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#C6C6C6"));
        set1.setValueTextColor(Color.rgb(60, 220, 78));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(set1);
        // A width of 1.1 is wider than the 1-unit spacing of x, so neighbouring bars overlap and a
        // run of nonzero values reads as one continuous band.
        barData.setBarWidth(1.1f);
        return barData;
    }

    /**
     * Sets the chart's touch matrix back to identity and redraws, undoing any drag.
     */
    public void updateBar() {

        Matrix matrix = new Matrix();
        mChart.getViewPortHandler().refresh(matrix, mChart, true);
    }

    /**
     * Receives the line entry the user tapped.
     */
    public interface CombinedBarCallback {
        void getEntry(Entry entry);
    }
}
