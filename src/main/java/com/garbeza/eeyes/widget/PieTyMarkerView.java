/*
 * Marker popup for the ring chart built by PieBarTyChart. It shows a fixed heading, the touched
 * slice's label and, after "占", the value string that chart stored in its PieChartXvalue. It
 * positions itself centred above the touch point.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PieChartXvalue;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Custom implementation of the MarkerView.
 */
public class PieTyMarkerView extends MarkerView {

    private TextView tvContent;

    public PieTyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);

        // this markerview only displays a textview
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries must carry a PieChartXvalue as their data, or this cast throws
        // ClassCastException.
        PieChartXvalue values = (PieChartXvalue) e.getData();

        e.getY();
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // Builds three lines: the heading "负载率", then the label, then "占" followed by the
            // stored value.
            tvContent.setText("负载率\n"+values.getFlag() + " \n" + " 占" + values.getValue());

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
