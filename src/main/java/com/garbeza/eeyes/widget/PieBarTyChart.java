/*
 * Builds a ring-shaped pie chart from three parallel inputs: a list of labels, a list of value
 * strings and an array of hex colours. getPieData first sums the usable values. It then makes one
 * entry per usable value, and that entry's marker data pairs its label with the result of
 * Util.getPresent on the value and the total. The constructor styles the chart, installs a
 * PieTyMarkerView and forwards slice selection to the callback.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PieBarTyChart extends BaseChart {
    /**
     * Colours for the kept slices, rebuilt on every getPieData call.
     */
    private ArrayList<Integer> colors;
    public PieBarTyChart(PieChart pieChart,List<String> icons,List<String>doubleList,String[]color,BarChartCallback callback) {
        // A hole radius of 58 percent of the pie radius turns the pie into a ring.
        pieChart.setHoleRadius(58);
        pieChart.setTransparentCircleRadius(0);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90);
        pieChart.setEntryLabelColor(Color.rgb(30, 183, 227));
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);
        pieChart.setCenterTextSize(18f);
        pieChart.setCenterTextColor(MyApp.getContext().getResources().getColor(R.color.tv_main_number_color));

        // 设置数据
        pieChart.setData(getPieData(doubleList.size(),doubleList,color,icons));

        // undo all highlights
        pieChart.highlightValues(null);

        PieTyMarkerView mv = new PieTyMarkerView(MyApp.getContext(), R.layout.pie_marker_view);
        // Set the marker to the chart
        mv.setChartView(pieChart);
        pieChart.setMarker(mv);
        // Selecting a slice forwards its entry to the callback; clearing the selection does
        // nothing.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        pieChart.invalidate();
        // The legend is laid out at the top right, but the final call disables it.
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * listVal, listIcons and color are read by the same index, so the icons list and the colour
     * array need at least as many items as listVal. Empty and "-" values are skipped both in the
     * total and in the entries. A skipped value's colour is skipped with it, which keeps each
     * colour tied to its original position.
     */
    public PieData getPieData(int count,List<String> listVal,String[]color,List<String> listIcons) {
        ArrayList<PieEntry> yVals1 = new ArrayList<>();
        // For example, the values "20", "", "60" give a total of 80 and two slices.
        float total = 0;
        if(listVal != null) {
            for (int i = 0; i < listVal.size(); i++) {
                if(!listVal.get(i).equals("") && listVal.get(i)!=null && !listVal.get(i).equals("-")) {
                    total = total + Float.valueOf(listVal.get(i));
                }
            }
        }
        colors = new ArrayList<Integer>();
        ArrayList<Integer> otherColor = new ArrayList<Integer>();
        for (int i = 0; i < listVal.size(); i++) {
            if(!"".equals(listVal.get(i)) && !"-".equals(listVal.get(i))) {
                yVals1.add(new PieEntry(getFloat(String.valueOf(listVal.get(i))), new PieChartXvalue(listIcons.get(i), Util.getPresent(Float.parseFloat(listVal.get(i)), total))));
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                colors.add(Color.parseColor(color[i]));
            }
        }
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(0f);
        dataSet.setColors(colors);
        // Selection shift of 2 dp; the library converts it to pixels.
        dataSet.setSelectionShift(2f);
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        return data;
    }

    /**
     * Treats "-" as 0; any other non-numeric text makes Float.parseFloat throw
     * NumberFormatException.
     */
    public float getFloat(String integer){
        if(integer.equals("-")){
            String ss="0.000";
            return Float.parseFloat(ss);
        }
        return Float.parseFloat(integer);
    }
}
