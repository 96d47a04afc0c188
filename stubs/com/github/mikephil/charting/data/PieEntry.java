// Stand-in for the chart library MPAndroidChart: one pie slice (value and attached data).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }
}
