/*
 * Wraps an MPAndroidChart line chart for any number of string-valued series, with titles, resource
 * colour ids and a unit string. showlineChart stores these in fields, builds the chart style and a
 * TyThreeMarkerView from them in initLineChart, then creates a fresh LineData. Each non-null list
 * gets per-segment colours, and dots at each point when there are 48 or fewer points. Placeholder
 * values "-" and "" plot as zero with transparent segments and dots. The axis methods adjust
 * ranges afterwards.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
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

public class YqjcLinechartUtil extends BaseChart {

    private LineDataSet dataSet;
    /**
     * Assigned in showlineChart. Used for the entry capacity, the axis formatter and the marker.
     */
    public List<String> xData;
    private LineChart mlineChart;
    private Context context;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private float[] biaos;
    private String danwei;
    private String flag;
    private String[] wenzi;
    private List<List<String>> lists;
    private String[] titles;

    public YqjcLinechartUtil(LineChart lineChart, Context context) {
        this.context = context;
        this.mlineChart = lineChart;
        leftAxis = mlineChart.getAxisLeft();
        rightAxis = mlineChart.getAxisRight();
        xAxis = mlineChart.getXAxis();
    }
    private void initLineChart(){
        mlineChart.setBackgroundColor(Color.WHITE);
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
        // The marker is built from the fields, so showlineChart must assign them before calling
        // initLineChart.
        TyThreeMarkerView mv = new TyThreeMarkerView(MyApp.getContext(),titles,xData,danwei,lists);
        mv.setChartView(mlineChart); // For bounds control
        mv.animate();
        mlineChart.setMarker(mv);
        Legend mLegend = mlineChart.getLegend();

        mLegend.setTextSize(9f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setWordWrapEnabled(true);
        mLegend.setDrawInside(false);
        // The legend is configured but kept hidden.
        mLegend.setEnabled(false);//是否显示图例

        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);//是否绘制轴线
        rightAxis.setAxisMinimum(0f);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setAxisLineColor(Color.parseColor("#e6e6e6"));
        // X labels are painted transparent, so none appear under the axis.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (xData.size() != 0) {
                    xData.get((int) value % xData.size());
                }
                return "";
            }
        });

        leftAxis.setEnabled(true);//是否显示Y轴
        leftAxis.setDrawGridLines(true);//是否绘制坐标格线
        leftAxis.setDrawAxisLine(true);
        leftAxis.setGridColor(Color.parseColor("#e6e6e6"));
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setZeroLineWidth(2f);
        leftAxis.setTextColor(Color.parseColor("#4c4c4c"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }
    //展示图表
    public void showlineChart(String danwei,List<String> xData,String[] titles,int[] colors,final NewLineChartCallback callback,List<List<String>> lists) {
        this.danwei = danwei;
        this.xData = xData;
        this.titles = titles;
        this.lists = lists;
        //初始化表表
        initLineChart();
        LineData data = new LineData();
        for(int i=0;i<lists.size();i++){
            List<Integer> colorlist = new ArrayList<>();
            List<Integer> pointcolorlist = new ArrayList<>();
            // Null lists are skipped and produce no dataset.
            if (lists.get(i)!= null) {
                ArrayList<Entry> entries = new ArrayList<>(this.xData.size());
                for (int j = 0; j < lists.get(i).size(); j++) {
                    // A one-point list gets one colour. Otherwise each segment from point j-1 to j
                    // is transparent if either end is "-" or ""; for example, ["5","-","7","8"]
                    // gives [transparent, transparent, colour].
                    if(lists.get(i).size()==1){
                        colorlist.add(MyApp.getContext().getResources().getColor(colors[i]));
                    }
                    else{
                        if(j>0){
                            if (lists.get(i).get(j-1).equals("-") || lists.get(i).get(j-1).equals("") ||lists.get(i).get(j).equals("-")|| lists.get(i).get(j).equals("")) {
                                colorlist.add(Color.TRANSPARENT);
                            }else{
                                colorlist.add(MyApp.getContext().getResources().getColor(colors[i]));
                            }
                        }
                    }
                    // Placeholders stay at their index as y=0 with a transparent dot, so positions
                    // line up across series. Other values go through Float.parseFloat, which
                    // throws NumberFormatException if they are not numeric.
                    if (lists.get(i).get(j).equals("-")||lists.get(i).get(j).equals("")) {
                        entries.add(new Entry(j,0));
                        pointcolorlist.add(Color.TRANSPARENT);
                    }else{
                        pointcolorlist.add(MyApp.getContext().getResources().getColor(colors[i]));
                        entries.add(new Entry(j,
                                Float.parseFloat(lists.get(i).get(j))));
                    }
                }
                dataSet = new LineDataSet(entries, titles[i]);
                // The line takes the per-segment list built above.
                dataSet.setColors(colorlist);
                dataSet.setDrawValues(false);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setLineWidth(1f);
                // Dots are drawn only for lists of 48 or fewer points. Exactly 48 points still get
                // dots, coloured per point.
                if(lists.get(i).size()>48){
                    dataSet.setDrawCircles(false);
                }else{
                    dataSet.setDrawCircles(true);
                    dataSet.setCircleColors(pointcolorlist);
                }
                data.addDataSet(dataSet);
            }
        }
        // Registered once after all datasets. It forwards the tapped entry to this call's
        // callback.
        mlineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        mlineChart.setData(data);

    }
    /**
     * 设置Y轴
     *
     * @param max        最大值
     * @param min        最小值
     * @param labelCount 标签数量
     */
    public void setYYAxis(float max, float min, int labelCount) {
        // Sets the same range on both Y axes and redraws. A negative max leaves the maximum
        // unchanged.
        if (max >= 0) {
            leftAxis.setAxisMaximum(max);
        }
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(labelCount, false);
        if (max >= 0) {
            rightAxis.setAxisMaximum(max);
        }
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);
        mlineChart.invalidate();
    }
    /**
     * 设置Y轴
     *
     * @param max        最大值
     * @param min        最小值
     * @param labelCount 标签数量
     */
    public void setYAxis(float max, float min, int labelCount) {
        // Touches only the left axis and does not invalidate, so the change appears on the next
        // redraw.
        if (max >= 0) {
            leftAxis.setAxisMaximum(max);
        }
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(labelCount, false);
    }
    /**
     * 设置X轴
     *
     * @param max        最大值
     * @param min        最小值
     * @param labelCount 标签数量
     */
    public void setXAxis(float max, float min, int labelCount) {
        // The maximum is always applied, with no sign check, and the chart is redrawn.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCount, false);
        mlineChart.invalidate();
    }
    public interface NewLineChartCallback {
        void getEntry(Entry e);
    }
}
