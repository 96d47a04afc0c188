// Stand-in for the chart library MPAndroidChart: the data of bars (used inside combined charts).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        for (BarDataSet set : dataSets) {
            addDataSet(set);
        }
    }

    public void setBarWidth(float barWidth) {
    }
}
