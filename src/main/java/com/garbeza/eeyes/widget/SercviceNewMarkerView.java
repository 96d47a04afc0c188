/*
 * Shows a tooltip for one series. refreshContent looks up the x label and the total active power
 * string at the highlighted x index. getOffsetForDrawingAtPoint places the box below or above the
 * point and shifts it left near the edges. draw traces a box-and-arrow outline using the same
 * branch conditions and the offset from getOffsetForDrawingAtPoint, then renders the layout inside
 * it.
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

public class SercviceNewMarkerView  extends MarkerView {

    /**
     * The arrow reaches 30 px past the box edge, while the box is offset by 40 px, so the tip
     * stops 10 px from the point.
     */
    private static final float CIRCLE_OFFSET = 10f;
    private static final float STOKE_WIDTH = 5f;
    public static final int ARROW_SIZE = 40;

    private final TextView tvContent;
    private int index;
    private  final List<String> alllists;
    private final String[] xAxisValues;
    private int oldIndex = -1;
    /**
     * xAxisValues and alllists are indexed by the same x position, one giving the heading and the
     * other the value.
     */
    public SercviceNewMarkerView(Context context, String[] xAxisValues, List<String> alllists) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValues = xAxisValues;
        this.alllists = alllists;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {


        // The x value is cast to an int index into both arrays, so each one must either be empty
        // or hold an entry at that index.
        int i = (int) e.getX();
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.white));

        String geDian;
        String zonGYGL;

        // An empty array or list, or an empty string at the index, is shown as "-".
        if (xAxisValues.length != 0 && !xAxisValues[i].equals(""))
            geDian = xAxisValues[i];
        else geDian = "-";

        if (alllists.size() != 0 && !alllists.get(i).equals(""))
            zonGYGL = alllists.get(i);
        else zonGYGL = "-";

        tvContent.setText(geDian
                + "\n总有功功率(kW)：" + zonGYGL);

        // Called last so the library measures and lays out the view with the new text.
        super.refreshContent(e, highlight);
    }

    /**
     * With a 1000 px chart and a 300 px box, posX 800 right-aligns the box (-300), posX 400
     * centres it (-150), and posX 100 leaves it at 0. A point within height + 40 of the top puts
     * the box below it.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();

        Chart chart = getChartView();
        float width = getWidth();
        float hight = getHeight();

        if (posY <= hight + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -hight - ARROW_SIZE - STOKE_WIDTH;
        }

        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2f;
            }
        }
        return offset;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        //draw marker view
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(STOKE_WIDTH);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(getResources().getColor(R.color.transparent));

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.half_transparent));

        Chart chart = getChartView();
        float width = getWidth();
        float hight = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // Restoring to the saved count undoes the translate, so the rest of the chart draws at its
        // normal origin.
        int saveId = canvas.save();

        Path mPath = new Path();
        // When the box is below the point, the arrow is notched into the top edge at the same
        // horizontal spot that the x offset chose.
        if (posY <= hight + ARROW_SIZE) {
            mPath = new Path();
            mPath.moveTo(0, 0);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);    //arrow
                mPath.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                mPath.lineTo(width, 0);

            } else {

                if (posX > width / 2) {
                    mPath.lineTo(width / 2 - ARROW_SIZE / 2, 0);  //arrow
                    mPath.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(width / 2 + ARROW_SIZE / 2, 0);

                } else {
                    mPath.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0 + ARROW_SIZE, 0);    //arrow

                }
            }
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + hight);
            mPath.lineTo(0, 0 + hight);
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        } else {
            mPath = new Path();
            mPath.moveTo(0, 0);
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + hight);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(0 + width, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                mPath.lineTo(0 + width - ARROW_SIZE, 0 + hight);    //arrow
                mPath.lineTo(0, 0 + hight);

            } else {

                if (posX > width / 2) {
                    mPath.lineTo(0 + width / 2 + ARROW_SIZE / 2, 0 + hight);    //arrow
                    mPath.lineTo(0 + width / 2, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0 + width / 2 - ARROW_SIZE / 2, 0 + hight);    //arrow
                    mPath.lineTo(0, 0 + hight);

                } else {
                    mPath.lineTo(0 + ARROW_SIZE, 0 + hight);    //arrow
                    mPath.lineTo(0, 0 + hight + ARROW_SIZE - CIRCLE_OFFSET);   // arrow
                    mPath.lineTo(0, 0 + hight);
                }
            }
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        }

        // The fill is drawn first and the stroke second, over the same path.
        canvas.drawPath(mPath, fillPaint);
        canvas.drawPath(mPath, strokePaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        // The layout is rendered at the box's top-left corner after the translate.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
