/*
 * Sets up an MPAndroidChart line chart with a filled, smoothed line for each list of numeric
 * strings, plotting "-" and "" entries as zero. showlineChart stores the x labels and the
 * callback, styles the chart, installs a marker built from the first list only, and then adds one
 * data set per non-null list. Blank entries get a fully transparent colour in the per-entry colour
 * list. The axis formatter and the selection listener read the shared fields when they run, and a
 * touched point is passed to the callback.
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
 * 空间分析 的折线图
 */
public class KongjianfenxiChartUtil extends BaseChart {
    private LineChart mlineChart;
    /**
     * Created on the first updateLine and reused, so repeated showlineChart calls pile up data
     * sets in the same LineData.
     */
    private LineData data;
    private Context context;
    /**
     * Labels read by the x-axis formatter on every draw; the latest showlineChart sets them.
     */
    public String[] xData;
    /**
     * The selection listener reads this field at touch time, not when the listener is created.
     */
    private NewLineChartCallback callback;
    private List<Integer> coloursCicleTwo = new ArrayList<>();
    /**
     * Colour for the list being built: line_qjtj for index 0 and colorPointYellow for every later
     * index.
     */
    private int colorcurrent;
    public KongjianfenxiChartUtil(LineChart mlineChart, Context context) {
        super();
        this.context = context;
        this.mlineChart = mlineChart;
    }

    /**
     * Takes a single list, because the marker here always describes the first line.
     */
    private void initLineChart(final String[] xData, List<String> alllists) {
        mlineChart.setBackgroundColor(Color.TRANSPARENT);//设置背景色为透明色
        mlineChart.setDrawGridBackground(false);//是否画背景网格
        mlineChart.setScaleEnabled(false);//是否支持整体缩放
        mlineChart.setDoubleTapToZoomEnabled(false);// 双击手势缩放
        mlineChart.setContentDescription("");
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
        legend.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e6e6e6"));
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates x and wraps it by the label count; for example, 7.0 with 5 labels
                // gives label 2. An empty xData makes the modulo throw.
                return KongjianfenxiChartUtil.this.xData[(int) value % KongjianfenxiChartUtil.this.xData.length];
            }
        });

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
        // The marker shows the label and the value from the first list at the touched index.
        SercviceNewMarkerView mv = new SercviceNewMarkerView(MyApp.getContext(), xData, alllists);
        mv.setChartView(mlineChart);
        mv.animate();
        mlineChart.setMarker(mv);

    }

    public void showlineChart(String[] xData, int count, NewLineChartCallback callback, List<String>... alllists) {
        this.xData = xData;
        this.callback = callback;
        // At least one list is required; only the first one reaches the marker.
        initLineChart(xData, alllists[0]);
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
        // Colours go by list index, so a null list still uses up its colour slot.
        for (int i = 0; i < alllists.length; i++) {
            if(i==0){
                colorcurrent = MyApp.getContext().getResources().getColor( R.color.line_qjtj);
            }else{
                colorcurrent = MyApp.getContext().getResources().getColor( R.color.colorPointYellow);
            }
            List<Integer> coloursCicle = new ArrayList<>();
            if (alllists[i] != null) {
                ArrayList<Entry> values = new ArrayList<>(xData.length);
                for (int j = 0; j < alllists[i].size(); j++) {
                    // A single-value list keeps the line colour. Otherwise "-" and "" entries get
                    // fully transparent black, and the rest get colorcurrent, one colour per
                    // entry. For example, ["1","-","3"] gives colour, transparent, colour.
                    if (alllists[i].size() == 1) {//判断只有一个值
                        coloursCicle.add(colorcurrent);
                    } else {
                        if ((alllists[i].get(j).equals("-") || alllists[i].get(j).equals(""))) {
                            coloursCicle.add(0x00000000);
                        }else{
                            coloursCicle.add(colorcurrent);
                        }
                    }
                    // Blank entries are still plotted at y 0, so x stays aligned with the list
                    // index. Any other non-numeric string makes parseFloat throw.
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
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                // Fills the area under the line with line_qjtj.
                set1.setDrawFilled(true);
                set1.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));//填充颜色
                data.addDataSet(set1);
                // Replaced for each non-null list; every version forwards the touched entry to the
                // callback field.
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
        // Attached after all data sets are in place, so the axis ranges cover every line.
        mlineChart.setData(data);
    }


    public void setXAxis(float minValue, float maxValue, int labelCount) {
        // Requests a redraw so new data shows up; the range and count arguments are not used.
        mlineChart.invalidate();

    }

    public void setYAxis(float minValue, float maxValue, int labelCount) {
    }

    /**
     * Gets the touched Entry, with x as the list index and y as the plotted value, which is zero
     * for blank entries.
     */
    public interface NewLineChartCallback {
        public void getEntry(Entry e);
    }
}
