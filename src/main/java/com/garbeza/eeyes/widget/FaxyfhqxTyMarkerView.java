/*
 * Chart marker that shows two lines for the tapped bar. The first holds the type and that bar's
 * time, and the second holds a label taken from underlines[0] followed by the bar's value. The
 * entry's x value is the index into both times and barEntries.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 需求侧响应报告：方案响应负荷柱状图的气泡
 */
public class FaxyfhqxTyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * 标题，逗号前为名称
     */
    private final String[] underlines;
    /**
     * Per-bar time labels, indexed by entry x.
     */
    private final String[] times;
    /**
     * 响应日期
     */
    private final String type;
    /**
     * Per-bar value strings, indexed the same way as times.
     */
    private final List<String> barEntries;

    public FaxyfhqxTyMarkerView(Context context, String[] underlines, String[] times, String type, List<String> barEntries) {
        super(context, R.layout.custom_marker_view);
        this.underlines = underlines;
        this.times = times;
        this.type = type;
        this.barEntries = barEntries;
        this.tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // X is truncated to an int, so x = 2.0 shows the third time and the third value.
        int i = (int) e.getX();
        tvContent.setTextColor(getResources().getColor(R.color.white));
        // A null list, an index past the end or an empty string each show "-".
        String time = times == null || i >= times.length || times[i].equals("") ? "-" : times[i];
        String value = barEntries == null || i >= barEntries.size() || barEntries.get(i).equals("") ? "-" : barEntries.get(i);
        // Only the text before the first comma of underlines[0] is used; for example, "Load,kW"
        // gives "Load" followed by the value.
        tvContent.setText((type == null ? "" : type + " ") + time
                + "\n" + underlines[0].split(",")[0] + value);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 水平居中，显示在点的上方
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
