/*
 * Shows a popup bubble for a highlighted MPAndroidChart entry that lists any number of series.
 * Each series gets a title and the unit string danwei. refreshContent uses the entry's x value as
 * the index into the label list and every series list, and sets the joined text on the layout's
 * text view. getOffsetForDrawingAtPoint places the bubble below or above the point, and left,
 * centered or right of it. draw repeats those tests to trace a matching arrow outline, fills and
 * strokes it, then draws the view content inside.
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

/**
 * 3条线公用的气泡展示MarkView
 */
public class TyThreeMarkerView extends MarkerView {

    /**
     * Text view from custom_marker_view that gets one header line plus one line per series.
     */
    private final TextView tvContent;
    private int index;
    private int oldIndex = -1;
    private final String[] titles;
    private final List<String> xAxisValues;
    public static final int ARROW_SIZE = 40;
    private static final float CIRCLE_OFFSET = 10;
    private static final float STOKE_WIDTH = 5;
    /**
     * Series lists indexed by entry x; titles needs one entry for each list here.
     */
    private final List<List<String>> alllists;
    /**
     * Unit text appended after every value, following two spaces.
     */
    private final String danwei;

    /**
     * References are stored as passed, and the layout inflated by super is searched for tvContent.
     */
    public TyThreeMarkerView(Context context, String[] titles, List<String> xAxisValues,String danwei, List<List<String>> list) {
        super(context, R.layout.custom_marker_view);
        this.titles = titles;
        this.xAxisValues = xAxisValues;
        this.alllists = list;
        this.danwei=danwei;
        this.tvContent = (TextView) findViewById(R.id.tvContent);
    }

    /**
     * 点击事件后设置显示内容的具体逻辑
     *
     * @param e
     * @param highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Truncated x is the common index into the labels and every series, so x 2.0 reads element
        // 2.
        int i = (int) e.getX();
        this.index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.white));
        // An empty label list or blank label shows "-"; otherwise element i must exist.
        final String date = xAxisValues.size() == 0 || xAxisValues.get(i).equals("") ? "-" : xAxisValues.get(i);
         StringBuilder s = new StringBuilder();
        for (int j = 0; j < alllists.size(); j++) {
            String value;
            // An empty series or blank entry shows "-" rather than indexing into the list.
            if (alllists.get(j).size() == 0 || alllists.get(j).get(i).equals(""))
                value = "-";
            else
                value = alllists.get(j).get(i);
            // Only the last series omits the newline, so the text has no trailing blank line.
            if (j == alllists.size()-1){
                s.append(titles[j]+":"+value+"  "+danwei);
            }else {
                s.append(titles[j]+":"+value+"  "+danwei+"\n");
            }
        }
        // With title "T", value 5 and unit "kg", a series line reads "T:5  kg" under the date
        // line.
        tvContent.setText(date + "\n" + s

             );

        // The superclass measures and lays out the view after the text is set, so size-based
        // placement uses the new content.
        super.refreshContent(e, highlight);
    }


    /**
     * 设置偏移
     *
     * @param xpos
     * @param ypos
     * @return
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF mpPointF = getOffset();
        final Chart chartView = getChartView();
        final float width = getWidth();
        final float height = getHeight();
        //底部
        if (ypos <= height + ARROW_SIZE) {
            // A point within height + 40 of the top puts the bubble 40 px below it. Otherwise y =
            // -height - 45, e.g. -145 for a 100 px marker.
            mpPointF.y = ARROW_SIZE;
        } else {
            mpPointF.y = -height - ARROW_SIZE - CIRCLE_OFFSET / 2;
        }

        //右侧
        if (xpos > chartView.getWidth() - width) {
            // For a 1000 px chart and 200 px marker: xpos 900 (above 800) gives -200, xpos 300
            // gives -100 (centered), and xpos 80 gives 0.
            mpPointF.x = -width;
        } else {
            //居中
            mpPointF.x = 0;
            if (xpos > (width / 2f)) {
                mpPointF.x = -(width / 2f);
            }
        }

        return mpPointF;
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        Paint paint = new Paint();
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.transparent));

        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(getResources().getColor(R.color.half_transparent));

        final Chart chartView = getChartView();
        Path path;
        final float width = getWidth();
        final float height = getHeight();
        // The placement is recomputed with the same tests the outline branches use, so the arrow
        // matches the box.
        MPPointF mpPointF = getOffsetForDrawingAtPoint(posx, posy);
        int saveId = canvas.save();

        Path circlePath = new Path();

        if (posy <= height + ARROW_SIZE) {
            // marker below the point, arrow pointing up
            path = new Path();
            path.moveTo(0f, 0f); // 0
            if (posx > chartView.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0f); // 1
                // The upward tip at -30 sits 10 px below the point because the box is offset 40 px
                // down.
                path.lineTo(width, -30f); // 2
                path.lineTo(width, 0f); //3
            } else {
                if (posx > (width / 2f)) {
                    path.lineTo(width / 2f - ARROW_SIZE / 2, 0f); // 1
                    path.lineTo(width / 2f, -30f); // 2
                    path.lineTo(width / 2f + ARROW_SIZE / 2, 0f); //3
                } else {
                    // At the left, the arrow rises from the top-left corner and rejoins the top
                    // edge at x = 40.
                    path.lineTo(0, -30f); // 2
                    path.lineTo(ARROW_SIZE, 0f); // 1
                }
            }
            path.lineTo(width + 0f, 0); // 4
            path.lineTo(width + 0f, height + 0f); // 5
            path.lineTo(0f, height + 0f); // 6
            path.lineTo(0f, 0f); // 12

            // Shapes are built at the origin and moved by the offset plus the touch position.
            path.offset(mpPointF.x + posx, mpPointF.y + posy);
        } else {
            // marker above the point, arrow pointing down
            path = new Path();
            path.moveTo(0f, 0f); // 0
            path.lineTo(width + 0f, 0f); // 1
            path.lineTo(width + 0f, height + 0f); // 2
            if (posx > chartView.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET); // 3
                path.lineTo(width - ARROW_SIZE, height + 0f); // 4
                path.lineTo(0f, height + 0f); // 5
            } else {
                if (posx > (width / 2f)) {
                    path.lineTo(width / 2f + ARROW_SIZE / 2, height + 0f); // 3
                    // The downward tip at height + 30 plus the offset -height - 45 always lands 15
                    // px above the point.
                    path.lineTo(width / 2f, height + ARROW_SIZE - CIRCLE_OFFSET); // 4
                    path.lineTo(width / 2f - ARROW_SIZE / 2, height + 0f); // 5
                    path.lineTo(0f, height + 0f); // 6
                } else {
                    path.lineTo(ARROW_SIZE, height + 0f); // 3
                    path.lineTo(0f, height + ARROW_SIZE - CIRCLE_OFFSET); // 4
                    path.lineTo(0f, height + 0f); // 5
                }
            }
            path.lineTo(0f, 0f); // 12

            path.offset(mpPointF.x + posx, mpPointF.y + posy);
        }

        // Translucent fill is painted before the stroke so the outline stays on top.
        canvas.drawPath(path, fill);
        canvas.drawPath(path, paint);

        // Translation moves the origin to the box so the view's draw paints its text there;
        // restoreToCount resets the canvas afterward.
        canvas.translate(posx + mpPointF.x, posy + mpPointF.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
