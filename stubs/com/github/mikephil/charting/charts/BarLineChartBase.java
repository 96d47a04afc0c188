// Stand-in for the chart library MPAndroidChart: charts with an x axis and two y axes (line, combined).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This setter and the ones below ignore their argument here; MPAndroidChart uses them to
     * switch drag, scale and zoom gestures, the grid background and borders.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /**
     * 触点横坐标按视图宽度换算成 x 值（数据的 x 范围铺满宽度），
     * 取第一个可高亮且有点的数据集中 x 最近的点。
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // MPAndroidChart maps the touch through the chart's content area and picks the nearest
        // value across all data sets; here the x range spans the whole view width and the first
        // usable set wins.
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        float xMin = mData.getXMin();
        float xRange = mData.getXMax() - xMin;
        float xValue = getWidth() == 0 ? xMin : xMin + x / getWidth() * xRange;
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Entry nearest = set.getEntryForIndex(0);
            for (int j = 1; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                    nearest = e;
                }
            }
            return new Highlight(nearest.getX(), i, -1);
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e) {
        float xMin = mData.getXMin();
        float xRange = mData.getXMax() - xMin;
        float yMin = mData.getYMin();
        float yRange = mData.getYMax() - yMin;
        float px = xRange == 0 ? getWidth() / 2f : (e.getX() - xMin) / xRange * getWidth();
        float py = yRange == 0 ? getHeight() / 2f : getHeight() - (e.getY() - yMin) / yRange * getHeight();
        return new MPPointF(px, py);
    }
}
