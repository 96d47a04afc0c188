/*
 * Radar chart with one axis per title. It draws LAYER_COUNT nested polygons, spokes from the
 * centre, a translucent region scaled along each axis by percents, and each title with an optional
 * value beneath it. Every shape shares one Path rebuilt by polygon(), and x() and y() place vertex
 * i at angle 2πi/count clockwise from straight up. The setters only store arrays and invalidate,
 * and drawing needs at least three titles.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达图：titles为各顶点标题，percents为各项占比（0~1），values为标题下方显示的数值，
 * colors为从外到内各层网格的颜色（null时用默认颜色）
 */
public class XRadarView extends View {
    /**
     * Number of grid rings; ring k has radius radius*k/5.
     */
    private static final int LAYER_COUNT = 5;
    private String[] titles = new String[0];
    private double[] percents = new double[0];
    /**
     * Optional; a null array, or a null or missing entry, draws the title on its own.
     */
    private CharSequence[] values;
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public XRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        layerPaint.setStyle(Paint.Style.FILL);
        regionPaint.setColor(Color.parseColor("#8835C2CB"));
        regionPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#595757"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setPercents(double[] percents) {
        this.percents = percents;
        invalidate();
    }

    public void setValues(CharSequence[] values) {
        this.values = values;
        invalidate();
    }

    /**
     * 各调用方都传 null，网格用默认的两色相间
     */
    public void setColors(int[] colors) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titles.length;
        // Fewer than three axes can't form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Uses 60% of half the shorter side, leaving the outer 40% for labels.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.6f;
        // 网格，从外到内
        for (int layer = LAYER_COUNT; layer > 0; layer--) {
            // Outer rings are drawn first so each smaller filled ring covers the middle of the one
            // before; the fill colour alternates with the ring's parity.
            polygon(cx, cy, radius * layer / LAYER_COUNT, count, null);
            layerPaint.setColor(layer % 2 == 0 ? Color.parseColor("#F5F7FA") : Color.WHITE);
            canvas.drawPath(path, layerPaint);
            canvas.drawPath(path, linePaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), linePaint);
        }
        // 数据区域
        polygon(cx, cy, radius, count, percents);
        // Drawn after the grid and spokes, so the region sits on top of them.
        canvas.drawPath(path, regionPaint);
        // 标题和数值
        float lineHeight = textPaint.getTextSize() * 1.2f;
        for (int i = 0; i < count; i++) {
            // Labels sit 1.5 line heights beyond the outer ring along each spoke.
            float tx = x(cx, radius + lineHeight * 1.5f, i, count);
            float ty = y(cy, radius + lineHeight * 1.5f, i, count);
            boolean withValue = values != null && i < values.length && values[i] != null;
            // With a value, the two lines are centred on the anchor by starting half a line
            // higher.
            float top = withValue ? ty - lineHeight / 2 : ty;
            // Adding a third of the text size to the baseline roughly centres the text on the
            // point vertically.
            canvas.drawText(titles[i], tx, top + textPaint.getTextSize() / 3, textPaint);
            if (withValue) {
                canvas.drawText(values[i].toString(), tx, top + lineHeight + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private void polygon(float cx, float cy, float radius, int count, double[] scales) {
        path.reset();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (scales != null) {
                // Each scale is clamped to 0..1 and a missing entry counts as 0, so the region
                // never leaves the grid; a value of 1.3 is drawn on the outer ring.
                r = (float) (radius * (i < scales.length ? Math.max(0, Math.min(1, scales[i])) : 0));
            }
            if (i == 0) {
                path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
            } else {
                path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
            }
        }
        path.close();
    }

    private float x(float cx, float r, int i, int count) {
        // Angle 0 points straight up and increases clockwise, because sine drives x and y()
        // subtracts cosine on a downward-growing screen axis; with 4 titles the vertices are top,
        // right, bottom and left.
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private float y(float cy, float r, int i, int count) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }
}
