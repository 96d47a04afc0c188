/*
 * Configures a supplied MPAndroidChart CombinedChart to plot one bar series on the left axis and
 * up to two line series on the right axis, all read from a PowerAnalyzeChartBean's categories and
 * list. The constructor does everything in order: it styles the chart, marker, legend and axes,
 * builds a CombinedData from generateLineData and generateBarData, fixes the x range from that
 * data, attaches the selection listener and finally sets the data. Selected entries reach the
 * caller through CombinedBarCallback, and updateBar resets the viewport afterwards.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;
import android.graphics.Matrix;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.entity.ReportEnergyAnalysisBean;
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

public class CombinedBarChartReportDeail extends BaseChart  {
    private CombinedChart mChart;
    private final ReportEnergyAnalysisBean.PowerAnalyzeChartBean bean;

    public CombinedBarChartReportDeail(CombinedChart combinedChart, ReportEnergyAnalysisBean.PowerAnalyzeChartBean selfBean, final CombinedBarCallback callback) {
        mChart = combinedChart;
        bean = selfBean;
        // The axis formatter below keeps this reference and reads labels from it by x index.
        final List<String> times = selfBean.getCategories();
        mChart.setContentDescription("");

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        // Passing null clears any highlight left on this chart view.
        mChart.highlightValues(null);

        mChart.getDescription().setEnabled(false);

        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        ReportMarkerView mv = new ReportMarkerView(MyApp.getContext(), selfBean);
        mv.setChartView(mChart);
        mv.animate();
        mChart.setMarker(mv);

        // Bars are drawn first, so the line series appear on top of them.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.enableGridDashedLine(5,5,0);//设置虚线

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Transparent text hides the x labels; the formatter below still supplies them.
        xAxis.setTextColor(Color.TRANSPARENT);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Starting at -0.5 and ending at XMax + 0.5 leaves half a unit on each side, so the first
        // and last bars are not cut by the axis edges.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x maps to a category by index modulo the list size, e.g. 12 categories and x 13
                // give index 1; the size check avoids a division by zero and yields blank labels
                // instead.
                if(times.size()!=0){
                    return times.get((int) value % times.size());
                }else {
                    return "";
                }

            }
        });

        // Elements 1 and 2 of the bean's list become the two line series, colored and named by
        // position; element 0 becomes the bars.
        CombinedData data = new CombinedData();
        //设置线
        data.setData(generateLineData(new String[]{"#FFBA02","#5EC6C7"},selfBean.getList().get(1).getData(),selfBean.getList().get(2).getData()));
        // 设置bar
        data.setData(generateBarData());
        // Must follow both setData calls so getXMax covers every series; with 12 points XMax is 11
        // and the axis ends at 11.5.
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);


        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the category index and its y the plotted value.
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setData(data);
    }

    /**
     * 设置线的各种属性
     */
    private LineData generateLineData(String[] colorStr,List<String>... lists) {

        // An empty first list returns null, so no line is added even if the second list holds
        // values.
        if(lists[0].size()==0){
            return null;
        }
        LineData d = new LineData();
        String[] names = {"电费/万元","平均电价/元/kWh"};
        // List a takes colorStr[a] and names[a], so at most two lists can be passed.
        for (int a = 0; a < lists.length; a++) {
            if(lists[a]==null||lists[a].size()==0){
                continue;
            }
            List<Integer> integers = new ArrayList<>();
            ArrayList<Entry> entries = new ArrayList<Entry>();
            // Builds one point per value and one color per segment: for n > 1 values, color k
            // covers point k to k+1 and is transparent when either end is "-" or empty. E.g.
            // ["3","-","5","6"] gives points (0,3),(1,-1),(2,5),(3,6) and colors transparent,
            // transparent, line color, so only the last segment shows.
            for (int i = 0; i < lists[a].size(); i++) {
                if (lists[a].size() == 1) {
                    integers.add(Color.parseColor(colorStr[a]));
                } else {
                    ////顶点0隐藏
                    if (i > 0) {
                        if (lists[a].get(i - 1).equals("-") || lists[a].get(i).equals("-") || lists[a].get(i - 1).equals("") || lists[a].get(i).equals("")) {
                            integers.add(Color.TRANSPARENT);
                        } else {
                            integers.add(Color.parseColor(colorStr[a]));
                        }
                    }
                }
                //-1 节点隐藏
                if (lists[a].get(i).equals("-") || lists[a].get(i).equals("")) {

                    // A placeholder still needs an entry to keep x aligned with the categories; y
                    // -1 lies below the right axis minimum of 0.
                    entries.add(new Entry(i, -1.0f));
                } else {
                    // Any other text must parse as a float, or NumberFormatException is thrown.
                    entries.add(new Entry(i, Float.parseFloat(lists[a].get(i))));
                }
            }

            LineDataSet set = new LineDataSet(entries, names[a]);
            // 设置线颜色
            set.setColors(integers);
            set.setLineWidth(1f);
            set.setDrawHorizontalHighlightIndicator(false);
            // 关闭字
            set.setDrawValues(false);
            //折线模式
            set.setMode(LineDataSet.Mode.LINEAR);
            //关闭顶点
            set.setDrawCircles(false);
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);

            d.addDataSet(set);
        }
        return d;
    }

    /**
     * 设置bar的各种属性
     */

    private BarData generateBarData() {
        // Bars come from element 0 of the list; null or empty data returns null, so no bar data is
        // added.
        if(bean.getList().get(0)==null||bean.getList().get(0).getData().size()==0){
            return null;
        }
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        List<Integer> integers = new ArrayList<>();

        for (int i = 0; i < bean.getList().get(0).getData().size(); i++) {
            if (bean.getList().get(0).getData().get(i).equals("-") || bean.getList().get(0).getData().get(i).equals("")) {
                // Missing values become zero-height bars, keeping each bar's x equal to its
                // category index.
                entries.add(new BarEntry(i, 0));
            } else {
                entries.add(new BarEntry(i, Float.parseFloat(bean.getList().get(0).getData().get(i))));
            }
            integers.add(Color.parseColor("#ACF9FF"));
        }

        BarDataSet d = new BarDataSet(entries, "电量/万kWh");
        // Bars are left out of highlighting, so selections come from the line points.
        d.setHighlightEnabled(false);
        d.setDrawValues(false);
        d.setColor(Color.parseColor("#ACF9FF"));

        d.setValueTextColor(Color.rgb(60, 220, 78));
        d.setValueTextSize(10f);
        d.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(d);
        return barData;
    }


    public float barWidth = 0.9f;

    /**
     * Handing the viewport a fresh identity Matrix drops any drag offset and redraws the chart at
     * its initial view.
     */
    public void updateBar() {
        Matrix m = new Matrix();
        mChart.getViewPortHandler().refresh(m, mChart, true);
    }


    /**
     * Called from onValueSelected with each entry the user selects.
     */
    public interface CombinedBarCallback {
        void getEntry(Entry e);
    }

}
