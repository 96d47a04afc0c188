/*
 * Builds a solid pie chart from a list of PowerQualityBean.PieBean items and colours the slices
 * from a fixed six-colour palette. Each kept item becomes an entry whose size is its value and
 * whose marker data pairs its name with its rate string. PieMarkerView shows these when a slice is
 * touched, and the touched entry is passed on to the callback.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.garbeza.eeyes.entity.PowerQualityBean;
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

public class PieBarYcChart extends BaseChart {
    /**
     * Colours for the kept slices, rebuilt on every getPieData call.
     */
    private ArrayList<Integer> colors;
    /**
     * Indexed by the item's position in the list, repeating from the start after six items.
     */
    private String[] color = new String[]{"#41CD94", "#EFB428", "#EF6358","#64A8E7", "#36C4C4", "#C591C0"};

    public PieBarYcChart(PieChart pieChart, List<PowerQualityBean.PieBean> list, BarChartCallback callback) {
        // A zero hole radius with the hole enabled draws a solid pie.
        pieChart.setHoleRadius(0);
        pieChart.setTransparentCircleRadius(0);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90);
        pieChart.setEntryLabelColor(Color.rgb(30, 183, 227));
        // Rotation is not disabled here, unlike the other charts, so the library default of drag
        // rotation applies.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawEntryLabels(false);
        // Adds a margin of 2 on every side between the chart bounds and the pie.
        pieChart.setExtraOffsets(2, 2, 2, 2);
        pieChart.setCenterTextSize(18f);
        pieChart.setCenterTextColor(MyApp.getContext().getResources().getColor(R.color.tv_main_number_color));

        // 设置数据
        pieChart.setData(getPieData(list.size(), list));

        // undo all highlights
        pieChart.highlightValues(null);
        PieMarkerView mv = new PieMarkerView(MyApp.getContext(), R.layout.pie_marker_view);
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
        // The legend is set to a horizontal row at the bottom left, but it is then disabled.
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * An item is kept only when its rate is neither "" nor "-", yet the slice size comes from its
     * value, so every kept item needs a numeric value. The colour index i % 6 uses the item's list
     * position, so skipped items still use up a colour: the seventh item (i = 6) takes "#41CD94"
     * again. count is not read.
     */
    public PieData getPieData(int count, List<PowerQualityBean.PieBean> mList) {
        colors = new ArrayList<Integer>();
        ArrayList<Integer> otherColor = new ArrayList<Integer>();
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        for (int i = 0; i < mList.size(); i++) {
            if (!"".equals(mList.get(i).getRate()) && !"-".equals(mList.get(i).getRate())) {
                yVals1.add(new PieEntry(getFloat(String.valueOf(mList.get(i).getValue())), new PieChartXvalue(mList.get(i).getName(), mList.get(i).getRate())));
                colors.add(Color.parseColor(color[i % color.length]));
            }

        }
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(0f);
        dataSet.setColors(colors);
        // Selection shift of 2 dp; the library converts it to pixels.
        dataSet.setSelectionShift(2f);
        // Value drawing is switched off at both the data-set level and the data level.
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        return data;
    }

    /**
     * Treats "-" as 0; any other non-numeric text makes Float.parseFloat throw
     * NumberFormatException.
     */
    public float getFloat(String integer) {
        if (integer.equals("-")) {
            String ss = "0.000";
            return Float.parseFloat(ss);
        }
        return Float.parseFloat(integer);
    }
}
