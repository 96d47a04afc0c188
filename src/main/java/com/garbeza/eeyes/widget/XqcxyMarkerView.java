/*
 * Chart marker for the baseline and real-time load curves. The highlighted entry's x value is used
 * as an index into three parallel lists held by the bean: times, baseline load and real-time load.
 * It writes them as three lines in white text. The bubble is then placed centred above the point.
 * Any list that is missing, too short or holds an empty string at that index shows "-".
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.ReportXqcxybgBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 需求侧响应报告：基线负荷与实时负荷曲线的气泡
 */
public class XqcxyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ReportXqcxybgBean bean;

    public XqcxyMarkerView(Context context, ReportXqcxybgBean bean) {
        super(context, R.layout.custom_marker_view);
        this.bean = bean;
        this.tvContent = (TextView) findViewById(R.id.tvContent);
    }

    /**
     * x 为下标，取同一时刻的时间、基线负荷和实时负荷
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The float x is truncated to an int, so x 3.0 reads element 3 of every list.
        int i = (int) e.getX();
        tvContent.setTextColor(getResources().getColor(R.color.white));
        String[] times = bean.getTimeList();
        // The time falls back to "-" when the array is null, the index is past its end or the
        // entry is an empty string.
        String time = times == null || i >= times.length || times[i].equals("") ? "-" : times[i];
        tvContent.setText(time
                + "\n" + "基线负荷功率:" + getValue(bean.getBaseList(), i) + "kW"
                + "\n" + "实时负荷功率:" + getValue(bean.getRealTimeList(), i) + "kW");
        // The parent call runs after the text is set, so the marker is measured and laid out with
        // the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Shared fallback for both load lists: null list, index past the end, or empty entry gives
     * "-".
     */
    private String getValue(List<String> list, int i) {
        if (list == null || i >= list.size() || list.get(i).equals("")) {
            return "-";
        }
        return list.get(i);
    }

    /**
     * Width 200 and height 80 give (-100, -80), so the bubble's bottom centre sits on the point.
     */
    @Override
    public MPPointF getOffset() {
        // 水平居中，显示在点的上方
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
