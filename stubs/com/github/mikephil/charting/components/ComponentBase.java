// Stand-in for the chart library MPAndroidChart: settings shared by axes, legend, description, limit lines.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
