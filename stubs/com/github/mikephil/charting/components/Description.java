// Stand-in for the chart library MPAndroidChart: the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
