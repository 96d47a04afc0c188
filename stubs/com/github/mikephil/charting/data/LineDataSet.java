// Stand-in for the chart library MPAndroidChart: a line series; its line settings are taken, not kept.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Setters here do nothing; MPAndroidChart keeps them to style the line it draws.
 */
public class LineDataSet extends DataSet<Entry> {
    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
    }

    public void setLineWidth(float width) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleColors(List<Integer> colors) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillColor(int color) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
