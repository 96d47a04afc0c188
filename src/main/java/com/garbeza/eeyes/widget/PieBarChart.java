/*
 * Configures an MPAndroidChart PieChart in its constructor and fills it with slices built from a
 * list of named, colored string values. getPieData either returns one grey placeholder slice when
 * isEmpty is true, or sums the usable values and adds a slice and a color for each, labeling every
 * slice with its name and a share of the total. A marker view and a tap listener that forwards the
 * selected Entry to the callback are attached before the chart redraws.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.callback.BarChartCallback;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.garbeza.eeyes.entity.PieEntity;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图
 */
public class PieBarChart extends BaseChart {
    /**
     * Slice colors in the same order as the slices; rebuilt by each non-empty getPieData call.
     */
    private ArrayList<Integer> colors;

    /**
     * All chart setup happens here, so building a new PieBarChart on the same chart reapplies
     * every setting and replaces the data, marker and listener. Taps are disabled while isEmpty is
     * true.
     */
    public PieBarChart(final PieChart chart, boolean isEmpty, List<PieEntity> list, final BarChartCallback callback) {
        //无数据时不能点击饼图
        chart.setTouchEnabled(!isEmpty);

        //饼图中间
        chart.setHoleRadius(0f); // 半径
        chart.setTransparentCircleRadius(0f); // 半透明圈的半径
        chart.getDescription().setEnabled(false);
        chart.setDrawCenterText(true); // 饼图中心是否显示文字
        // The hole is enabled but its radius is 0, so the pie is drawn solid.
        chart.setDrawHoleEnabled(true); // 饼图是否是空心
        chart.setRotationAngle(90); // 初始旋转角度
        chart.setEntryLabelColor(Color.rgb(30, 183, 227)); // 设置扇区文本颜色
        // Slices are sized and shown as shares of the total instead of raw values.
        chart.setUsePercentValues(true); // 表示用百分比显示
        chart.setDrawEntryLabels(false);//饼图扇区上是否显示文字
        //所有扇形边缘的偏移
        chart.setExtraOffsets(2, 2, 2, 2);
        //饼图圆心文字
        chart.setCenterTextSize(18);
        chart.setCenterTextColor(MyApp.getContext().getResources().getColor(R.color.tv_main_number_color));

        // With isEmpty true the list contents are not read, but list.size() is still called here,
        // so list must be non-null.
        PieData pieData = getPieData(list.size(), list, isEmpty);
        chart.setData(pieData);
        chart.highlightValues(null);
        PieMarkerView mv = new PieMarkerView(MyApp.getContext(), R.layout.pie_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv);
        //点击监听事件
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Forwards the tapped PieEntry; its data object is the PieChartXvalue built in
                // getPieData.
                callback.getEntry(e);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.invalidate();
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    public PieData getPieData(int count, List<PieEntity> list, boolean isEmpty) {
        PieData pieData;
        // A single slice of value 1 fills the whole circle in grey, and no value text is drawn.
        if (isEmpty) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(1, 1));
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setColor(Color.parseColor("#cccccc"));
            pieData = new PieData(dataSet);
            pieData.setDrawValues(false);
        } else {
            // Total of all usable values, skipping "" and "-"; for ["30","-","70"] it is 100.
            float allCount = 0f;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getValue().equals("") && list.get(i)!=null&&!list.get(i).getValue().equals("-")) {
                        allCount = allCount + Float.valueOf(list.get(i).getValue());
                    }

                }
            }
            colors = new ArrayList<>();
            ArrayList<PieEntry> yValues = new ArrayList<>();

            // Only values other than "" and "-" become slices, so ["30","-","70"] yields two
            // slices of 30 and 70. The share label comes from Util.getPresent with the value and
            // the total.
            for (int i = 0; i < list.size(); i++) {
                if (!"".equals(list.get(i).getValue()) && !"-".equals(list.get(i).getValue())) {
                    yValues.add(new PieEntry(getFloat(String.valueOf(list.get(i).getValue())), new PieChartXvalue(list.get(i).getName(), Util.getPresent(Float.parseFloat(list.get(i).getValue()), allCount))));
                    // A color is added only alongside a slice, keeping colors index-aligned with
                    // the slices; each color string must be parseable by Color.parseColor.
                    colors.add(Color.parseColor(list.get(i).getColor()));
                }

            }
            PieDataSet pieDataSet;

            pieDataSet = new PieDataSet(yValues, "");
            //扇区之间边距
            pieDataSet.setSliceSpace(0f);
            //颜色值
            pieDataSet.setColors(colors);
            //点击扇形凸出大小
            pieDataSet.setSelectionShift(2f);
            pieDataSet.setDrawValues(false);


            pieData = new PieData(pieDataSet);
            pieData.setDrawValues(false);
            pieData.setValueFormatter(new PercentFormatter());
        }

        return pieData;
    }

    public float getFloat(String s) {
        // "-" becomes 0; any other text goes to parseFloat, which throws NumberFormatException if
        // it is not numeric.
        if (s.equals("-")) {
            return Float.parseFloat("0.000");
        }
        return Float.parseFloat(s);
    }
}
