/*
 * Builds a combined chart of string-valued bars, one per time slot, on a caller-supplied
 * CombinedChart and passes taps on bars to a callback. The constructor does all the work in one
 * pass: it sets chart behaviour, a marker that shares the times and value list, the legend, a left
 * axis with up to three dashed limit lines, and an x axis whose labels come from times. It then
 * builds the bar data, fixes the x range from it and installs it last. Afterwards the chart keeps
 * the same list object as datas, and updateBar can reset its viewport.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;
import android.graphics.Matrix;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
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

public class CombinedBarChartReportXuqcxybgDeail extends BaseChart {

    private CombinedChart mChart;
    public float barWidth = 0.90f;
    /**
     * Raw bar values in x order, where index i becomes the bar at x = i; "-" and "" mark slots
     * with no reading, and any other entry must parse as a float.
     */
    private  final List<String> datas;




    /**
     * Preconditions: limit holds at most three values, because each limit line takes its label and
     * color from fixed three-element arrays at the same index; times must be non-empty, because
     * the axis formatter divides by its length.
     */
    public CombinedBarChartReportXuqcxybgDeail(CombinedChart combinedChart, String type, float[] limit, final String[] times ,final List<String>barEntries , final CombinedBarCallback callback) {
        this.datas=barEntries;
        mChart = combinedChart;
        mChart.setContentDescription("");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);// 是否可以拖动
        mChart.setScaleEnabled(false);//是否可以缩放
        mChart.setPinchZoom(false);
        // Clears any highlight left over on a reused chart view before new data is set.
        mChart.highlightValues(null);
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        String[] underlines = new String[]{"实际响应负荷功率:, "};
        // The marker is handed the same times array and the same list object that the bars are
        // built from.
        FaxyfhqxTyMarkerView mv = new FaxyfhqxTyMarkerView(MyApp.getContext(), underlines,times,type,barEntries);
        mv.setChartView(mChart); // For bounds control
        mv.animate();
        mChart.setMarker(mv); // Set the marker to the chart


        // Bars come first in the draw order, so any other data type added to this combined chart
        // is painted on top of them.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        };
        mChart.setDrawOrder(orders);
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(true);
        YAxis rightAxis = mChart.getAxisRight();
        // The right axis is hidden; only the left axis scales the bars, which generateBarData
        // binds to LEFT.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        //y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);//左边的网格线
        leftAxis.setDrawAxisLine(true);//y坐标轴右边的线
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(Util.px2sp(MyApp.getContext(), 20));
        leftAxis.enableAxisLineDashedLine(1f, 1f, 0f);

        // 清空限制线
        leftAxis.removeAllLimitLines();
        String[] limitItem = {"120%  服务系数", "100%  服务系数", "80%  服务系数"
        };

        String[] color = {"#2DD184", "#F3BD50", "#FF7272"};

        // Limit i pairs with label i and color i: the first limit gets the green 120% label, the
        // second the amber 100% and the third the red 80%. For example, limit {120, 100, 80} draws
        // three dashed lines at those y values.
        for (int i = 0; i < limit.length; i++) {
            LimitLine limitLine2 = new LimitLine(limit[i], limitItem[i]);
            limitLine2.setLineWidth(1f);
            limitLine2.setTextSize(8f);
            limitLine2.setLineColor(Color.parseColor(color[i]));
            limitLine2.setTextColor(Color.parseColor(color[i]));
            limitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            limitLine2.enableDashedLine(5f, 3f, 0f);
            // Limit lines are drawn behind the bars so they never cover a bar.
            leftAxis.setDrawLimitLinesBehindData(true);
            leftAxis.addLimitLine(limitLine2);
        }

        //x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        // Tick labels are made transparent, so the formatter still runs but its text is not
        // visible.
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // With bars at integer x, the -0.5 start and the +0.5 end set below leave half a slot of
        // padding at each side so the outer bars are not cut in half. For example, 24 values give
        // x 0 to 23 and an axis from -0.5 to 23.5.
        xAxis.setAxisMinimum(-0.5f);


        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a time label by wrapping it with the length of times: with
                // 24 times, value 25 gives index 1. A value between -1 and 0 truncates to 0, so
                // the left padding shows times[0].
                if ((int) value % times.length == 0) {
                    return times[0];
                } else {
                    return times[(int) value % times.length];
                }
            }
        });

        CombinedData combinedData = new CombinedData();
         combinedData.setData(generateBarData());
        // Taken from the built data, so the axis always ends half a slot after the last bar.
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only highlightable sets fire this; the bar set has highlighting on, so tapping a
                // bar passes its BarEntry, whose x is the index into datas.
                callback.getEntry( e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Data is installed last, after the axes, formatter and listener are configured, so the
        // first render uses all of them.
        mChart.setData(combinedData);
    }

    /**
     * 一条线对应一个图例,依次添加
     */
    private LineData generateLineData(String[] color, List<String>... data) {
        LineData d = new LineData();

        for (int j = 0; j < data.length; j++) {
            ArrayList<Entry> entries = new ArrayList<Entry>();
            List<Integer> colors = new ArrayList<>();
            for (int index = 0; index < data[j].size(); index++) {
                if (data[j].size() == 1) {
                    colors.add(Color.parseColor(color[j]));
                } else {
                    if (index > 0) {
                        if (data[j].get(index - 1).equals("-") || data[j].get(index).equals("-") || data[j].get(index - 1).equals("") || data[j].get(index).equals("")) {
                            colors.add(0);
                        } else {
                            colors.add(Color.parseColor(color[j]));
                        }
                    }


                }

                if (data[j].get(index).equals("-") || data[j].get(index).equals("")) {
                    entries.add(new Entry(index, -1));
                } else {
                    entries.add(new Entry(index, Float.parseFloat(data[j].get(index))));
                }
            }

            LineDataSet lineDataSet = new LineDataSet(entries, "Line DataSet");
            lineDataSet.setColors(colors);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setHighlightEnabled(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawValues(false);           //on the data point
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(MyApp.getContext().getResources().getColor(R.color.line_qjtj));//图形填充
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

            d.addDataSet(lineDataSet);
        }
        return d;
    }

    private BarData generateBarData() {
        // Returns null when there are no values, leaving the combined data without bars.
        if (datas==null||datas.size()==0){
            return null;
        }

        ArrayList<BarEntry> bars = new ArrayList<BarEntry>();
        List<Integer> colors = new ArrayList<>();
        for (int index = 0; index < datas.size(); index++) {
            // Missing readings become zero-height bars rather than gaps, so every later bar keeps
            // its list position as its x index.
            if (datas.get(index).equals("-") || datas.get(index).equals("")) {
                bars.add(new BarEntry(index, 0f));
            } else {
                // Throws NumberFormatException for any other non-numeric string.
                bars.add(new BarEntry(index, Float.parseFloat(datas.get(index))));
            }
            colors.add(Color.parseColor("#3AC5C8"));
        }

        BarDataSet set1 = new BarDataSet(bars, "实际响应负荷功率");
        // Highlighting is what lets taps on bars reach onValueSelected and the marker.
        set1.setHighlightEnabled(true);
        set1.setDrawValues(false);
        set1.setColor(Color.parseColor("#3AC5C8"));
        set1.setValueTextColor(Color.rgb(60, 220, 78));
        set1.setValueTextSize(10f);
        // Binds the bars to the left axis, the only visible one, which also carries the limit
        // lines.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        return new BarData(set1);
    }

    /**
     * Resets the chart's touch matrix to identity and redraws, undoing any drag so the view
     * returns to its starting position.
     */
    public void updateBar() {
        Matrix matrix = new Matrix();
        mChart.getViewPortHandler().refresh(matrix, mChart, true);
    }

    /**
     * Receives the entry the user tapped on the chart.
     */
    public interface CombinedBarCallback {
        public void   getEntry(Entry entry);
    }

}
