/*
 * Configures an MPAndroidChart line chart and fills it with one line per series of string values,
 * where "-" or an empty string marks a missing point. The constructor only caches the chart's
 * three axes. showlineChart stores the labels, titles, series and flag, then calls initLineChart,
 * which reads those fields to style the chart, marker and limit lines. It then builds the data
 * sets and forwards taps to a callback. The set*Axis methods adjust axis ranges afterwards.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 多条线的图表
 */
public class LinePanyuYxjcUtil extends BaseChart {


    /**
     * Texts and y values of the dashed limit lines, chosen from flag in initLineChart; index i of
     * one pairs with index i of the other.
     */
    private String[] wenzi;
    private float[] biaos;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private LineChart mlineChart;
    public List<String> xData;
    private LineDataSet dataSet;
    private Context context;
    private String[] titles;
    private List<List<String>> lists;
    /**
     * Selects the limit-line preset; must be non-null, since initLineChart calls equals on it.
     */
    private String flag;

    public LinePanyuYxjcUtil(LineChart mlineChart, Context context) {
        this.context = context;
        this.mlineChart = mlineChart;
        //坐标
        leftAxis = this.mlineChart.getAxisLeft();
        rightAxis = this.mlineChart.getAxisRight();
        xAxis = this.mlineChart.getXAxis();

    }

    /**
     * Depends on titles, xData, lists and flag being stored first, which is why showlineChart
     * calls it after assigning them. Tapping and dragging stay enabled while every kind of zoom is
     * off.
     */
    private void initLineChart() {
        mlineChart.setBackgroundColor(Color.WHITE);
        mlineChart.setDrawGridBackground(false);
        mlineChart.setScaleEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);//双击缩放功能
        mlineChart.setContentDescription("");
        mlineChart.highlightValues(null);
        mlineChart.setTouchEnabled(true);
        mlineChart.setDragEnabled(true);
        mlineChart.setScaleEnabled(false);
        mlineChart.setPinchZoom(false);

        mlineChart.getDescription().setEnabled(false);
        //隐藏图表的其他线条
        mlineChart.setDrawBorders(false);
        TyTwoMarkerView mv = new TyTwoMarkerView(MyApp.getContext(), titles, xData, lists);
        mv.setChartView(mlineChart); // For bounds control
        mv.animate();
        mlineChart.setMarker(mv);
        Legend l = mlineChart.getLegend();//图例
        l.setTextSize(9f);
        // modify the legend ...
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setEnabled(false);
        //y右轴
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisMinimum(0f);
        ////x轴
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e6e6e6"));
        // Labels are painted transparent, so the axis line shows but category names do not.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, matching the integer indexes used as entry
        // x.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Wraps the x value around the label count, e.g. value 5 with 4 labels reads index
                // 1; an empty list yields "" and skips the modulo by zero.
                String result = "";
                if (xData.size() != 0) {
                    result = xData.get((int) value % xData.size());
                }

                return result;
            }
        });
        ////y左轴
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.parseColor("#e6e6e6"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setZeroLineWidth(2f);
        leftAxis.setTextColor(Color.parseColor("#4c4c4c"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // An empty flag adds no limit lines; each of the four presets supplies matching arrays
        // that the loop turns into dashed green lines drawn behind the data.
        if (!flag.equals("")) {
            if (flag.equals("fzl")) {
                wenzi = new String[]{"安全运行警示100%", "经济运行参考线80%"};
                biaos = new float[]{100, 80};
            } else if (flag.equals("glys")) {
                wenzi = new String[]{"上限：1", "下限：0.9"};
                biaos = new float[]{(float) 1, (float) 0.9};
            } else if (flag.equals("dyxbfl")) {
                wenzi = new String[]{"国际根植5%"};
                biaos = new float[]{(float) 5};
            } else if (flag.equals("sxdybphd")) {
                wenzi = new String[]{"国际根植4%"};
                biaos = new float[]{(float) 4};
            }
            String colors[] = {"#2DD184"};
            for (int i = 0; i < biaos.length; i++) {
                LimitLine limits = new LimitLine(biaos[i], wenzi[i]);
                limits.setLineWidth(1f);
                limits.setTextSize(8f);
                limits.setLineColor(Color.parseColor(colors[0]));
                limits.setTextColor(Color.parseColor(colors[0]));
                limits.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                limits.enableDashedLine(5f, 3f, 0f);
                leftAxis.setDrawLimitLinesBehindData(true);
                leftAxis.addLimitLine(limits);

            }
        }

    }


    /**
     * Each non-null list in lists1 becomes one line titled titles[j] and coloured with resource
     * colores[j], so both arrays need at least as many elements as lists1. Values other than "-"
     * or "" must parse as floats, else Float.parseFloat throws NumberFormatException.
     */
    public void showlineChart(String flag, List<String> xData, String[] titles, int[] colores, NewLineChartCallback callback, List<List<String>> lists1) {

        this.xData = xData;
        this.titles = titles;
        this.lists = lists1;
        this.flag = flag;
        initLineChart();

        LineData data = new LineData();
        for (int j = 0; j < lists1.size(); j++) {
            List<Integer> colorss = new ArrayList<Integer>();//线条颜色
            if (lists1.get(j) != null) {
                List<Entry> values = new ArrayList<Entry>(xData.size());
                // The colour added at step i paints the segment from point i-1 to point i; a
                // segment touching a missing value gets colour 0, which is fully transparent. For
                // ["3","-","5","6"] the entries are y 3, 0, 5, 6 and the colours [0, 0, c], so
                // only the line from point 2 to 3 shows.
                for (int i = 0; i < lists1.get(j).size(); i++) {
                    //绘制圆点和线 1:绘制单个点
                    if (lists1.get(j).size() == 1) {
                        colorss.add(MyApp.getContext().getResources().getColor(colores[j]));
                    } else if (i > 0) {
                        if (lists1.get(j).get(i - 1).equals("-") || lists1.get(j).get(i - 1).equals("") || lists1.get(j).get(i).equals("-") || lists1.get(j).get(i).equals("")) {
                            colorss.add(0);
                        } else {
                            colorss.add(MyApp.getContext().getResources().getColor(colores[j]));
                        }
                    }

                    if (!lists1.get(j).get(i).equals("-") && !lists1.get(j).get(i).equals("")) {
                        values.add(new Entry(i, Float.parseFloat(lists1.get(j).get(i))));
                    } else {
                        values.add(new Entry(i, 0));
                    }
                }

                dataSet = new LineDataSet(values, titles[j]);
                dataSet.setColors(colorss);//曲线颜色
                dataSet.setDrawValues(false);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setLineWidth(1f);
                dataSet.setDrawCircles(false);
                data.addDataSet(dataSet);
            }
        }

        // The entry passed on has x equal to the point's index in its series; callback must be
        // non-null by the time a value is tapped.
        mlineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //通过LineData对象才能给图表设置数据
        mlineChart.setData(data);
    }

    //设置y左右轴最大最小值
    public void setYYAxis(float max, float min, int count) {
        // A negative max keeps the upper bound computed from the data, while min is always
        // applied. The right axis gets the same range even though initLineChart disables it.
        if (max >= 0)
            leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(count, false);
        if (max >= 0)
            rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(count, false);
        mlineChart.invalidate();
    }

    //设置y轴最大最小值
    public void setYAxis(float max, float min, int count) {
        // Left axis only and without invalidate, so the new range shows on the chart's next
        // redraw.
        if (max >= 0)
            leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(count, false);
    }


    //设置x轴最大最小值
    public void setXAxis(float max, float min, int count) {
        // Bounds are in index units, since entries sit at x = 0, 1, 2 and so on.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(count, false);
        mlineChart.invalidate();

    }

    public interface NewLineChartCallback {
        /**
         * 点击点后的一个回调
         */
        void getEntry(Entry e);
    }
}
