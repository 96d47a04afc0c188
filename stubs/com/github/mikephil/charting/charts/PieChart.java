// Stand-in for the chart library MPAndroidChart: a pie chart view; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends PieRadarChartBase<PieData> {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setCenterTextSize(float size) {
    }

    public void setCenterTextColor(int color) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    /**
     * 饼铺在视图中央的内切圆里，扇区自 mRotationAngle 起顺时针按值所占比例排列；
     * 圆外或无值时为 null。高亮的 x 为扇区序号。
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        PieDataSet set = mData.getDataSetByIndex(0);
        // The radius here is half the view's shorter side, while MPAndroidChart measures it from
        // the chart's content area, so offsets and padding shrink it there.
        if (set == null || Math.hypot(x - cx, y - cy) > Math.min(cx, cy)) {
            return null;
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        if (total <= 0f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx)) - mRotationAngle;
        angle = (angle % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < end) {
                return new Highlight(i, 0, -1);
            }
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e) {
        // The marker sits at the view's centre here; MPAndroidChart places it out along the
        // selected slice's middle angle.
        return new MPPointF(getWidth() / 2f, getHeight() / 2f);
    }
}
