/*
 * Configures an MPAndroidChart line chart from string-valued series and fixed x labels. The
 * constructor only caches the chart's three axes. showlineChart stores the labels and callback,
 * then initLineChart styles the chart, legend, axes and marker, and updateLine turns each series
 * into a filled cubic line data set. setYAxis and setXAxis can be called afterwards to pin axis
 * ranges and redraw. The axis formatter reads the xData field on every redraw, so reassigning it
 * changes the labels shown.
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

public class ReportGlysfxChartUtil extends BaseChart {


    private List<Integer> coloursCicleTwo = new ArrayList<>();

    private Context context;
    private LineChart mlineChart;
    private XAxis xAxis;                //X轴

    private YAxis leftAxis;             //左侧Y轴
    private YAxis rightAxis;             //右侧Y轴

    private LineData data;
    private LineDataSet dataSettwo;
    private int colorcurrent;

    /**
     * Shared with the x-axis formatter and replaced by each showlineChart call.
     */
    public String[] xData;

    /**
     * Set by showlineChart and read by the selection listener that updateLine installs.
     */
    private NewLineChartCallback callback;

    /**
     * Receives the Entry the user selects on the chart, forwarded unchanged from the chart's
     * value-selected listener.
     */
    public interface NewLineChartCallback {

        void getEntry(Entry e);

    }

    /**
     * No styling is applied here, so the chart looks like the library default until showlineChart
     * runs.
     */
    public ReportGlysfxChartUtil(LineChart mlineChart, Context context) {
        this.context = context;
        this.mlineChart = mlineChart;
        //获取左侧 Y 轴
        leftAxis = this.mlineChart.getAxisLeft();
        //获取右侧 Y 轴
        rightAxis = this.mlineChart.getAxisRight();
        //获取 X 轴
        xAxis = this.mlineChart.getXAxis();

    }

    /**
     * Touch and drag stay on while scaling, double-tap zoom and pinch zoom are off, so the user
     * can pan and highlight but never zoom.
     */
    private void initLineChart(String[] xData, String[] lineNames, List<String>... alllists) {

        // 不显示图表网格背景
        mlineChart.setBackgroundColor(Color.TRANSPARENT);
        mlineChart.setDrawGridBackground(false);
        //  不可缩放
        mlineChart.setScaleEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);
        //设置描述文本
        mlineChart.setContentDescription("");
        // Passing null clears any previous highlight, so a marker left over from earlier data is
        // not shown over the new lines.
        mlineChart.highlightValues(null);  //清除高亮
        mlineChart.setTouchEnabled(true);  //触摸
        // 设置是否可以拖动
        mlineChart.setDragEnabled(true);
        // 设置是否可以缩放
        mlineChart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        mlineChart.setPinchZoom(false);
        //图表描述禁用
        mlineChart.getDescription().setEnabled(false);
        mlineChart.setDrawBorders(false);

        // The marker receives the line names, x labels and raw string lists, the same data the
        // lines are built from.
        TyMarkerView mv = new TyMarkerView(MyApp.getContext(), lineNames, xData, alllists);
        mv.setChartView(mlineChart); // For bounds control
        mv.animate();//动画
        mlineChart.setMarker(mv); // Set the marker to the chart

        //折线（图例）标签 设置
        Legend mLegend = mlineChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setEnabled(true);

        //x轴
        xAxis.setDrawGridLines(false);// 是否绘制X轴上的网格线（背景里面的竖线）
        xAxis.setDrawAxisLine(true);
        // Transparent text hides the x labels, while the axis line and granularity still take
        // effect.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize((float) 9);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴相邻点之间的距离
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float position is cast to int and wrapped by the label count. With three
                // labels, a value of 4 shows label 1. With no labels it shows an empty string.
                if (ReportGlysfxChartUtil.this.xData.length != 0) {
                    return ReportGlysfxChartUtil.this.xData[(int) value % ReportGlysfxChartUtil.this.xData.length];
                }
                return "";
            }
        });

        // The right axis is hidden, but setYAxis still updates its range so it matches the left
        // axis if it is enabled.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);// 是否绘制Y轴上的网格线（背景里面的横线）
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisMinimum((float) (0.0));

        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);// 是否绘制Y轴上的网格线（背景里面的横线）
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.parseColor("#e6e6e6"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setZeroLineWidth((float) 2);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * The fields must be set before the two calls that follow, because the formatter and listener
     * read them later and updateLine sizes its entry lists from xData. Each series index needs a
     * parsable colour string in colours.
     */
    public void showlineChart(String[] xData, final String[] lineNames, String[] colours, NewLineChartCallback callback, List<String>... alllists) {
        this.xData = xData;
        this.callback = callback;
        this.initLineChart(xData, lineNames, alllists);
        this.updateLine(colours, alllists);
    }

    private void updateLine(String[] colours, List<String>... alllists) {

        /*LineDataSet 一组数据点（Entry）的线条数据，用于管理一组数据在图表上的显示*/
        if (data == null) {
            data = new LineData();
        }
        String[] mylinelabel = new String[]{"功率因数", "负荷率", "负载率"};
        for (int i = 0; i < alllists.length; i++) {

            List<Integer> mycolorCircletwo = new ArrayList<>();
            // Null or empty lists are skipped, but i still advances, so colours[i] and the label
            // stay aligned with the series' position in alllists.
            if (alllists[i] != null && alllists[i].size() != 0) {
                ArrayList<Entry> listlight = new ArrayList<>(xData.length);
                for (int fish = 0; fish < alllists[i].size(); fish++) {
                    if (alllists[i].size() == 1) {
                        mycolorCircletwo.add(Color.parseColor(colours[i]));
                    } else if (fish > 0) {
                        if (alllists[i].get(fish - 1).equals("-") || alllists[i].get(fish).equals("-") || alllists[i].get(fish).equals("")) {
                            mycolorCircletwo.add(Color.TRANSPARENT);
                        } else {
                            mycolorCircletwo.add(Color.parseColor(colours[i]));
                        }
                    }

                    // A "-" or empty string is plotted as 0 at its index, and any other
                    // non-numeric string throws NumberFormatException. For example,
                    // ["3.5","-","4"] becomes (0,3.5), (1,0), (2,4).
                    if (alllists[i].get(fish).equals("-") || alllists[i].get(fish).equals("")) {
                        listlight.add(new Entry(fish, 0f));
                    } else {
                        listlight.add(new Entry(fish, Float.parseFloat(alllists[i].get(fish))));
                    }
                }

                // The legend label is picked by series index from a three-name array, so a
                // non-empty series at index 3 or beyond throws ArrayIndexOutOfBoundsException.
                dataSettwo = new LineDataSet(listlight, mylinelabel[i]);

                //设置颜色
                dataSettwo.setColor(Color.parseColor(colours[i]));
                dataSettwo.setDrawValues(false);
                dataSettwo.setDrawHorizontalHighlightIndicator(false);
                // 设置折现宽度：默认1f
                dataSettwo.setLineWidth(1f);

                //点相关的设置
                dataSettwo.setDrawCircles(false);//是否在点上绘制圆圈（点的样式）
                dataSettwo.setDrawCircleHole(false);

                // Cubic Bezier smoothing plus a fill drawn under the curve. Every series uses the
                // same fill colour resource, and only the line colour differs.
                dataSettwo.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置折线为曲线模式（默认是折线的锯齿）
                //设置线条的填充（为true，才有渲染的效果）
                dataSettwo.setDrawFilled(true);
                dataSettwo.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));

                //数据
                data.addDataSet(dataSettwo);

                //Highlight回调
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
            //填充数据
            mlineChart.setData(data);
        }

    }

    /**
     * A negative max leaves the maximum to the library, while min is always applied. The label
     * count is a hint (force = false). Both axes get the same values, and the chart is then
     * invalidated to redraw.
     */
    public void setYAxis(float max, float min, int labelcount) {
        if (max >= 0) {
            leftAxis.setAxisMaximum(max);
        }
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(labelcount, false);

        if (max >= 0) {
            rightAxis.setAxisMaximum(max);
        }
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelcount, false);
        mlineChart.invalidate();
    }


    /**
     * Unlike setYAxis there is no sentinel, so all three values are applied as given before the
     * chart is invalidated.
     */
    public void setXAxis(float max, float min, int labelcount) {
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelcount, false);
        mlineChart.invalidate();
    }


}
