/*
 * Wraps an MPAndroidChart LineChart to draw a single white curve over a transparent background.
 * The constructor only caches the three axes. showlineChart then stores the labels, string values
 * and selection callback, styles the chart and builds the data set with the last point ringed.
 * updateLine turns the string values into entries, hides the segments that touch "-" or empty
 * values, and installs a listener that forwards tapped entries to the callback.
 * setCicleUpdateColor must run after showlineChart, because it reuses the data set and data object
 * that showlineChart built.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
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

public class HomepageWhiteLineChartUtil extends BaseChart {
    private LineChart mlineChart;
    /**
     * Category labels for the x axis. The formatter indexes into this array, so it must hold at
     * least one element by the time the chart draws.
     */
    public String[] xData;
    /**
     * Y values as strings, one per x position. A "-" or an empty string marks a missing value.
     */
    private List<String> lists;
    private LineDataSet dataSettwo;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private LineData data;
    /**
     * Circle colours rebuilt by setCicleColor, with one entry per point index.
     */
    private List<Integer> coloursCicleTwo = new ArrayList<>();
    private NewLineChartCallback callback;
    private Context context;

    /**
     * Only caches the axis references. No styling or data is applied until showlineChart runs.
     */
    public HomepageWhiteLineChartUtil(LineChart newline_chart,Context context) {
        this.context = context;
        this.mlineChart = newline_chart;
        //获取坐标轴
        leftAxis = mlineChart.getAxisLeft();
        rightAxis = mlineChart.getAxisRight();
        xAxis = mlineChart.getXAxis();
    }

    /**
     * Applies the fixed look: no zoom, dragging allowed, legend and description off, and a white
     * bottom x axis with one label per integer step. The left y axis has transparent labels and a
     * transparent axis line, so only its white grid lines show. The right axis is configured but
     * disabled.
     */
    private void initLineChart() {
        mlineChart.setBackgroundColor(Color.TRANSPARENT);
        mlineChart.setDrawGridBackground(false);
        mlineChart.setScaleEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);//双击是否可缩放
        mlineChart.setContentDescription("");
        mlineChart.highlightValues(null);
        //可拖拽
        mlineChart.setTouchEnabled(true);
        mlineChart.setDragEnabled(true);
        //无缩放
        mlineChart.setScaleEnabled(false);
        mlineChart.setPinchZoom(false);
        //禁用描述
        mlineChart.getDescription().setEnabled(false);

        // 不绘制边框
        mlineChart.setDrawBorders(false);

        //获取图例
        Legend legend = mlineChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(9f);
        //下侧显示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //左侧显示
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //水平排列
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
        // 不显示图例
        legend.setEnabled(false);

        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xAxis.setDrawAxisLine(true);//绘制x轴线
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);
        //底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);//设置最小间隔，防止当放大时，出现重复标签。
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float position is truncated and wrapped by the label count. For example,
                // with seven labels the value 8.0 shows xData[1].
                return xData[(int) value % xData.length];
            }
        });
        // 取消右边y轴显示
        rightAxis.setEnabled(false);
        //设置网格线
        rightAxis.setDrawGridLines(true);
        //绘制 y轴
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisMinimum(0f);

        //左边y轴
        leftAxis.setEnabled(true);
        //设置网格线
        leftAxis.setDrawGridLines(true);
        //绘制 y轴
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setTextColor(Color.TRANSPARENT);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

    }

    /**
     * 显示曲线初始化值
     *
     * @param xData
     * @param index
     */
    public void showlineChart(String[] xData, int index, NewLineChartCallback callback, List<String> lists) {
        // Both arguments passed to updateLine below are the last label index, so on first display
        // only the final point's circle is white.
        this.xData = xData;
        this.lists = lists;
        this.callback = callback;
        //初始化图表
        initLineChart();
        //显示数据
        updateLine(xData.length - 1, xData.length - 1);
    }

    /**
     * Rebuilds the one data set from lists and attaches it to the chart. curIndex and maxIndex
     * only choose which circle is ringed. When lists is null, nothing is rebuilt or set.
     */
    private void updateLine(int curIndex, int maxIndex) {

        if (data == null) {
            data = new LineData();
        }
        // Drops the previous set at index 0, so the chart holds only the freshly rebuilt set.
        data.removeDataSet(0);

        // Per-entry line colours. Entry i is transparent when it or entry i-1 is "-", or when it
        // is "", so the curve into a missing value vanishes. Entry 0 and a one-element list are
        // always white. For example, ["3","-","5"] gives white, transparent, transparent.
        List<Integer> colour = new ArrayList<>();
        if (lists != null) {
            ArrayList<Entry> yVals = new ArrayList<Entry>(xData.length);
            //周内七天值依次刷新添加
            for (int i = 0; i < lists.size(); i++) {
                //如果值是 -  就绘制透明色
                if (lists.size() == 1) {
                    colour.add(MyApp.getContext().getResources().getColor(R.color.white));
                } else if (i > 0) {
                    if ((lists.get(i - 1).equals("-") || lists.get(i).equals("-")) || lists.get(i).equals("")) {
                        colour.add(Color.TRANSPARENT);
                    } else {
                        colour.add(MyApp.getContext().getResources().getColor(R.color.white));
                    }
                } else {
                    colour.add(MyApp.getContext().getResources().getColor(R.color.white));
                }
                // Missing values still get an entry at y 0, so x positions stay aligned with the
                // labels. Any other string must parse as a float, or parseFloat throws
                // NumberFormatException.
                if (lists.get(i).equals("-") || lists.get(i).equals("")) {
                    yVals.add(new Entry(i, 0.00f));//值后面的f
                } else {
                    //添加一个y轴值，包括索引
                    yVals.add(new Entry(i, Float.parseFloat(lists.get(i))));//值后面的f
                }
            }
            dataSettwo = new LineDataSet(yVals, "");
            //设置线条颜色
            dataSettwo.setColors(colour);
            //不绘制数据点的值
            dataSettwo.setDrawValues(false);

            //false表示只有在点击区域显示横线
            dataSettwo.setDrawHorizontalHighlightIndicator(false);
            //设置线宽
            dataSettwo.setLineWidth(1f);
            //设置，true 即折线的各折点是否有圆点
            dataSettwo.setDrawCircles(true);
            //实心圆
            dataSettwo.setDrawCircleHole(false);
            //设置为圆滑曲线
            dataSettwo.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            //填充背景的线条
            dataSettwo.setDrawFilled(true);

            // Must run after dataSettwo is created, because it writes the circle colours onto this
            // new set.
            setCicleColor(curIndex, maxIndex);

            // add the datasets
            data.addDataSet(dataSettwo);
            // Forwards the tapped entry to the callback field. A new listener replaces the old one
            // on every rebuild.
            mlineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    callback.getEntry(e);
                }

                @Override
                public void onNothingSelected() {

                }
            });
            //  设置数据
            mlineChart.setData(data);
        }
    }

    /**
     * 空数据显示曲线
     */
    public void setNullLine() {
        // Clears the chart's data and redraws it empty. The data object kept in this class is left
        // as it is.
        mlineChart.setData(null);
        mlineChart.invalidate();
    }

    /**
     * 动态设置最大值显示左右侧
     *
     * @param max
     * @param min
     * @param labelnum
     */
    public void setYAxis(float max, float min, int labelnum) {
        // A negative max leaves the current maximum unchanged, while the minimum is always
        // applied. Labels are not forced, so labelnum is a target rather than an exact count.
        if (max >= 0) {
            leftAxis.setAxisMaximum(max);
        }
        leftAxis.setAxisMinimum(min);

        leftAxis.setLabelCount(labelnum, false);
        if (max >= 0) {
            rightAxis.setAxisMaximum(max);
        }
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelnum, false);

        mlineChart.invalidate();
    }

    /**
     * 设置圆圈点的颜色 当前点为白色 其它圈设为透明色
     *
     * @param cur
     */
    public void setCicleColor(int cur, int divsionlen) {
        // Builds divsionlen + 1 colours with white only at index cur. For example, cur 2 and
        // divsionlen 6 give seven colours with the third one white. A cur outside 0..divsionlen
        // leaves every circle transparent.
        coloursCicleTwo.clear();
        for (int i = 0; i <= divsionlen; i++) {
            if (cur == i) {
                coloursCicleTwo.add(Color.WHITE);
            } else {
                coloursCicleTwo.add(Color.TRANSPARENT);
            }
        }
        dataSettwo.setCircleColors(coloursCicleTwo);
    }

    /**
     * 点击时刷新圆圈颜色
     * 动态设置圆圈颜色
     * cur 设置圆点的颜色  其它点都设置为透明色
     *
     * @param index
     */
    public void setCicleUpdateColor(int index, int allcur) {
        // Colours the current set first. Then, if the chart holds a set, it drops that set and
        // rebuilds through updateLine, which creates a fresh set and applies the same circle
        // colours to it.
        setCicleColor(index, allcur);
        //重绘图表
        if (mlineChart.getLineData().getDataSetCount() > 0) {
            mlineChart.getLineData().removeDataSet(0);
            updateLine(index, allcur);
        }
    }

    /**
     * Fixes the visible x range and the target label count, then redraws. The label formatter
     * wraps any position that runs past the label array.
     */
    public void setXAxis(float max, float min, int labelnum) {
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelnum, false);
        mlineChart.invalidate();
    }

    /**
     * Receives the entry the user taps on the chart.
     */
    public interface NewLineChartCallback {
        void getEntry(Entry entry);
    }
}
