/*
 * Shows a chart marker for the highlighted point: the x-axis label on one line, then one
 * "title:value" line per series, inside a half-transparent box with a pointer triangle.
 * refreshContent uses the entry's x value as a shared index into xAxisValues and into each inner
 * list of alllists, pairing list i with titles[i]. getOffsetForDrawingAtPoint places the box below
 * or above the point and shifts it left near the chart's right edge. draw repeats the same tests
 * so the pointer stays on the side and corner that match that offset.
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

public class TyTwoMarkerView extends MarkerView{

    private final TextView tvContent;
    private final String[] titles;
    public static final int ARROW_SIZE = 40;

    private final static float CIRCLE_OFFSET = 10f;
    private final static float STOKE_WIDTH = 5f;
    private final List<List<String>> alllists;
    private final List<String> xAxisValues;
    private int index;
    private int oldIndex = -1;

    public TyTwoMarkerView(Context context, String[] titles, List<String> xAxisValues, List<List<String>> alllists) {
        super(context, R.layout.custom_marker_view);
        this.titles = titles;
        this.xAxisValues = xAxisValues;
        this.alllists = alllists;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //更改为X轴坐标
        final int index = (int) e.getX();

        // The field records which data set was highlighted and is separate from the local index
        // above.
        this.index = highlight.getDataSetIndex();

        //更改MarkView内字体颜色
        tvContent.setTextColor(getResources().getColor(R.color.white));

        //更改MarkView内字体
        String setP;
        // Only an empty list or an empty string falls back to "-"; a non-empty list shorter than
        // index would throw instead.
        if (xAxisValues.size() == 0 || xAxisValues.get(index).equals("")) {
            setP = "-";
        } else {
            setP = xAxisValues.get(index);
        }

        String setD = "";

        // titles must have at least as many entries as alllists; for example, titles {"A","B"}
        // with values "3" and "" give "A:3\nB:-".
        for (int i = 0; i < alllists.size(); i++) {
            String value;
            if (alllists.get(i).size() == 0 || alllists.get(i).get(index).equals("")) {
                value = "-";
            } else {
                value = alllists.get(i).get(index);
            }
            if (i == alllists.size() - 1) {
                setD = setD + titles[i] + ":" + value;
            } else {
                setD = setD + titles[i] + ":" + value + "\n";
            }
        }

        tvContent.setText(setP + "\n" + setD);
        // The base call lays the marker out again, so getWidth and getHeight used below reflect
        // the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        // Near the top there is no room above, so the box goes 40 px below the point; otherwise it
        // sits fully above it, with 5 more px for the stroke.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // With a box width of 200 on a 1000 px chart, posX 900 gives offset -200, posX 150 gives
        // -100 and posX 80 gives 0.
        if (posX > chartView.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint borderPaint = new Paint();
        borderPaint.setStrokeWidth(STOKE_WIDTH);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setColor(getResources().getColor(R.color.transparent));

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.half_transparent));

        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        //偏移量
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saved so that the translate below is undone by restoreToCount.
        int state = canvas.save();

        Path path = new Path();

        // The tip is drawn 30 px outside the box edge. Below the point it lands 10 px under posY
        // (40 - 30), and above the point 15 px over it (45 - 30). In each horizontal case it sits
        // at posX.
        if (posY <= height + ARROW_SIZE) {
            path = new Path();
            path.moveTo(0, 0);
            if (posX > chartView.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                path.lineTo(width / 2, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width / 2 + ARROW_SIZE / 2, 0);
            } else {
                path.lineTo(0, 0 - ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(ARROW_SIZE, 0);
            }
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);
            // The path is built in box-local coordinates and then moved to the same spot the
            // offset gives.
            path.offset(posX + offset.x, posY + offset.y);
        } else {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            if (posX > chartView.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, 0 + height);
                path.lineTo(0, 0 + height);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + ARROW_SIZE / 2, 0 + height);
                path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width / 2 - ARROW_SIZE / 2, 0 + height);
                path.lineTo(0, 0 + height);
            } else {
                path.lineTo(ARROW_SIZE, 0 + height);
                path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0, 0 + height);
            }
            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);

        // Lines the canvas up with the box so the inflated layout's text is drawn inside it.
        canvas.translate(posX + offset.x, posY + offset.y);

        // This is the one-argument View.draw, which renders the layout, not a recursive call to
        // this method.
        draw(canvas);
        canvas.restoreToCount(state);
    }
}
