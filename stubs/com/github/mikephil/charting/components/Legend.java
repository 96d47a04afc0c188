// Stand-in for the chart library MPAndroidChart: legend settings (taken, neither kept nor drawn).
package com.github.mikephil.charting.components;

/**
 * Setters here do nothing; MPAndroidChart keeps them to lay out the legend.
 */
public class Legend extends ComponentBase {
    public void setForm(LegendForm form) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public enum LegendForm {
        LINE
    }

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }
}
