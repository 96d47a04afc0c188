/*
 * Configures a supplied CombinedChart to show one bar series from a LoadBarChartBean, with the
 * legend and right axis hidden and a MaximumTyMarkerView built from the bean's categories and
 * values. The constructor styles the chart and builds the bar data. If there is no bar data, it
 * clears the chart and stops. Otherwise it fixes the x range, attaches the selection listener and
 * sets the data. Bars keep highlighting on, so a tapped bar reaches the CombinedBarCallback.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;
import android.graphics.Matrix;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.entity.ReportMaximumBean;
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

public class CombinedBarChartReportOnlyBarMaxDeail extends BaseChart  {
    private CombinedChart mChart;
    private final ReportMaximumBean.WireDataBean.ListBean.LoadBarChartBean bean;

    public CombinedBarChartReportOnlyBarMaxDeail(CombinedChart combinedChart, ReportMaximumBean.WireDataBean.ListBean.LoadBarChartBean barChartBean, final CombinedBarCallback callback) {
        mChart = combinedChart;
        bean = barChartBean;
        // The axis formatter reads labels from this array by x index.
        final String[] times = barChartBean.getCategories();
        mChart.setContentDescription("");

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        mChart.highlightValues(null);

        mChart.getDescription().setEnabled(false);

        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        // The marker gets the bean's categories and values directly, not just chart entries.
        MaximumTyMarkerView mv = new MaximumTyMarkerView(MyApp.getContext(),new String[]{"最大需量:, "}, barChartBean.getCategories(), barChartBean.getData());
        mv.setChartView(mChart);
        mv.animate();
        mChart.setMarker(mv);

        // Bars are drawn first, so any line would sit on top of them.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.TRANSPARENT);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // -0.5 here and XMax + 0.5 below leave half a unit on each side of the bars.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Index is x modulo the array length, e.g. 12 categories and x 12 give index 0.
                return times[(int) value % times.length];
            }
        });

        CombinedData data = new CombinedData();
        // 设置bar
        data.setData(generateBarData());
        // Returning here also skips the x range, the listener and setData, so the cleared chart
        // has nothing to select.
        if (data.getBarData() == null) {
            // No bars to show, so the chart stays empty.
            mChart.clear();
            return;
        }
        // E.g. 12 bars sit at x 0..11, so the axis spans -0.5 to 11.5 and every bar centered on
        // its index fits.
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the bar's category index and its y the bar height.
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
        // Builds one filled line set per list on the right axis, with one color per segment. Each
        // color is transparent where either end point is "-" or empty, and lines cannot be
        // highlighted. Every list is used without a null or empty check.
        LineData d = new LineData();
        for (int a = 0; a < lists.length; a++) {
            List<Integer> integers = new ArrayList<>();
            ArrayList<Entry> entries = new ArrayList<Entry>();
            for (int i = 0; i < lists[a].size(); i++) {
                if (lists[a].size() == 1) {
                    integers.add(Color.parseColor(colorStr[a]));
                } else {
                    ////顶点0隐藏
                    if (i > 0) {
                        // E.g. ["4","","6"] yields colors transparent, transparent, so neither
                        // segment touching the gap is drawn.
                        if (lists[a].get(i - 1).equals("-") || lists[a].get(i).equals("-") || lists[a].get(i - 1).equals("") || lists[a].get(i).equals("")) {
                            integers.add(Color.TRANSPARENT);
                        } else {
                            integers.add(Color.parseColor(colorStr[a]));
                        }
                    }
                }
                //-1 节点隐藏
                if (lists[a].get(i).equals("-") || lists[a].get(i).equals("")) {

                    // The placeholder keeps its x slot at y -1, below the axis minimum of 0.
                    entries.add(new Entry(i, -1.0f));
                } else {
                    entries.add(new Entry(i, Float.parseFloat(lists[a].get(i))));
                }
            }

            LineDataSet set = new LineDataSet(entries, "Line DataSet");
            // 设置线颜色
            set.setColors(integers);
            set.setLineWidth(1f);
            // Line points are kept out of highlighting, unlike the bars.
            set.setHighlightEnabled(false);
            set.setDrawHorizontalHighlightIndicator(false);
            // 关闭字
            set.setDrawValues(false);
            //折线模式
            set.setMode(LineDataSet.Mode.LINEAR);
            //关闭顶点
            set.setDrawCircles(false);
            set.setDrawFilled(true);
            set.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            d.addDataSet(set);
        }
        return d;
    }

    /**
     * 设置bar的各种属性
     */

    private BarData generateBarData() {
        // Null or empty values return null, which the constructor treats as nothing to show.
        List<String> barDateList = bean.getData();
        if(barDateList==null||barDateList.size()==0){
            return null;
        }
        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < barDateList.size(); i++) {
            if (barDateList.get(i).equals("-") || barDateList.get(i).equals("")) {
                // Missing values become zero-height bars, so x stays equal to the category index.
                entries1.add(new BarEntry(i, 0));
            } else {
                entries1.add(new BarEntry(i, Float.parseFloat(barDateList.get(i))));
            }
            // One color per bar, all the same, applied below via setColors.
            integers.add(Color.parseColor("#3AC5C8"));
        }
        BarDataSet d = new BarDataSet(entries1, "Barday");
        // Highlighting stays on, so tapping a bar drives the marker and the selection callback.
        d.setHighlightEnabled(true);
        d.setDrawValues(false);
        d.setColors(integers);
        d.setValueTextColor(Color.rgb(60, 220, 78));
        d.setValueTextSize(10f);
        d.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(d);
        return barData;
    }


    public float barWidth = 0.9f;

    /**
     * An identity Matrix replaces the viewport's touch matrix, undoing any drag, and the chart is
     * redrawn.
     */
    public void updateBar() {
        Matrix m = new Matrix();
        mChart.getViewPortHandler().refresh(m, mChart, true);
    }


    /**
     * Called from onValueSelected with each bar entry the user selects.
     */
    public interface CombinedBarCallback {
        void getEntry(Entry e);
    }

}
