/*
 * Sets up an MPAndroidChart line chart and fills it with one line per list of numeric strings,
 * plotting "-" and "" entries as zero. Callers use showlineChart. It stores the x labels and the
 * callback in fields, styles the chart, picks a marker view and then builds the data sets. The
 * x-axis formatter and the selection listener read those fields when they run, not when they are
 * created, so the latest showlineChart call decides what they use. Touching a point passes its
 * Entry to the callback.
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

/**
 * 区间统计折线图
 */
public class IntervalStatisticsChartUtil extends BaseChart {
    private LineChart mlineChart;
    /**
     * Created on the first updateLine and kept afterwards, so each later showlineChart adds its
     * data sets to the ones already there.
     */
    private LineData data;
    private Context context;
    /**
     * X labels indexed by whole x position; the axis formatter reads this field each time the axis
     * is drawn.
     */
    public String[] xData;
    /**
     * Read by the selection listener when a point is touched, so it is whichever callback the
     * latest showlineChart stored.
     */
    private NewLineChartCallback callback;
    private List<Integer> coloursCicleTwo = new ArrayList<>();
    /**
     * Colour for the list updateLine is working on: line_qjtj for index 0 and colorPointYellow for
     * every later index.
     */
    private int colorcurrent;
    public IntervalStatisticsChartUtil(LineChart mlineChart, Context context) {
        super();
        this.context = context;
        this.mlineChart = mlineChart;
    }

    /**
     * Only styles the chart and installs the marker; no data is attached here.
     */
    private void initLineChart(final String[] xData, List<String>... alllists) {
        mlineChart.setBackgroundColor(Color.TRANSPARENT);//设置背景色为透明色
        mlineChart.setDrawGridBackground(false);//是否画背景网格
        mlineChart.setScaleEnabled(false);//是否支持整体缩放
        mlineChart.setDoubleTapToZoomEnabled(false);// 双击手势缩放
        mlineChart.setContentDescription("");
        // Clears any existing highlight so a marker left from earlier data is not still shown.
        mlineChart.highlightValues(null);
        mlineChart.setTouchEnabled(true);
        mlineChart.setDragEnabled(true);
        mlineChart.setScaleEnabled(false);
        mlineChart.setPinchZoom(false);
        mlineChart.getDescription().setEnabled(false);  //表格描述
        mlineChart.setDrawBorders(false);
        YAxis leftAxis = mlineChart.getAxisLeft();//左y轴
        YAxis rightAxis = mlineChart.getAxisRight();//右y轴
        final XAxis xAxis = mlineChart.getXAxis();//x轴
        Legend legend = mlineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(9f);
        //设置显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is disabled, so the legend settings above have no visible effect.
        legend.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e6e6e6"));
        // Labels are still laid out at the bottom but drawn transparent, so the formatter runs
        // even though nothing shows.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Keeps the axis steps at whole x values, so each label maps to a single array slot.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is truncated and then wrapped by the label count; for example, x 7.0
                // with 5 labels gives label 2. xData must not be empty, because the modulo by zero
                // length would throw.
                return IntervalStatisticsChartUtil.this.xData[(int) value % IntervalStatisticsChartUtil.this.xData.length];
            }
        });

        // Only the left axis is shown; the right-axis settings below have no visible effect while
        // it is disabled.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisMinimum(0f);
        //左侧Y轴设置显示格式
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true); //Y轴网格
        leftAxis.setDrawAxisLine(true);//是否绘制线条
        leftAxis.setGridColor(Color.parseColor("#e6e6e6"));//设置格网的颜色
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setZeroLineWidth(2);
        leftAxis.setTextColor(Color.parseColor("#b7c5cb"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // With exactly two lists, the marker shows the first list's and the second list's values
        // at the touched x. With any other count, it shows only the first list. At least one list
        // is required, since alllists[0] is read here.
        if (alllists.length == 2) {
            //设置定制化Marker
            IntervalStatisticsMarkerView mv = new IntervalStatisticsMarkerView(MyApp.getContext(), xData, alllists[0], alllists[1]);
            // Gives the marker the chart, which it uses to read the chart width when placing
            // itself.
            mv.setChartView(mlineChart);
            mv.animate();
            mlineChart.setMarker(mv);
        } else {
            SercviceNewMarkerView mv = new SercviceNewMarkerView(MyApp.getContext(), xData, alllists[0]);
            mv.setChartView(mlineChart);
            mv.animate();
            mlineChart.setMarker(mv);
        }

    }

    /**
     * The fields must be set before the other steps, because the formatter and listener read them
     * later. Styling then comes before the data is attached.
     */
    public void showlineChart(String[] xData, int count, NewLineChartCallback callback, List<String>... alllists) {
        this.xData = xData;
        this.callback = callback;
        initLineChart(xData, alllists);
        updateLine(alllists);
    }

    /**
     * 设置显示多线
     *
     * @param alllists 用户表格数据
     */
    private void updateLine(List<String>... alllists) {
        if (data == null) {
            data = new LineData();
        }
        // Colours follow the list index, so a null first list still leaves the second list yellow.
        for (int i = 0; i < alllists.length; i++) {
            if (i == 0) {
                colorcurrent = MyApp.getContext().getResources().getColor(R.color.line_qjtj);
            } else {
                colorcurrent = MyApp.getContext().getResources().getColor(R.color.colorPointYellow);
            }
            List<Integer> coloursCicle = new ArrayList<>();
            // A null list gets no data set, but it still uses up its colour slot.
            if (alllists[i] != null) {
                ArrayList<Entry> values = new ArrayList<>(xData.length);
                for (int j = 0; j < alllists[i].size(); j++) {
                        // Builds one colour per entry. Every branch adds colorcurrent, so the
                        // whole line is one colour whatever the values are.
                        if (alllists[i].size() == 1) {
                            coloursCicle.add(colorcurrent);
                        } else if (j >= 0) {
                        if (!(alllists[i].get(j)).equals("-") && !(alllists[i].get(j)).equals("-")
                                && !(alllists[i].get(j)).equals("") && !(alllists[i].get(j)).equals("")
                                ) {
                            coloursCicle.add(colorcurrent);
                        } else {
                            coloursCicle.add(colorcurrent);
                        }
                    }
                    // Blank entries become zero points. For example, ["3.5","-","2"] gives
                    // (0,3.5), (1,0) and (2,2). Any other non-numeric string makes parseFloat
                    // throw NumberFormatException.
                    if ((alllists[i].get(j)).equals("-") || (alllists[i].get(j)).equals("")) {
                        values.add(new Entry(j, 0));
                    } else {
                        float value = Float.parseFloat(alllists[i].get(j));
                        values.add(new Entry(j, value));
                    }
                }
                LineDataSet set1;
                set1 = new LineDataSet(values, "");
                set1.setColors(coloursCicle);
                set1.setDrawValues(false);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setLineWidth(1f);// 设置线宽
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
                // Draws a smoothed curve through the points instead of straight segments.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                // Fill is off, so the fill colour set next is not drawn.
                set1.setDrawFilled(false);
                set1.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));//填充颜色
                data.addDataSet(set1);
                // Set once for each non-null list; each call replaces the previous listener, and
                // all of them do the same thing.
                mlineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        callback.getEntry(e);
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });
            }
        }
        // Attached only after every data set has been added, so the chart works out its axis
        // ranges from all the lines.
        mlineChart.setData(data);
    }


    /**
     * Requests a redraw so data attached by showlineChart shows up; none of the arguments are
     * used.
     */
    public void setXAxis(float minValue, float maxValue, int labelCount) {
        mlineChart.invalidate();
    }

    public void setYAxis(float minValue, float maxValue, int labelCount) {
    }

    /**
     * Gets the Entry the user touched, with x as the list index and y as the plotted value.
     */
    public interface NewLineChartCallback {
        public void getEntry(Entry e);
    }
}
