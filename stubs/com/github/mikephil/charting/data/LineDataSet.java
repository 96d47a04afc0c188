// Stand-in for the chart library MPAndroidChart: a line series and its line settings (kept, not drawn).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private Mode mMode = Mode.LINEAR;
    private float mLineWidth;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private final List<Integer> mCircleColors = new ArrayList<>();
    private DashPathEffect mDashPathEffect;
    private boolean mDrawFilled;
    private int mFillColor;
    private boolean mDrawHorizontalHighlightIndicator = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors.clear();
        mCircleColors.addAll(colors);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
