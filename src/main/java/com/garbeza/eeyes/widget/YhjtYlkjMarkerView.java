/*
 * Popup marker for a line chart. When a point is highlighted, refreshContent reads the value at
 * that x index from each of the three raw lists and fills a text view with a time label and three
 * kW lines. getOffsetForDrawingAtPoint places the bubble above or below the point and to its left,
 * centred or right. draw repeats those tests to paint a bubble with an arrow on the matching side,
 * then renders the text inside it.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.DateUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 负荷气泡view
 */

public class YhjtYlkjMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * The time label shown comes from this DateUtil array, not from the x labels passed to the
     * constructor.
     */
    private final String[] xAValues = DateUtil.getInstance().getDatas(15);
    private final String[] xAxisValues;
    private final List<String>[] alllists;

    private static final float CIRCLE_OFFSET = 10;
    public static final int ARROW_SIZE = 40;
    private static final float STOKE_WIDTH = 5;
    private int index;
    private int oldIndex=-1;

    public YhjtYlkjMarkerView(Context context,final String[] xAxisValues, final List<String>... alllists) {
        super(context, R.layout.custom_marker_view);

        tvContent = (TextView) findViewById(R.id.tvContent);
        this.xAxisValues = xAxisValues;
        this.alllists = alllists;
    }

    // refreshContentAsync或refreshContent来更新内容。
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The entry's x is truncated to an index. This matches the lists because the chart builds
        // its entries with x equal to the list position.
        int hour = (int) entry.getX();
        index = highlight.getDataSetIndex();

            tvContent.setTextColor(getResources().getColor(R.color.white));
            String zero = "-";
            String[] staticValue = new String[3];
        // A null or empty list, or an "" value, shows as "-". alllists must contain at least three
        // elements, and each non-empty list must be long enough to reach the index, or get throws.
        staticValue[0] = alllists[0] == null || alllists[0].size() == 0 || alllists[0].get(hour).equals("") ? zero : alllists[0].get(hour);
        staticValue[1] = alllists[1] == null || alllists[1].size() == 0 || alllists[1].get(hour).equals("") ? zero : alllists[1].get(hour);
        staticValue[2] = alllists[2] == null || alllists[2].size() == 0 || alllists[2].get(hour).equals("") ? zero : alllists[2].get(hour);

            tvContent.setText(xAValues[hour]
                    + "\n" + "典型负荷曲线：" + staticValue[0] + "kW"
                    + "\n" + "调整后的负荷曲线：" + staticValue[1] + "kW"
                    + "\n" + "储能负荷曲线：" + staticValue[2] + "kW");
            // this will perform necessary layouting
            super.refreshContent(entry, highlight);

    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF mPointF = getOffset();
        Chart chartView = getChartView();
        float width = getWidth(); // 气泡宽
        float height = getHeight(); // 气泡高

        // If the point is too close to the top to fit the bubble and arrow above it, the bubble
        // goes below. For example, with a height of 120, posY 150 is at most 160, so the y offset
        // is 40. posY 200 gives -120-40-5 = -165.
        if (posY <= height + ARROW_SIZE) {
            mPointF.y = ARROW_SIZE;
        } else {
            mPointF.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // With a chart 1000 wide and a bubble 300 wide: posX 800 exceeds 700, so the bubble ends
        // at the point (x -300). posX 400 centres it (x -150). posX 100 starts it at the point (x
        // 0).
        if (posX > chartView.getWidth() - width) {
            mPointF.x = -width;
        } else {
            mPointF.x = 0;
            if (posX > (width / 2)) {
                mPointF.x = -width/2;
            }
        }
        return mPointF;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The paints are recreated on every draw. The border uses the transparent resource colour,
        // so the bubble appears as the fill only.
        Paint mStrokePaint = new Paint();
        mStrokePaint.setStrokeWidth(STOKE_WIDTH);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mStrokePaint.setColor(getResources().getColor(R.color.transparent));

        Paint mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(getResources().getColor(R.color.half_transparent));

        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The same placement tests as the offset are repeated, so the arrow sits on the edge and
        // at the corner or centre that faces the point.
        MPPointF mPointF = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();// 保存canvas
        Path mPath = new Path();
        // Bubble below the point: the top edge rises to a tip at local y -30. With an offset of
        // 40, the tip lands 10 pixels below the touched point.
        if (posY <= height + ARROW_SIZE) {
            mPath = new Path();
            mPath.moveTo(0, 0);
            if (posX > chartView.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);
                mPath.lineTo(width, -ARROW_SIZE+10);
                mPath.lineTo(width, 0);
            } else if (posX > (width / 2)) {
                mPath.lineTo(width / 2 -  ARROW_SIZE/2, 0);
                mPath.lineTo(width / 2, -ARROW_SIZE + 10);
                mPath.lineTo(width / 2 + ARROW_SIZE/2, 0);
            } else {
                mPath.lineTo(0, -ARROW_SIZE + 10);
                mPath.lineTo(0 + ARROW_SIZE, 0);

            }
            mPath.lineTo(width + 0, 0);
            mPath.lineTo(width + 0, height + 0);
            mPath.lineTo(0, height + 0);
            mPath.lineTo(0, 0);

            // The path is built at a local origin, then shifted by the touch point plus the bubble
            // offset.
            mPath.offset(mPointF.x + posX, mPointF.y + posY);
        } else {
            mPath = new Path();
            mPath.moveTo(0, 0);
            mPath.lineTo(width + 0, 0);
            mPath.lineTo(width + 0, height + 0);

            if (posX > chartView.getWidth() - width) {
                // Bubble above the point: the tip is at local y height+30. After the offset of
                // -height-45, it lands 15 pixels above the point.
                mPath.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                mPath.lineTo(width - ARROW_SIZE, height + 0);
                mPath.lineTo(0, height + 0);
            } else if (posX > (width / 2)) {
                mPath.lineTo(width / 2 + ARROW_SIZE/2, height + 0);
                mPath.lineTo(width / 2, height + ARROW_SIZE - CIRCLE_OFFSET);
                mPath.lineTo(width / 2 - ARROW_SIZE/2, height + 0);
                mPath.lineTo(0, height + 0);
            } else {
                mPath.lineTo(0 + ARROW_SIZE, height + 0);
                mPath.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                mPath.lineTo(0, height + 0);
            }

            mPath.lineTo(0, 0);
            mPath.offset(mPointF.x + posX, mPointF.y + posY);
        }
        // The bubble shape is painted first so the text drawn afterwards appears on top.
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mStrokePaint);                      // 绘制边框
        // The canvas is translated so the view's own draw renders the layout inside the bubble.
        // restoreToCount then undoes the translation for later chart drawing.
        canvas.translate(posX + mPointF.x, posY + mPointF.y);      // 移动canvas
        draw(canvas);                                              // 绘制内容
        canvas.restoreToCount(save);                               // 还原canvas
    }

}
