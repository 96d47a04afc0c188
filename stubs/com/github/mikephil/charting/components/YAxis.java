// Stand-in for the chart library MPAndroidChart: a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setPosition(YAxisLabelPosition pos) {
    }

    public void setZeroLineWidth(float width) {
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
