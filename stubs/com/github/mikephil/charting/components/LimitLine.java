// Stand-in for the chart library MPAndroidChart: a limit line on an axis (its settings taken, neither kept nor drawn).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setLineColor(int color) {
    }

    public void setLabelPosition(LimitLabelPosition pos) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public enum LimitLabelPosition {
        RIGHT_TOP
    }
}
