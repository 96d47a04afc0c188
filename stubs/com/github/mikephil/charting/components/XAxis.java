// Stand-in for the chart library MPAndroidChart: the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public void setPosition(XAxisPosition pos) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
