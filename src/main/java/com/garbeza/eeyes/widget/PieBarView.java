/*
 * Custom View that draws a ring chart straight onto its canvas. In one mode it draws a single
 * coloured arc for one percentage over a background disc. When percentage is zero it instead draws
 * consecutive slices from a list of PieEntity values, each scaled against a separately set total.
 * A white inner disc then covers the centre to form the ring, and a centred label shows either the
 * percentage or "-%". Sizes and colours come from styleable attributes; each setter stores its
 * value and calls invalidate, so onDraw repaints with the new state.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.PieEntity;
import com.garbeza.eeyes.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: PieBarView
 * 用    来： 圆环统计图
 */
public class PieBarView extends View {
    private float outRadius;        //外饼图半径
    /**
     * The outer edge sits at outRadius + outInterval and the inner disc at outRadius -
     * outInterval, so the ring is 2 * outInterval thick.
     */
    private float outInterval;      //外饼图间隙
    private float startAngle;       //起始角度
    /**
     * On a 0 to 100 scale. The value zero switches onDraw to multi-slice mode.
     */
    private float percentage;       //圆环占比
    @ColorInt
    private int mainColor;          //主开环底色
    @ColorInt
    private int keyColor;           //主圆环颜色
    private List<PieEntity> pieDatas;
    private Paint mPaint;
    private Context mContext;
    private boolean centertext;     //中心是否有文字
    /**
     * Divisor for the slice angles in multi-slice mode. It starts at 0 until setTotal is called.
     */
    private float total;            //总数

    public PieBarView(Context context) {
        this(context, null);
    }

    public PieBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        pieDatas = new ArrayList<>();

        // When an attribute is absent, the defaults are a 68 dp radius, a 10 dp interval, start
        // angle 0, percentage 0, a white base colour and a red key colour. recycle hands the
        // TypedArray back once the values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieBarView, 0, 0);
        outRadius = a.getDimensionPixelSize(R.styleable.PieBarView_pie_outRadius, Util.dip2px(getContext(), 68));
        outInterval = a.getDimensionPixelSize(R.styleable.PieBarView_pie_outInterval, Util.dip2px(getContext(), 10));
        startAngle = a.getFloat(R.styleable.PieBarView_pie_startAngle, 0);
        percentage = a.getFloat(R.styleable.PieBarView_pie_percentage, 0);
        mainColor = a.getColor(R.styleable.PieBarView_pie_mainColor, Color.WHITE);
        keyColor = a.getColor(R.styleable.PieBarView_pie_keyColor, Color.RED);
        a.recycle();
    }

    private void initPaint(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        // The bounding square starts at the view's top-left corner and has side 2 * (outRadius +
        // outInterval). Padding enters only the measured size.
        RectF rectF = new RectF(0, 0, (outRadius + outInterval) * 2, (outRadius + outInterval) * 2);

        if (percentage == 0) {
            float sliceStart = startAngle;
            for (int i = 0; i < pieDatas.size(); i++) {
                // Each slice sweeps its share of total times 360 degrees. A value of "30" with a
                // total of 120 gives 90 degrees. sliceStart then advances so the next slice begins
                // where this one ends.
                float angle = Float.valueOf(pieDatas.get(i).getValue()) / total * 360;
                mPaint.setColor(Color.parseColor(pieDatas.get(i).getColor()));
                canvas.drawArc(rectF, sliceStart, angle, true, mPaint);
                sliceStart += angle;
            }
        } else {
            // Converts the percentage to degrees, so 25 becomes 90.
            float weilv = (float) (percentage * 3.6);

            //绘制扇形
            mPaint.setColor(mainColor);
            // The full background disc in mainColor is drawn first, so the key-colour arc drawn
            // after it covers only its own share.
            canvas.drawCircle(outRadius + outInterval, outRadius + outInterval, outRadius + outInterval, mPaint);
            mPaint.setColor(keyColor);

            canvas.drawArc(rectF, startAngle, weilv, true, mPaint);
        }
        //绘制内饼图
        mPaint.setColor(Color.WHITE);
        // With the default 68 dp and 10 dp, the outer radius is 78 dp and this white disc is 58
        // dp, which leaves a 20 dp ring.
        canvas.drawCircle(outRadius + outInterval, outRadius + outInterval, outRadius - outInterval, mPaint);
        // The text size is set before the font metrics are read, so the baseline matches the size
        // used for drawing.
        mPaint.setTextSize(30);
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // Centres the text vertically in the square. With a 312 px square and metrics top -32 and
        // bottom 8, the baseline is (312 - 8 + 32) / 2 = 168.
        int baseline = (int) ((rectF.bottom + rectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(keyColor);
        mPaint.setStrokeWidth(3);
        mPaint.setTextSize(30);

        if (centertext) {
            // percentage is a float, so the label reads, for example, "25.0%".
            canvas.drawText(percentage + "%", rectF.centerX(), baseline, mPaint);
        } else {
            canvas.drawText("-%", rectF.centerX(), baseline, mPaint);
        }
    }

    /*是否设置中心*/
    public void setCentertitle(boolean centertitle) {
        this.centertext = centertitle;
        invalidate();

    }

    /*总数*/
    public void setTotal(float total) {
        this.total = total;
        invalidate();
    }

    /*设置数据*/
    public void setPieDatas(List<PieEntity> pieDatas) {
        // A null list becomes an empty one, so onDraw draws no slices.
        if (pieDatas != null) {
            this.pieDatas = pieDatas;
        } else {
            this.pieDatas = new ArrayList<>();
        }
        invalidate();
    }

    /*设置初始度数*/
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    /*实现百分比*/
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthMeasureSpec){
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The desired width is the ring diameter plus the left and right padding.
        int width = (int) ((outRadius + outInterval) * 2 + getPaddingLeft() + getPaddingRight());

        switch (mode){
            // AT_MOST caps the desired size at the limit, EXACTLY takes the given size, and
            // UNSPECIFIED takes the larger of the two.
            case MeasureSpec.AT_MOST:
                width = Math.min(size, width);
                break;
            case MeasureSpec.EXACTLY:
                width = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                width = Math.max(width, size);
                break;
            default:
                break;
        }
        return width;
    }

    private int measureHeight(int heightMeasureSpec){
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // The desired height is the ring diameter plus the top and bottom padding, with the same
        // mode rules as the width.
        int height = (int) ((outRadius + outInterval) * 2 + getPaddingTop() + getPaddingBottom());

        switch (mode){
            case MeasureSpec.AT_MOST:
                height = Math.min(height, size);
                break;
            case MeasureSpec.EXACTLY:
                height = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = Math.max(height, size);
                break;
            default:
                break;
        }
        return height;
    }


}
