/*
 * Configures an MPAndroidChart CombinedChart to plot one entity's series: a line built from string
 * values on the right axis and, depending on the date type, either single-colored bars or
 * four-part stacked bars on the left axis. The constructor sets up the chart, axes, marker and
 * legend, builds the line and bar data, sizes the x axis from the combined x range, and forwards
 * value selections to the caller's callback. The chart and its marker read the same entity, so its
 * lists are read at the same x index. updateBar later resets the view transform.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Color;
import android.graphics.Matrix;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.base.BaseChart;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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

/**
 * 组合图表
 */

public class HomeCombinedBarChartDeail extends BaseChart {

    public float barWidth = 0.9f;
    /**
     * Chooses the bar layout in generateBarData: 101 gives one colored bar per point, and any
     * other value gives four stacked parts.
     */
    private final int dateType;
    private CombinedChart mChart;
    private final DayspowerDetailEntity bean;

    public HomeCombinedBarChartDeail(CombinedChart chart, int type, DayspowerDetailEntity bean, final CombinedBarCallback callback) {
        this.mChart = chart;
        this.bean = bean;
        this.dateType = type;
        final List<String> times = bean.getTimeListResu();
        mChart.setContentDescription("");
        // Touch stays on so taps can select values, while scaling and pinch zoom are turned off.
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        // Passing null clears any highlight, so no marker shows until the user taps a value.
        mChart.highlightValues(null);
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        // createMarker is a protected hook, so a subclass can swap the tooltip while this
        // constructor still binds it to the chart.
        MarkerView mv = createMarker(bean);
        mv.setChartView(mChart); // For bounds control
        mv.animate();
        mChart.setMarker(mv); // Set the marker to the chart

        // Bars are drawn first so the power line is painted over them; the other kinds are listed,
        // but no data of those kinds is set.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // The legend is configured above but then disabled, so those settings only take effect if
        // it is enabled again.
        l.setEnabled(false);

        // The right axis carries the line set and the left axis the bars, through the axis
        // dependencies set below; both start at zero, so the -1 placeholders from generateLineData
        // fall below the floor.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextSize(Util.px2sp(MyApp.getContext(),18));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(Util.px2sp(MyApp.getContext(),18));
        leftAxis.enableGridDashedLine(5f, 5f, 0f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Color value 0 is fully transparent, so the x labels stay invisible even though the
        // formatter below supplies them.
        xAxis.setTextColor(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1
        // Half a unit of padding at each end keeps the first and last bars, centered on x 0 and
        // xMax, fully inside the axis.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Granularity 1 keeps labels on whole indices; the modulo wraps any index past the
                // end of the list, and an empty list makes it throw ArithmeticException.
                return times.get((int) value % times.size());
            }
        });

        // Both data kinds must be set before getXMax is read, because it spans the line and the
        // bars; for 24 points xMax is 23 and the axis runs from -0.5 to 23.5.
        CombinedData data = new CombinedData();
        data.setData(generateLineData());
        data.setData(generateBarData());
        xAxis.setAxisMaximum(data.getXMax() + 0.5f);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {

                // Bar sets have highlighting turned off, so the entries passed on here come from
                // the line set.
                callback.getEntry(entry);

            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setData(data);
    }

    /**
     * Builds one entry per string, with x as the index; "-" or empty becomes y -1, and any other
     * string goes through Float.parseFloat, which throws on non-numeric text. With more than one
     * point, color k-1 paints the segment from k-1 to k and is transparent when either end is
     * missing. For ["3","-","5"] the entries are (0,3), (1,-1) and (2,5), and both segments are
     * transparent.
     */
    private LineData generateLineData() {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        List<Integer> colors = new ArrayList<>();
        for (int index = 0; index < bean.getZxtListResu().size(); index++) {
            // A single point has no segment, so it gets just one gray color.
            if (bean.getZxtListResu().size() == 1){
                colors.add(Color.rgb(74,74,74));
            }else {
                if (index > 0) {
                    if (bean.getZxtListResu().get(index - 1).equals("-") || bean.getZxtListResu().get(index).equals("-") || bean.getZxtListResu().get(index - 1).equals("") || bean.getZxtListResu().get(index).equals("")) {
                        colors.add(Color.TRANSPARENT);
                    } else {
                        colors.add(Color.rgb(74,74,74));
                    }
                }
            }
            if (bean.getZxtListResu().get(index).equals("-") || bean.getZxtListResu().get(index).equals("")) {
                entries.add(new Entry(index, -1));
            } else {
                entries.add(new Entry(index, Float.parseFloat(bean.getZxtListResu().get(index))));
            }
        }

        LineDataSet set = new LineDataSet(entries, "Line DataSet");
        set.setColors(colors);
        set.setLineWidth(1);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawCircles(false);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);
        return d;
    }

    /**
     * Returns null when the source list is empty (or null, for type 101), and otherwise a BarData
     * holding one set.
     */
    private BarData generateBarData() {
        BarData d;
        if (dateType == 101) {
            if (bean.getZztListResu() == null || bean.getZztListResu().size() == 0) {
                d = null;
            } else {
                ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
                List<Integer> colors = new ArrayList<>();

                for (int index = 0; index < bean.getZztListResu().size(); index++) {
                    // Missing heights become 0, so the index slot is kept with no visible bar.
                    if (bean.getZztListResu().get(index).getY().equals("-") || bean.getZztListResu().get(index).getY().equals("")) {
                        entries1.add(new BarEntry(index, 0));
                    } else {
                        entries1.add(new BarEntry(index, Float.parseFloat(bean.getZztListResu().get(index).getY())));
                    }
                    // Color.parseColor throws IllegalArgumentException on text it cannot read;
                    // missing colors become transparent.
                    if (bean.getZztListResu().get(index).getColor().equals("-") || bean.getZztListResu().get(index).getColor().equals("")) {
                        colors.add(Color.TRANSPARENT);
                    } else {
                        colors.add(Color.parseColor(bean.getZztListResu().get(index).getColor()));
                    }

                }


                BarDataSet set1 = new BarDataSet(entries1, "Barday");
                set1.setHighlightEnabled(false);
                set1.setDrawValues(false);
                set1.setColors(colors);
                set1.setValueTextColor(Color.rgb(60, 220, 78));
                set1.setValueTextSize(10f);
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                d = new BarData(set1);
            }
        } else {

            // Stack order is s, p, f, v, matching the color list built next, so part i of each bar
            // takes color i.
            List<List<String>> bars = new ArrayList<>();
            // Only the s list is checked for emptiness, yet the loop below runs over the p list
            // and reads that index from all four lists, so each must be at least as long as p.
            if (bean.getZztSListResu().size() == 0) {
                d = null;
            } else {
                bars.add(bean.getZztSListResu());
                bars.add(bean.getZztPListResu());
                bars.add(bean.getZztFListResu());
                bars.add(bean.getZztVListResu());
                List<Integer> colors = new ArrayList<>();
                colors.add(Color.parseColor(bean.getColor().getS()));
                colors.add(Color.parseColor(bean.getColor().getP()));
                colors.add(Color.parseColor(bean.getColor().getF()));
                colors.add(Color.parseColor(bean.getColor().getV()));

                d = new BarData();

                ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();

                // one stacked bar per point: s, p, f, v
                for (int index = 0; index < bean.getZztPListResu().size(); index++) {
                    // For s "1", p "-", f "2" and v "", the stack is [1, 0, 2, 0]; missing parts
                    // add zero height.
                    float[] a = new float[4];
                    for (int i = 0; i < 4; i++) {
                        if (bars.get(i).get(index).equals("-") || bars.get(i).get(index).equals("")) {
                            a[i] = 0;
                        } else {
                            a[i] = Float.parseFloat(bars.get(i).get(index));
                        }
                    }
                    entries1.add(new BarEntry(index, a));
                }

                BarDataSet set1 = new BarDataSet(entries1, "Bar 2");
                set1.setHighlightEnabled(false);
                set1.setDrawValues(false);
                set1.setColors(colors);
                set1.setValueTextColor(Color.rgb(60, 220, 78));
                set1.setValueTextSize(10f);
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                d.addDataSet(set1);

            }
        }
        return d;

    }

    /**
     * The marker this chart shows; CombinedBarChartDeail shows another.
     */
    protected MarkerView createMarker(DayspowerDetailEntity bean) {
        // The marker gets the same bean, so its text reads the same lists at the selected x index.
        return new HomeMyMarkerView(MyApp.getContext(), bean);
    }

    /*
     * 更新barChart
     *
     * */
    public void updateBar() {
        // Passing an identity matrix to refresh resets the viewport's translation and scale, and
        // true makes the chart redraw.
        Matrix m = new Matrix();
        mChart.getViewPortHandler().refresh(m, mChart, true);
    }

    /**
     * Receives each entry the user selects on the chart.
     */
    public interface CombinedBarCallback {
        void getEntry(Entry entry);
    }
}
