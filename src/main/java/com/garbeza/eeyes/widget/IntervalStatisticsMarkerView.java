/*
 * Popup bubble shown over a highlighted point. It shows the x label, the total active power and
 * the alarm value found at that point's index in the two lists. refreshContent fills in the text
 * and re-measures the view. getOffsetForDrawingAtPoint puts the bubble below or above the point
 * and shifts it sideways to stay inside the chart. draw traces a background path with an arrow,
 * using the same branch choices, and then draws the inflated layout at the same offset. The offset
 * rules and the path rules must stay in step, or the arrow and the text will separate.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class IntervalStatisticsMarkerView extends MarkerView {
    /**
     * Shortens the downward arrow, so its tip sits 30 px below the box instead of 40.
     */
    private static final float CIRCLE_OFFSET = 10f;
    /**
     * Width of the outline stroke; it is also added to the gap when the bubble sits above the
     * point.
     */
    private static final float STOKE_WIDTH = 5f;
    /**
     * Vertical gap between the point and the bubble, and the base width of the corner arrows.
     */
    public static final int ARROW_SIZE = 40;
    private final TextView tvContent;
    private final String[] xAxisValues;
    private int oldIndex = -1;
    /**
     * Data set index of the latest highlight, stored by refreshContent.
     */
    private int index;
    private final List<String> alllists;
    private final List<String> blowlists;
    public IntervalStatisticsMarkerView(Context context, String[] xAxisValues, List<String> alllists, List<String> blowlists){
        super(context, R.layout.custom_marker_view);
        tvContent = (TextView) findViewById(R.id.tvContent);
        this.xAxisValues = xAxisValues;
        this.alllists = alllists;
        this.blowlists = blowlists;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to an index into all three arrays. Each one must be either
        // empty or longer than pos; otherwise the lookup throws.
        int pos = (int) e.getX();
        index = highlight.getDataSetIndex();
        tvContent.setTextColor (getResources().getColor(R.color.white));
        // An empty array or a blank label is shown as "-"; the two lists below follow the same
        // rule.
        String xAxisValue = ((xAxisValues.length == 0) || xAxisValues[pos].equals("")) ? "-" : xAxisValues[pos];

        String all = (alllists.size() == 0 || (alllists.get(pos).equals(""))) ? "-" : alllists.get(pos);
        String blow = (blowlists.size() == 0 || (blowlists.get(pos).equals(""))) ? "-" : blowlists.get(pos);
        tvContent.setText(xAxisValue + "\n总有功功率(kW)：" + all + "\n告警值(kW):" + blow);
        // The parent call measures and lays out the view, so getWidth and getHeight reflect the
        // new text before the offset is computed.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // Near the top of the chart, the bubble goes below the point; otherwise it goes above. For
        // example, with a height of 100, posY 120 is at most 140, so the bubble's top sits at 160.
        // posY 300 puts the top at 155.
        if (posY <= height + ARROW_SIZE)
            offset.y = ARROW_SIZE;
        else
            offset.y = -height-ARROW_SIZE-STOKE_WIDTH;

        // For example, with a chart 1000 wide and a bubble 300 wide: posX 800 is past 700, so the
        // bubble is right-aligned at offset -300. posX 400 centres it at -150. posX 100 starts it
        // at the point.
        if (posX > chart.getWidth() - width)
            offset.x = -width;
        else {
            offset.x = 0;
            if (posX > width/2)
                offset.x = -width/2;
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        // The outline uses the transparent colour resource and the fill uses half_transparent.
        Paint p = new Paint();
        p.setStrokeWidth(STOKE_WIDTH);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setColor(getResources().getColor(R.color.transparent));
        Paint p1 = new Paint();
        p1.setStyle(Paint.Style.FILL);
        p1.setColor(getResources().getColor(R.color.half_transparent));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // Recomputed with the same rules as the framework call, so the path lands where the
        // content is drawn.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);


        // Saved so the translate below can be undone by restoreToCount.
        int saveId = canvas.save();

        Path path = new Path();
        // Bubble below the point: the arrow sits on the top edge and points up 30 px. It goes at
        // the right corner, at the centre (40 px wide) or at the left corner, matching the
        // horizontal offset branch.
        if (posY <= height+ARROW_SIZE) {
            path = new Path();
            path.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -30);
                path.lineTo(width, 0);
            }
            else if (posX> width/2) {
                path.lineTo(width/2 - 20, 0);
                path.lineTo(width/2, -30);
                path.lineTo(width/2 + 20, 0);
            }
            else {
                path.lineTo(0, -30);
                path.lineTo(ARROW_SIZE, 0);
            }
            path.lineTo(width+0, 0);
            path.lineTo(width+0, height+0);
            path.lineTo(0, height+0);
            path.lineTo(0, 0);
            // Moves the path from box-local coordinates to the bubble's position on the canvas.
            path.offset(posX+offset.x, posY+offset.y);
        }
        else {
            path = new Path();
            path.moveTo(0,0);
            path.lineTo(width+0, 0);
            path.lineTo(width+0, height+0);
            if (posX > chart.getWidth() - width) {
                path.lineTo(width, height+ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height+0);
                path.lineTo(0, height+0);
            }
            else if (posX> width/2) {
                path.lineTo(width/2 + 20, height+0);
                path.lineTo(width/2, height+ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width/2 - 20, height+0);
                path.lineTo(0, height+0);
            }
            else {
                path.lineTo(ARROW_SIZE, height+0);
                path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0, height+0);
            }
            path.lineTo(0, 0);
            path.offset(posX+offset.x, posY+offset.y);
        }
        // Fill first, then stroke, so the outline sits on top of the fill.
        canvas.drawPath(path, p1);
        canvas.drawPath(path, p);

        canvas.translate(posX + offset.x, posY + offset.y);
        // Draws the inflated layout with its origin at the bubble's top-left corner.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
