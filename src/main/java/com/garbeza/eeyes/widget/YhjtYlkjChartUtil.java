/*
 * Wraps an MPAndroidChart line chart to plot several series of numeric strings as filled cubic
 * curves against a shared set of x labels. The constructor caches the chart's axis objects.
 * showlineChart stores the labels and callback, styles the chart and installs the popup marker
 * through initLineChart, then updateLine turns each non-null list into a dataset added to one
 * shared LineData. The strings "-" and "" are plotted as zero. setYAxis and setXAxis can then
 * adjust ranges and redraw.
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

public class YhjtYlkjChartUtil extends BaseChart {

    /**
     * Created lazily on the first updateLine and kept afterwards, so every later showlineChart
     * appends its datasets to the same LineData instead of replacing it.
     */
    private LineData data;
    private LineDataSet dataSettwo;
    /**
     * Set by showlineChart before updateLine runs, because the axis formatter and the entry list
     * capacity both read it.
     */
    public String[] xData;
    private NewLineChartCallback callback;
    private List<Integer> coloursCicleTwo =new ArrayList<>();//曲线点的颜色集合
    private int colorcurrent;//曲线点的颜色
    private LineChart mlineChart;
    private Context context;

    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    /**
     * Caches the chart's left, right and X axis objects so the setup and range methods can change
     * them before or after data is set.
     */
    public YhjtYlkjChartUtil(LineChart lineChart, Context context) {
        this.context = context;
        this.mlineChart = lineChart;
        leftAxis = mlineChart.getAxisLeft();
        rightAxis = mlineChart.getAxisRight();
        xAxis = mlineChart.getXAxis();
    }
    /**
     * Configures the chart so it can be dragged but not zoomed, and hands the same labels and raw
     * lists to the marker, which shows every series at the touched index.
     */
    private void initLineChart(final String[] xAxisValues,List<String> ... alllists){
        mlineChart.setBackgroundColor(Color.TRANSPARENT);
        mlineChart.setDrawGridBackground(false);
        mlineChart.setScaleEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);
        mlineChart.setContentDescription("");
        mlineChart.highlightValues(null);
        mlineChart.setTouchEnabled(true);//设置是否可以触摸
        mlineChart.setDragEnabled(true);// 是否可以拖拽
        mlineChart.setScaleEnabled(false);// 收否可缩放
        mlineChart.setPinchZoom(false);
        mlineChart.getDescription().setEnabled(false);
        mlineChart.setDrawBorders(false);//是否显示边线
        // The marker receives the raw string lists rather than the parsed entries, so it can show
        // placeholders instead of the plotted zeros.
        YhjtYlkjMarkerView mv = new YhjtYlkjMarkerView(MyApp.getContext(),xAxisValues,alllists);
        mv.setChartView(mlineChart); // For bounds control
        mv.animate();
        mlineChart.setMarker(mv);
        Legend mLegend = mlineChart.getLegend();
        //图示(设置legend为线型)
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setTextSize(9f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setEnabled(true);//是否显示图例

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setAxisLineColor(Color.parseColor("#e6e6e6"));
        // Labels are painted transparent: they take up layout space but are not visible.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float position is truncated and wrapped by the label count; for example,
                // with 96 labels, 97.0 gives xData[1]. An empty array makes the integer modulo
                // throw ArithmeticException.
                return xData[(int) value % xData.length];
            }
        });
        // The right axis is hidden, but setYAxis still sets its limits.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setAxisMinimum(0f);

        leftAxis.setEnabled(true);//是否显示Y轴
        leftAxis.setDrawGridLines(true);//是否绘制坐标格线
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.parseColor("#e6e6e6"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setZeroLineWidth(2f);
        leftAxis.setTextColor(Color.parseColor("#b7c5cb"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }
    //展示图表
    public void showlineChart(String[] xAxisValues,String[] colors, NewLineChartCallback callback,List<String> ... alllists) {
        this.xData = xAxisValues;
        this.callback = callback;
        //初始化表表
        initLineChart(xAxisValues,alllists);
        /**
         * 填充二级曲线点数据和颜色数据
         */
        updateLine(colors,alllists);
    }
    //填充二级曲线数据
    private void updateLine(String[] colours,List<String> ... alllists) {
        // Dataset i takes its legend name from titles[i] and its colour from colours[i], so
        // alllists may hold at most three lists and colours must be at least as long.
        String[] titles = {"优化前负荷曲线","优化后负荷曲线","储能系统功率曲线"};
        if(data==null){
            data = new LineData();
        }
        for(int i=0;i<alllists.length;i++){
            List<Integer> colorlist = new ArrayList<>();
            // A null list produces no dataset, but the chart still receives the shared data below.
            if (alllists[i]!= null) {
                ArrayList<Entry> entries = new ArrayList<>(xData.length);
                for (int j = 0; j < alllists[i].size(); j++) {
                    // A one-point list gets a single colour. Otherwise, from the second point on,
                    // each segment is marked transparent when either end is a placeholder; for
                    // example, ["1","-","3"] gives [transparent, transparent].
                    if(alllists[i].size()==1){
                        colorlist.add(Color.parseColor(colours[i]));
                    }
                    else{
                        if(j>0){
                            if (alllists[i].get(j-1).equals("-") || alllists[i].get(j).equals("-") ||alllists[i].get(j).equals("")) {
                                colorlist.add(Color.TRANSPARENT);
                            }else{
                                colorlist.add(Color.parseColor(colours[i]));
                            }
                        }
                    }
                    // Placeholders become y=0 so each list keeps one entry per index with x equal
                    // to the index. Any other text goes to Float.parseFloat, which throws
                    // NumberFormatException if it is not numeric.
                    if (alllists[i].get(j).equals("-")||alllists[i].get(j).equals("")) {
                        entries.add(new Entry(j,0));
                    }else{
                        entries.add(new Entry(j,
                                Float.parseFloat(alllists[i].get(j))));
                    }
                }
                dataSettwo = new LineDataSet(entries, titles[i]);
                dataSettwo.setColor(Color.parseColor(colours[i]));
                dataSettwo.setDrawValues(false);
                dataSettwo.setDrawHorizontalHighlightIndicator(false);
                dataSettwo.setLineWidth(1f);
                dataSettwo.setDrawCircles(false);
                dataSettwo.setDrawCircleHole(false);
                // Every series is a smooth cubic curve filled with the same resource colour
                // underneath, whatever its line colour.
                dataSettwo.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                dataSettwo.setDrawFilled(true);
                dataSettwo.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));//将曲线中附近区域设置背景色,磨平颜色
                data.addDataSet(dataSettwo);
                // Any tapped entry is forwarded to the callback passed in this call. The listener
                // is re-registered for each dataset, so the last one registered is active.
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
            // Runs on every pass of the outer loop, including for null lists, and always passes
            // the same shared LineData.
            mlineChart.setData(data);
        }

    }
    /**
     * 设置Y轴
     *
     * @param max        最大值
     * @param min        最小值
     * @param labelCount 标签数量
     */
    public void setYAxis(float max, float min, int labelCount) {
        // A negative max leaves the axis maximum as it was, while min is always applied; for
        // example, setYAxis(-1, -50, 5) sets only the minimum of -50 and the label count.
        if (max >= 0) {
            leftAxis.setAxisMaximum(max);
        }
        leftAxis.setAxisMinimum(min);
        // With force set to false, the label count is a target, and the library may choose nearby
        // round steps.
        leftAxis.setLabelCount(labelCount, false);
        if (max >= 0) {
            rightAxis.setAxisMaximum(max);
        }
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);
        mlineChart.invalidate();
    }
    /**
     * 设置X轴
     *
     * @param max        最大值
     * @param min        最小值
     * @param labelCount 标签数量
     */
    public void setXAxis(float max, float min, int labelCount) {
        // Unlike setYAxis, the maximum is always applied, with no sign check.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCount, false);
        mlineChart.invalidate();
    }
    public interface NewLineChartCallback {
        void getEntry(Entry e);
    }
}
