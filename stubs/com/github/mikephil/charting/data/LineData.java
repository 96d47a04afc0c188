// Stand-in for the chart library MPAndroidChart: the data of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
