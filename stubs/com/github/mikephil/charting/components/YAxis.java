// Stand-in for the chart library MPAndroidChart: a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mZeroLineWidth;

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
