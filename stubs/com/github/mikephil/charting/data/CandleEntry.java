// Stand-in for the chart library MPAndroidChart: a candle value; the app only tests for it and reads getHigh().
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
