/*
 * Callback that receives a single chart Entry from MPAndroidChart.
 */
package com.garbeza.eeyes.callback;

import com.github.mikephil.charting.data.Entry;

public interface BarChartCallback {
    void getEntry(Entry entry);
}
