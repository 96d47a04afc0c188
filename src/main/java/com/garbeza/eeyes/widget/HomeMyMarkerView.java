/*
 * Draws the tooltip for the home combined chart. On each selection it fills a text view with the
 * point's time, active power from the line list, active energy from the bar list, and a tariff
 * price whose label depends on the period name. It then draws a filled box with an arrow pointing
 * at the point. refreshContent runs before drawing so the view is measured for the new text,
 * getOffsetForDrawingAtPoint places the box, and draw builds an outline whose arrow tip lands on
 * the point.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class HomeMyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final DayspowerDetailEntity bean;
    /**
     * Arrow height in pixels; it is also the gap used when placing the box above or below the
     * point.
     */
    public static final int ARROW_SIZE = 40;
    private int index;
    private int oldIndex = -1;
    /**
     * Pulls the arrow tip back from the box offset so it stops short of the point.
     */
    private static final float CIRCLE_OFFSET = 10f;
    private static final float STOKE_WIDTH = 5f;

    public HomeMyMarkerView(Context context, DayspowerDetailEntity bean) {
        super(context, R.layout.custom_marker_view);
        this.bean = bean;
        // this markerview only displays a textview
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is the index into every list of the bean, so each list read below must
        // reach this index.
        int pointindex = (int) e.getX();
        index = highlight.getDataSetIndex();
        if (index == 0) {
            tvContent.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvContent.setTextColor(getResources().getColor(R.color.white));
        }

        String s;
        String y;
        String p = "-";
        // Only empty strings become "-"; a stored "-" is shown as it is.
        if (bean.getZztListResu().size() == 0 || bean.getZztListResu().get(pointindex).getY().equals("")) {
            y = "-";
        } else {
            y = bean.getZztListResu().get(pointindex).getY();
        }

        if (bean.getZxtListResu().size() == 0||bean.getZxtListResu().get(pointindex).equals("")){
            s = "-";
        }else {
            s = bean.getZxtListResu().get(pointindex);
        }

        // The price label is chosen by period name v, p, f or s (valley, peak, flat, sharp). An
        // empty or unknown name leaves the previous text in place, and an empty price shows "-".
        if (!bean.getSpvfListResu().get(pointindex).getName().equals("")) {
            final String name = bean.getSpvfListResu().get(pointindex).getName();
            if (name.equals("v")) {

                tvContent.setText(bean.getTimeListResu().get(pointindex) + "\n" + "有功功率：" + s + "kW" + "\n" + "有功电量：" + y + "kWh" + "\n" +"谷时电价：" + (!bean.getSpvfListResu().get(pointindex).getY().equals("")?bean.getSpvfListResu().get(pointindex).getY():p) + "元/kWh");
            } else if (name.equals("p")) {

                tvContent.setText(bean.getTimeListResu().get(pointindex) + "\n" + "有功功率：" + s + "kW" + "\n" + "有功电量：" + y + "kWh" + "\n" +"峰时电价：" + (!bean.getSpvfListResu().get(pointindex).getY().equals("")?bean.getSpvfListResu().get(pointindex).getY():p) + "元/kWh");
            } else if (name.equals("f")) {

                tvContent.setText(bean.getTimeListResu().get(pointindex) + "\n" + "有功功率：" + s + "kW" + "\n" + "有功电量：" + y + "kWh" + "\n" +"平时电价：" + (!bean.getSpvfListResu().get(pointindex).getY().equals("")?bean.getSpvfListResu().get(pointindex).getY():p) + "元/kWh");
            } else if (name.equals("s")) {

                tvContent.setText(bean.getTimeListResu().get(pointindex) + "\n" + "有功功率：" + s + "kW" + "\n" + "有功电量：" + y + "kWh" + "\n" +"尖时电价：" + (!bean.getSpvfListResu().get(pointindex).getY().equals("")?bean.getSpvfListResu().get(pointindex).getY():p) + "元/kWh");
            }
        }


        // The base call measures and lays out the view, so it must come after setText for the size
        // to fit the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // Mutates and returns the offset object the base class holds.
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // Within the box height plus the arrow size of the top, the box goes 40 px below the
        // point; otherwise it goes above, clearing the point by the arrow size plus the stroke
        // width.
        if (ypos <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // For a 200 px box on a 1000 px chart, x 900 puts the right edge at the point (-200), x
        // 500 centers the box (-100), and x 80 starts it at the point (0).
        if (xpos > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (xpos > width / 2) {
                offset.x = - (width / 2);
            }
        }

        return offset;
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The outline is stroked with round joins, and paint1 below fills the same path.
        Paint paint = new Paint();
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(this.getResources().getColor(R.color.transparent));
        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(this.getResources().getColor(R.color.half_transparent));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // Uses the same offset as the placement logic, so the path and the text view line up.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int save = canvas.save();

        Path path = new Path();

        // The branches mirror getOffsetForDrawingAtPoint, so the arrow tip sits at posX on the
        // box's right edge, center or left edge.
        if (posY <= height + ARROW_SIZE) {
            // draw the top arrow
            path = new Path();
            path.moveTo(0, 0);// 起始点

            // 箭头位置
            if (posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                // With the box 40 px below the point, a tip at -30 ends 10 px below the point.
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else {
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
        }else {
            path = new Path();
            path.moveTo(0, 0);

            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);

            // 向下的箭头
            if (posX > chart.getWidth() - width) {
                // With the box placed height + 45 above the point, a tip at height + 30 ends 15 px
                // above it.
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else {
                if (posX > width / 2) {
                    path.lineTo(width / 2 + ARROW_SIZE / 2, height + 0);
                    path.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(width / 2 - ARROW_SIZE / 2, height + 0);
                    path.lineTo(0, height + 0);
                } else {
                    path.lineTo(ARROW_SIZE, height + 0);
                    path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(0, height + 0);
                }
            }

            path.lineTo(0, 0);

            path.offset(posX + offset.x, posY + offset.y);
        }
        // Fill first, then stroke, so the outline stays on top of the fill.
        canvas.drawPath(path, paint1);
        canvas.drawPath(path, paint);


        // Translating to the box origin makes the one-argument View.draw paint the inflated layout
        // inside the box; it is not a recursive call to this overload. restoreToCount then undoes
        // the translation.
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

}
