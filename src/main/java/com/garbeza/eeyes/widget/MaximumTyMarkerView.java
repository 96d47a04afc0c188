/*
 * Chart marker that, for a tapped point, lists the x label and the same-index value of every
 * series in a half-transparent bubble with an arrow. refreshContent fills the text from the
 * constructor's arrays. getOffsetForDrawingAtPoint places the bubble above or below the point and
 * shifts it left near the right edge. draw repeats that placement to trace the outline before
 * painting the layout on top.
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

public class MaximumTyMarkerView extends MarkerView {

    public static final int ARROW_SIZE = 40;
    /**
     * Shortens the arrow so the tip stops short of the point: below it the tip lands 40 - 30 = 10
     * px under the point.
     */
    private static final float CIRCLE_OFFSET = 10f;
    private static final float STOKE_WIDTH = 5f;
    private final TextView tvContent;
    private final String[] titles;
    private final String[] xAxisValues;
    private final List<String>[] alllists;
    private int oldIndex = -1;
    private int index;

    public MaximumTyMarkerView(Context context, String[] titles, String[] xAxisValues, List<String>... alllists) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.tvContent);
        this.titles = titles;
        this.xAxisValues = xAxisValues;
        this.alllists = alllists;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The entry's x indexes xAxisValues and every series list directly, so each needs an
        // element there unless it is empty.
        int i = (int) e.getX();
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.white));
        String xa = "";
        if (xAxisValues.length == 0 || xAxisValues[i].equals("")) {
            xa = "-";
        } else {
            xa = xAxisValues[i];
        }
        StringBuilder ya = new StringBuilder();
        // Each title splits at its comma into text before and after the value, e.g. "Load:,%" with
        // "80" gives "Load:80%". The part after the comma must be non-empty, because split drops
        // trailing empty strings.
        for (int j = 0; j < alllists.length; j++) {
            String y = "";
            if (alllists[j].size() == 0 || alllists[j].get(i).equals("")) {
                y = "-";
            } else {
                y = alllists[j].get(i);
            }
            if (j != alllists.length - 1) {
                ya.append(titles[j].split(",")[0]).append(y).append(titles[j].split(",")[1]).append("\n");
            } else {
                ya.append(titles[j].split(",")[0]).append(y).append(titles[j].split(",")[1]);
            }
        }
        tvContent.setText(xa.concat("\n").concat(ya.toString()));
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        // getOffset returns the marker's own offset object, which is overwritten and returned.
        MPPointF offset = getOffset();

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // Points within bubble height plus arrow of the top get the bubble below them; others get
        // it above, raised by STOKE_WIDTH more.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            // top
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // With bubble width 200 on a 1000 px chart: posX 950 is past 800 so x is -200, posX 500
        // centres it at -100, posX 80 keeps 0.
        if (posX > chart.getWidth() - width) {
            //右侧边界
            offset.x = -width;
        } else {
            // 默认边界
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(STOKE_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(this.getResources().getColor(R.color.transparent));

        Paint mPaintFill = new Paint();
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(this.getResources().getColor(R.color.half_transparent));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);


        int save = canvas.save();
        Path path = new Path();

        // The branches mirror getOffsetForDrawingAtPoint so the arrow tip sits at the point's x;
        // here the arrow rises from the top edge.
        if (posY <= height + ARROW_SIZE) {
            //不能上
            path = new Path();
            path.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                //右侧边界
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else {
                //左侧边界
                if (posX > width / 2) {
                    path.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                    path.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(width / 2 + ARROW_SIZE / 2, 0);
                } else {
                    path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                    path.lineTo(ARROW_SIZE, 0);
                }
            }

            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        } else {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);

            if (posX > chart.getWidth() - width) {
                //右侧边界
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height);
                path.lineTo(0, height);
            } else {
                //左侧边界
                if (posX > width / 2) {
                    path.lineTo(width / 2 + ARROW_SIZE / 2, height);
                    path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(width / 2 - ARROW_SIZE / 2, height);
                    path.lineTo(0, height);
                } else {
                    path.lineTo(ARROW_SIZE, height);
                    path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(0, height);
                }
            }
            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        }
        // The shape is filled and stroked in chart coordinates, then the canvas is translated so
        // draw(canvas) paints the layout inside it; restoreToCount removes the translation.
        canvas.drawPath(path, mPaintFill);
        canvas.drawPath(path, mPaint);

        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);

    }
}
