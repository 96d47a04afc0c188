// Stand-in for the chart library MPAndroidChart: value label formatter.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {

    String getFormattedValue(float value);
}
