/*
 * Chart marker for MPAndroidChart that shows, for the touched point, a time label and five
 * readings looked up in the entity by the entry's x value, inside a bubble with an arrow aimed at
 * the point. The chart calls refreshContent to fill the text and then draw. draw calls
 * getOffsetForDrawingAtPoint to pick the side and alignment, and builds its path from the same
 * tests, so the bubble and arrow line up. The entity is fixed at construction and read on every
 * refresh.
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

/**
 * 显示x轴坐标及数值的MarkerView
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;    //显示文字内容的
    private final DayspowerDetailEntity bean;
    private int index;
    private int oldIndex = -1;

    public MyMarkerView(Context context, DayspowerDetailEntity bean) {
        super(context, R.layout.custom_marker_view);
        tvContent = (TextView)findViewById(R.id.tvContent);
        this.bean = bean;
    }

    // 每次重新绘制都会调用此方法,主要设置要显示的内容,可以根据Entry来设置,也可以做一些统计工作
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x, truncated to int, indexes every list of the entity, so x must be a valid
        // position within each non-empty list; the time list has no empty check.
        int time = (int)e.getX();
        index = highlight.getDataSetIndex();
        tvContent.setTextColor(getResources().getColor(R.color.white));
        // An empty list or a blank string shows "-" instead of a value; the same rule is applied
        // to each of the five readings.
        String power = bean.getZxtListResu().size() == 0 ? "-" : bean.getZxtListResu().get(time);
        if (power.equals("")) {
            power = "-";
        }
        String peak = bean.getZztSListResu().size() == 0 ? "-" : bean.getZztSListResu().get(time);
        if (peak.equals("")) {
            peak = "-";
        }
        String high = bean.getZztPListResu().size() == 0 ? "-" : bean.getZztPListResu().get(time);
        if (high.equals("")) {
            high = "-";
        }
        String flat = bean.getZztFListResu().size() == 0 ? "-" : bean.getZztFListResu().get(time);
        if (flat.equals("")) {
            flat = "-";
        }
        String v = bean.getZztVListResu().size() == 0 ? "-" : bean.getZztVListResu().get(time);
        if (v.equals("")) {
            v = "-";
        }
        tvContent.setText(bean.getTimeListResu().get(time) +
                "\n有功功率：" + power + "kW" +
                "\n尖峰电量：" + peak + "kWh" +
                "\n高峰电量：" + high + "kWh" +
                "\n平段电量：" + flat + "kWh" +
                "\n低谷电量：" + v + "kWh");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        // If the bubble cannot fit above the point, it goes below it, with ARROW_SIZE of room for
        // the arrow; otherwise it goes above, with 5px extra.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - 5;
        }
        // Near the right edge the bubble ends at the point, past half its width it is centred on
        // the point, otherwise it starts at the point. For width 200 in a 1000px chart: posX 950
        // gives -200, 500 gives -100, and 80 gives 0. The method writes into the MPPointF from
        // getOffset instead of making a new one.
        if (posX > (float)chartView.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    /**
     * 重写draw方法, 用于画箭头和边框
     */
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
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        Path path;
        int saveId = canvas.save();
        Path p = new Path();
        // The arrow cases mirror the three horizontal cases of getOffsetForDrawingAtPoint, so the
        // tip always lands at posX: right corner at width with offset -width, centre at width / 2
        // with offset -width / 2, left corner at 0 with offset 0. The upward tip is 30px above a
        // box placed 40px below the point, so it ends 10px below posY.
        if (posY <= height + ARROW_SIZE) {
            //箭头朝上
            path = new Path();
            path.moveTo(0, 0);
            if (posX > chartView.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -30);
                path.lineTo(width, 0);
            } else {
                //箭头杆在上方的中间
                if (posX > width / 2) {
                    path.lineTo(width / 2 - 20, 0);
                    path.lineTo(width / 2, -30);
                    path.lineTo(width / 2 + 20, 0);
                } else {
                    path.lineTo(0, -30);
                    path.lineTo(ARROW_SIZE, 0);
                }
            }
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        } else {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            //箭头朝下
            if (posX > chartView.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - 10);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else {
                //箭头杆在下方的中间
                if (posX > width / 2) {
                    path.lineTo(width / 2 + 20, height + 0);
                    path.lineTo(width / 2, height + ARROW_SIZE - 10);
                    path.lineTo(width / 2 - 20, height + 0);
                    path.lineTo(0, height + 0);
                } else {
                    path.lineTo(ARROW_SIZE, height + 0);
                    path.lineTo(0, height + ARROW_SIZE - 10);
                    path.lineTo(0, height + 0);
                }
            }
            path.lineTo(0, 0);
            path.offset(offset.x + posX, offset.y + posY);
        }
        // Fill is drawn first and the border over it, then the inflated layout is drawn translated
        // to the box corner; restoreToCount removes that translation.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, borderPaint);
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    public static final int ARROW_SIZE = 40;    // 箭头大小
    private static final float CIRCLE_OFFSET = 10;
    private static final float STOKE_WIDTH = 5;    // 边框线宽
}
