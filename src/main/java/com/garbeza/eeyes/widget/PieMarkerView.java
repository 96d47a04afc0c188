/*
 * Marker popup for pie charts. When a slice is highlighted, it writes the slice's label, its
 * numeric value and the extra value string from its PieChartXvalue into one TextView. It positions
 * itself centred above the touch point.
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
public class PieMarkerView extends MarkerView {

    private TextView tvContent;

    public PieMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);

        // this markerview only displays a textview
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries must carry a PieChartXvalue as their data, as PieBarYcChart attaches; any other
        // data makes this cast throw ClassCastException.
        PieChartXvalue values = (PieChartXvalue) e.getData();

        float present = e.getY();
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // Candle entries show only their high value, formatted with no decimal places.
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // For example, the name "A", value 12.5 and rate "30%" give "A: 12.5 (30%)".
            tvContent.setText(values.getFlag() + ": " + String.valueOf(present) + " (" + values.getValue() + ")");

        }

        // The base MarkerView measures and lays the view out again here, so the new text is sized
        // correctly.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, which centres it
        // horizontally above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
