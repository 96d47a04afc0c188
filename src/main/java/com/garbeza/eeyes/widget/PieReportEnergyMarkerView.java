/*
 * Marker popup for the report energy pie chart. For the touched slice it shows the first character
 * of the category, then what Util.getPresent returns for the slice value and the chart's total,
 * then the raw value string. The total is fixed when the marker is built. When the total is zero,
 * only the first character and "(-)" are shown.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.garbeza.eeyes.util.Util;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Custom implementation of the MarkerView.
 * 饼状图
 */
public class PieReportEnergyMarkerView extends MarkerView {

    private TextView tvContent;
    /**
     * The sum of the usable slice values, supplied by PieBarReportEnergyChart at construction and
     * not updated afterwards.
     */
    private float total;        //总数

    public PieReportEnergyMarkerView(Context context, float total, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
        this.total = total;
        // this markerview only displays a textview
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries must carry a PieChartXvalue as their data, or this cast throws
        // ClassCastException.
        PieChartXvalue values = (PieChartXvalue) e.getData();

        float y = e.getY();
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // A zero total skips the Util.getPresent call and falls back to the short form.
            if (total != 0) {
                // substring(0, 1) throws StringIndexOutOfBoundsException on an empty category
                // name, so each category needs at least one character.
                tvContent.setText(values.getFlag().substring(0, 1) + " " + Util.getPresent(y, total) + " (" + values.getValue() + ")");

            } else {
                // For example, a category starting with "X" shows "X(-)".
                tvContent.setText(values.getFlag().substring(0, 1) + ("(-)"));
            }

        }

        // The base MarkerView measures and lays the view out again for the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the touched point and places it above that point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
