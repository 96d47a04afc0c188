/*
 * Builds a solid pie chart of report energy readings from one ListBean. The constructor styles the
 * library PieChart and feeds it the PieData that getPieData builds from the bean's parallel data
 * and category lists. It then sums the same value strings, so that a PieReportEnergyMarkerView can
 * show each touched slice against the grand total. Touching a slice passes its Entry on to the
 * supplied BarChartCallback. getFloat turns each value string into a float and maps "-" to zero.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.garbeza.eeyes.entity.ReportEnergyAnalysisBean;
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

public class PieBarReportEnergyChart extends BaseChart {
    /**
     * Slice colours, rebuilt on every getPieData call. A colour is added only for a category whose
     * first character matches one of the four checked characters.
     */
    private ArrayList<Integer> colors;

    public PieBarReportEnergyChart(PieChart pieChart, ReportEnergyAnalysisBean.LoadPieChartBean.ListBean bean, BarChartCallback callback) {
        // A zero hole radius with the hole still enabled draws a solid pie rather than a ring.
        pieChart.setHoleRadius(0);
        pieChart.setTransparentCircleRadius(0);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90);
        pieChart.setEntryLabelColor(Color.rgb(30, 183, 227));
        pieChart.setRotationEnabled(false);
        pieChart.setUsePercentValues(true);
        // Entry labels are hidden, so slice details appear only through the marker.
        pieChart.setDrawEntryLabels(false);
        pieChart.setCenterTextSize(18f);
        pieChart.setCenterTextColor(MyApp.getContext().getResources().getColor(R.color.tv_main_number_color));

        // 设置数据
        pieChart.setData(getPieData(bean.getData().size(), bean));

        // undo all highlights
        pieChart.highlightValues(null);

        // The total counts only values that are neither empty nor "-", the same filter getPieData
        // applies. For data "10", "-", "30" the total is 40. It is fixed here at construction and
        // handed to the marker.
        float total = 0;
        if (bean.getData() != null && bean.getData().size()!=0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                if(!bean.getData().get(i).equals("") && bean.getData().get(i)!=null && !bean.getData().get(i).equals("-")) {
                    total = total + Float.valueOf(bean.getData().get(i));
                }
            }
        }
        PieReportEnergyMarkerView mv = new PieReportEnergyMarkerView(MyApp.getContext(), total, R.layout.pie_marker_view);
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
        // The legend is placed at the top right as a vertical list, but the last call disables it,
        // so no legend is drawn.
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Reads the data and category lists in step by index, so the category list must be at least as
     * long as the data list. Values that are "" or "-" are left out entirely. Each kept value
     * carries a PieChartXvalue that holds its category name and raw value string for the marker.
     * Returns null when the category list is empty; count is not read.
     */
    public PieData getPieData(int count, ReportEnergyAnalysisBean.LoadPieChartBean.ListBean bean) {
        if (bean.getCategories().size() != 0) {
            colors = new ArrayList<Integer>();
            ArrayList<Integer> otherColor = new ArrayList<Integer>();
            ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
            List<String> doubleList = bean.getData();
            List<String> cateGoriesList = bean.getCategories();
            for (int i = 0; i < doubleList.size(); i++) {
                if (!"".equals(doubleList.get(i)) && !"-".equals(doubleList.get(i))) {
                    PieEntry entry = new PieEntry(getFloat(String.valueOf(doubleList.get(i))), new PieChartXvalue(cateGoriesList.get(i), doubleList.get(i)));
                    yVals1.add(entry);
                    // The first character of the category name selects one of the four colour
                    // resources. A category that starts with any other character adds no colour.
                    String keyword = cateGoriesList.get(i).substring(0, 1);
                    if (keyword.equals("尖")) {
                        colors.add(MyApp.getContext().getResources().getColor(R.color.pie_red));
                    } else if (keyword.equals("峰")) {
                        colors.add(MyApp.getContext().getResources().getColor(R.color.pie_yello));
                    } else if (keyword.equals("平")) {
                        colors.add(MyApp.getContext().getResources().getColor(R.color.pie_bule));
                    } else if (keyword.equals("谷")) {
                        colors.add(MyApp.getContext().getResources().getColor(R.color.pie_green));
                    }
                }
            }
            PieDataSet dataSet = new PieDataSet(yVals1, "");
            dataSet.setSliceSpace(0f);
            dataSet.setColors(colors);
            // The shift is 2 dp; the library converts it to pixels.
            dataSet.setSelectionShift(2f);
            PieData data = new PieData(dataSet);
            // Per-slice value labels are turned off; numbers show only in the marker.
            data.setDrawValues(false);
            return data;
        } else {
            return null;
        }
    }

    /**
     * Treats "-" as 0. Any other text goes to Float.parseFloat, which throws NumberFormatException
     * if the text is not numeric.
     */
    public float getFloat(String integer) {
        if (integer.equals("-")) {
            String ss = "0.000";
            return Float.parseFloat(ss);
        }
        return Float.parseFloat(integer);
    }
}
