/*
 * Sets up an MPAndroidChart LineChart with no visible y axis and fills it with string-valued
 * series and optional dashed limit lines. showlineChart saves the x labels, reapplies
 * initLineChart's fixed styling, converts each list into entries indexed by position, and attaches
 * the data along with a tap listener that forwards the chosen Entry. The label array is shared
 * with the x-axis formatter, which reads it when drawing, so it must not be empty by then.
 * setYAxis and setXAxis narrow or widen the ranges later and trigger a redraw.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.util.Util;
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

public class NewLineYcsjChartUtil extends BaseChart {

    /**
     * The target chart; the constructor caches its left, right and x axes so the other methods
     * change those same objects.
     */
    private LineChart mlineChart;
    /**
     * X labels kept between calls; the formatter reads this field each time it draws, so
     * reassigning it changes what the next redraw shows.
     */
    public  String[] xData;
    private XAxis xAxis;
    private YAxis leftAxis, rightAxis;
    private Context context;

    public NewLineYcsjChartUtil(LineChart mlineChart, Context context) {
        this.context = context;
        this.mlineChart = mlineChart;
        leftAxis = this.mlineChart.getAxisLeft();
        rightAxis = this.mlineChart.getAxisRight();
        xAxis = this.mlineChart.getXAxis();
    }

    /**
     * Restores the fixed styling on every showlineChart call. It differs from a plain line setup
     * in that both y axes end up disabled, leaving only the x axis line. Because it resets the
     * right-axis minimum to 0, any setYAxis call made before showlineChart loses that minimum.
     */
    private void initLineChart() {
        mlineChart.setBackgroundColor(Color.WHITE);
        mlineChart.setDrawGridBackground(false);
        mlineChart.setScaleEnabled(false);
        mlineChart.setDoubleTapToZoomEnabled(false);
        mlineChart.setContentDescription("");
        // Drops a highlight that may still point into the previous data.
        mlineChart.highlightValues(null);
        mlineChart.setTouchEnabled(true);
        mlineChart.setDragEnabled(true);
        mlineChart.setScaleEnabled(false);
        mlineChart.setPinchZoom(false);
        mlineChart.getDescription().setEnabled(false);
        mlineChart.setDrawBorders(false);
        Legend legend = mlineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        //字体
        legend.setTextSize(9f);
        //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

        rightAxis.setEnabled(false);//隐藏右侧Y轴
        rightAxis.setDrawGridLines(false);//表格线
        rightAxis.setAxisMinimum(0);//右边Y轴从0开始
        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(true);
        // A text color of 0 is fully transparent, so labels are measured but invisible.
        xAxis.setTextColor(0);//设置x轴字体颜色
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//底部显示X值
        // Label steps of at least 1 keep every label on a whole list index.
        xAxis.setGranularity(1f);//X最小间隔为1
        final IAxisValueFormatter axisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is cast down to an int and taken modulo the label count, e.g. 25.0
                // with 12 labels gives index 1; a zero-length array throws ArithmeticException
                // here.
                return xData[(int) value % xData.length];
            }
        };
        xAxis.setValueFormatter(axisValueFormatter);

        // The left axis is hidden along with its grid, so no y scale or grid is drawn; setYAxis
        // still controls its range.
        leftAxis.setEnabled(false);//隐藏左侧Y轴
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#4C4C4C"));
    }

    public interface NewLineChartCallback {
        void getEntry(Entry entry);
    }

    /**
     * Series are added in the order of dataLists, followed by the upper and then the lower line,
     * which fixes the data set indices reported in highlights. Each color[i] must be a color
     * resource id, and color must be at least as long as dataLists. Passing 0 as either limit
     * suppresses that line.
     */
    public void showlineChart(String[] xData, int[] color, final NewLineChartCallback callback,float ymax,float shangxianzhi,float xiaxianzhi, List<String>... dataLists) {
        this.xData = xData;
        initLineChart();
        LineData data=new LineData();
        for (int i = 0; i < dataLists.length; i++) {
            List<Integer> highColors = new ArrayList<>();
            // Null lists are skipped without a data set, but the index i still advances, so later
            // lists keep their matching colors.
            if(dataLists[i]!=null){
                ArrayList<Entry> singleList = new ArrayList<>(this.xData.length);
                for (int m = 0; m < dataLists[i].size(); m++) {
                    // A list of n points (n > 1) gets n - 1 segment colors. Segment m is
                    // transparent (0) when point m or point m-1 is "-" or "". For example,
                    // ["5","-","7","8"] gives [0, 0, c].
                    if (dataLists[i].size()==1){
                        highColors.add(MyApp.getContext().getResources().getColor(color[i]));
                    }else if (m>0){
                        if (dataLists[i].get(m-1).equals("-")||dataLists[i].get(m-1).equals("")||dataLists[i].get(m).equals("-")||dataLists[i].get(m).equals("")){
                            highColors.add(0);
                        }else {
                            highColors.add(MyApp.getContext().getResources().getColor(color[i]));
                        }
                    }
                    // Missing values become y = 0 so that point m keeps x = m; other text that is
                    // not a number raises NumberFormatException from parseFloat.
                    if (dataLists[i].get(m).equals("-")||dataLists[i].get(m).equals("")){
                        singleList.add(new Entry(m,(float)0));
                    }else {
                        singleList.add(new Entry(m, Float.parseFloat(dataLists[i].get(m))));
                    }
                }
                LineDataSet dataSet = new LineDataSet(singleList, "");
                // The per-segment colors replace the set's default color, so missing points hide
                // the segments next to them.
                dataSet.setColors(highColors);
                dataSet.setDrawValues(false);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setLineWidth(1f);
                dataSet.setDrawCircles(false);
                data.addDataSet(dataSet);
            }

        }
        // Adds a dashed line at y = shangxianzhi across the whole label range; with 8 labels and
        // 20 it runs from (0, 20) to (7, 20). Its highlighting is off, so it never takes a tap
        // from the series.
        if (shangxianzhi!=0){
            ArrayList<Entry> shangxianglinelist=new ArrayList<>();
            shangxianglinelist.add(new Entry(0,shangxianzhi));
            shangxianglinelist.add(new Entry(this.xData.length-1,shangxianzhi));
            LineDataSet shangxianlinedataSet=new LineDataSet(shangxianglinelist, "");
            shangxianlinedataSet.setColor(MyApp.getContext().getResources().getColor(R.color.gjxz_up));
            shangxianlinedataSet.setHighlightEnabled(false);
            shangxianlinedataSet.setDrawValues(false);
            shangxianlinedataSet.setDrawHorizontalHighlightIndicator(false);
            shangxianlinedataSet.setLineWidth(Util.dip2px(MyApp.getContext(), 0.5f));
            shangxianlinedataSet.enableDashedLine(2f, 4f, 0f);
            shangxianlinedataSet.setDrawCircles(false);
            data.addDataSet(shangxianlinedataSet);
        }
        // The lower line mirrors the upper one with xiaxianzhi and its own color resource, and is
        // the last data set added.
        if (xiaxianzhi!=0){
            ArrayList<Entry> xiaxianlinelist=new ArrayList<>();
            xiaxianlinelist.add(new Entry(0,xiaxianzhi));
            xiaxianlinelist.add(new Entry(this.xData.length-1,xiaxianzhi));
            LineDataSet xiaxianglinedataSet=new LineDataSet(xiaxianlinelist, "");
            xiaxianglinedataSet.setColor(MyApp.getContext().getResources().getColor(R.color.gjxz_down));
            xiaxianglinedataSet.setHighlightEnabled(false);
            xiaxianglinedataSet.setDrawValues(false);
            xiaxianglinedataSet.setDrawHorizontalHighlightIndicator(false);
            xiaxianglinedataSet.setLineWidth(Util.dip2px(MyApp.getContext(), 0.5f));
            xiaxianglinedataSet.enableDashedLine(2f, 4f, 0f);
            xiaxianglinedataSet.setDrawCircles(false);
            data.addDataSet(xiaxianglinedataSet);
        }

        // Replaced on every call; the tapped Entry carries the list index as x and the value as y,
        // or 0 where the value was missing. A null callback fails only once a point is tapped.
        mlineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Attached after styling and listener setup; any custom axis limits already set stay in
        // effect.
        mlineChart.setData(data);
    }
    /**
     * max is applied only when it is 0 or more, so a negative max such as -1 keeps the current
     * top, while min is set every time. Both y axes share the range, and labelCount is not forced,
     * so the drawn count may differ.
     */
    public void setYAxis(float max, float min, int labelCount) {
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
     * 设置刻度线最大最小值
     * @param max
     * @param min
     * @param labelCount
     */
    public void setXAxis(float max, float min, int labelCount) {
        // Overrides the x range derived from the data; min -0.5 and max 7.5 with 8 labels leaves
        // half a step of space at each side.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        // Non-forced label count lets the library choose nearby spacing, and invalidate redraws
        // right away.
        xAxis.setLabelCount(labelCount, false);
        mlineChart.invalidate();
    }
}
