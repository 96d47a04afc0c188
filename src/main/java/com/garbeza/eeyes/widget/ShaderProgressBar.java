/*
 * Draws a circular progress ring. The ring has a full base circle in bottomColor, then a gradient
 * arc that starts at the top and runs clockwise through mProgress percent of the circle. When
 * isIndicate is set, a decorative inner arc and a dot are drawn as well. setProgress runs a pool
 * task that posts each step from 1 up to the target, 10 ms apart, to mHandler. mHandler stores the
 * step and calls invalidate. mAnimToken lets a newer call stop an older loop. The measured size is
 * derived from iRadius and strokeWidth plus padding.
 */
package com.garbeza.eeyes.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.wxapi.ThreadManager;

/**
 * @desc shader Progress Bar
 **/
public class ShaderProgressBar extends View {
    private Context mContext;
    private Paint mPaint;
    /**
     * Percentage of the ring to fill, turned into degrees as (mProgress * 360) / 100 with integer
     * division, so 33 gives 118 degrees.
     */
    private int mProgress = 0;
    private int startColor;
    private int endColor;
    private int bottomColor;
    private int iRadius; // circular radius
    private int strokeWidth; // Line width

    private boolean isIndicate;
    /**
     * Volatile because the pool thread reads it in its loop condition while setProgress increments
     * it on the caller's thread.
     */
    private volatile int mAnimToken = 0;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int data = msg.arg1;
            mProgress = data;
            invalidate();
        }
    };

    public ShaderProgressBar(Context context) {
        this(context, null);
    }

    public ShaderProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0 );
    }

    public ShaderProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint();
        // Attributes are read by their index in the ShaderProgressBar styleable array, not by
        // generated constant names.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShaderProgressBar,0, 0);
        // Defaults are a 100dp radius and a 10dp stroke when the attributes are absent.
        iRadius = typedArray.getDimensionPixelSize(2, Util.dip2px(mContext, 100) );
        strokeWidth = typedArray.getDimensionPixelSize(5, Util.dip2px(mContext, 10));
        isIndicate = typedArray.getBoolean(3, false );
        startColor = typedArray.getColor(4, Color.WHITE );
        endColor = typedArray.getColor(1, Color.WHITE );
        bottomColor = typedArray.getColor(0, Color.WHITE );
        typedArray.recycle();
    }

    /**
     * paint
     */
    private void initPaint() {
        mPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        mPaint.setColor(bottomColor);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        // Draw the ring with its gradient and indicator
        drawRingView(canvas);
    }

    /**
     * @desc Draw a circle with a gradient
     * @param canvas
     */
    @SuppressLint("NewApi")
    private void drawRingView(Canvas canvas) {
        // A fresh Paint is made on every draw, so the shader, FILL style, white colour and round
        // cap left by the previous frame's indicator drawing do not carry into the base circle.
        initPaint();
        // The base circle is stroked 3dp thinner than the progress arc, so the arc fully covers it
        // where they overlap.
        mPaint.setStrokeWidth(strokeWidth - Util.dip2px(mContext, 3));
        // The centre is shifted by half the stroke so the stroke's outer edge touches 0. For
        // radius 300 and stroke 30, the centre is 315 and the outer edge is 330 at the far side,
        // which is 2 * iRadius + strokeWidth, the measured size.
        int x = iRadius + strokeWidth / 2;
        int y = x;
        int radius = iRadius;
        canvas.drawCircle(x, y, radius, mPaint);
        int colors[] = {startColor, endColor };
        // The vertical gradient spans the ring's bounds, from startColor at the top to endColor at
        // the bottom, so the arc's colour depends on its vertical position, not on the progress.
        LinearGradient linearGradient = new LinearGradient(strokeWidth / 2, strokeWidth / 2, strokeWidth / 2, iRadius * 2 + strokeWidth / 2, colors, null, Shader.TileMode.MIRROR);
        mPaint.setShader(linearGradient);
        mPaint.setStrokeWidth(strokeWidth);
        // The oval is the same circle as the base ring (for radius 300 and stroke 30, from 15 to
        // 615). The following arc starts at -90 degrees, which is 12 o'clock.
        RectF rectF = new RectF( strokeWidth / 2, strokeWidth / 2, iRadius * 2 + strokeWidth / 2, iRadius * 2 + strokeWidth / 2 );
        // Draw the gradient origin point is -90 degrees
        canvas.drawArc( rectF, -90, (mProgress * 360) / 100, false, mPaint );

        // Determine whether to include pointer
        if (isIndicate) {
            // in order to draw indicators
            int[] cs = {Color.parseColor("#00ffffff"), Color.parseColor("#ffffff")};
            // The indicator gradient runs from transparent white at the top to opaque white at the
            // bottom.
            LinearGradient linearGradient2 = new LinearGradient(strokeWidth / 2, strokeWidth / 2,
                    strokeWidth / 2, iRadius * 2 + strokeWidth / 2, cs, null, Shader.TileMode.MIRROR);
            // Set shader
            mPaint.setShader(linearGradient2);
            mPaint.setStrokeWidth( 6 );
            // The inner arc is concentric with the ring at radius iRadius - 1.5 * strokeWidth. It
            // spans -50 to 110 degrees whatever the progress is, and the float drawArc overload is
            // why NewApi is suppressed.
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            //Draw gradient
            canvas.drawArc(strokeWidth * 2, strokeWidth * 2, 2 * iRadius - strokeWidth,
                    2 * iRadius - strokeWidth, -50, 160, false, mPaint);

            // Cancel drawing gradients
            mPaint.setShader(null);

            // The dot's formula places it 70 degrees from the negative x axis, below the centre.
            // That is the 110 degree end of the inner arc. For radius 300 and stroke 30: distance
            // 255, x ≈ 315 - 87.2 = 227.8, y ≈ 315 + 239.6 = 554.6, dot radius 10 px.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            /**
             * The ring center is iRadius + strokeWidth / 2; the small circle sits at 70 degrees.
             * Small circle center point X = iRadius + strokeWidth / 2 - (iRadius - strokeWidth * 3 / 2) * cos70
             * Small circle center point Y = iRadius + strokeWidth / 2 + (iRadius - strokeWidth * 3 / 2) * sin70
             */
            canvas.drawCircle((float) (iRadius + strokeWidth / 2 - (iRadius - strokeWidth * 3 / 2)
                            * Math.cos( getRadian( 70) )),
                    (float) (iRadius + strokeWidth / 2 + (iRadius - strokeWidth * 3 / 2)
                            * Math.sin(getRadian(70))), 10f, mPaint);
            // A 4 px point in bottomColor is drawn on the dot's centre, and the round cap left
            // from the inner arc makes it round.
            mPaint.setColor(bottomColor);
            mPaint.setStrokeWidth(4);
            // Point X = iRadius + strokeWidth / 2 - (iRadius - strokeWidth * 3 / 2) * cos70
            // Point Y = iRadius + strokeWidth / 2 + (iRadius - strokeWidth * 3 / 2) * sin70
            canvas.drawPoint((float) (iRadius + strokeWidth / 2 - (iRadius - strokeWidth * 3 / 2)
                            * Math.cos(getRadian(70))), (float) (iRadius + strokeWidth / 2
                            + (iRadius - strokeWidth * 3 / 2) * Math.sin(getRadian(70))), mPaint);
        }
    }

    /**
     * @desc Angle into radians
     * @param degree
     * @return
     */
    private double getRadian(float degree){
        // Converts degrees to radians, so 70 gives about 1.2217.
        return (degree * Math.PI) / 180;
    }

    /**
     * Animates the progress from 1 up to the given value on a background thread.
     *
     * @param progress
     */
    public void setProgress(int progress) {
        final int data = progress;
        // Incrementing the token makes any earlier animation loop fail its check and stop after at
        // most one more message.
        final int token = ++mAnimToken;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int temp = 1;
                // It counts from 1 to data, one step every 10 ms, so a target of 100 takes about a
                // second. A target below 1 posts nothing and leaves mProgress unchanged.
                while (temp <= data && token == mAnimToken) {
                    Message msg = new Message();
                    msg.arg1 = temp;
                    mHandler.sendMessage(msg);
                    try {
                        Thread.sleep(10);
                    } catch ( InterruptedException e) {
                        e.printStackTrace();
                    }
                    temp ++;
                }
            }
        } ;
        // The loop runs on the ThreadManager pool, so setProgress returns at once to its caller.
        ThreadManager.getThreadPool().execute(runnable);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 根据测量规格获取宽度
     *
     * @param measureSpec   宽度测量规格
     * @return              测量后的宽度
     */
    private int measureWidth(int measureSpec) {
        // The wanted size is 2 * iRadius + strokeWidth + padding. EXACTLY uses the spec,
        // UNSPECIFIED takes the larger value, and AT_MOST clamps, so 630 wanted under AT_MOST 500
        // gives 500. Drawing starts at 0 and ignores padding.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int mWidth;
        int padding = getPaddingLeft() + getPaddingRight();
        switch (mode) {
            case MeasureSpec.EXACTLY:
                mWidth = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                mWidth = Math.max(iRadius * 2 + strokeWidth + padding, size);
                break;
            case MeasureSpec.AT_MOST:
                mWidth = Math.min(size, iRadius * 2 + strokeWidth + padding);
                break;
            default:
                mWidth = iRadius * 2 + strokeWidth + padding;
                break;
        }
        return mWidth;
    }


    /**
     * 根据测量规格获取高度
     *
     * @return
     */
    private int measureHeight(int measureSpec) {
        // Same rule as measureWidth, using the top and bottom padding.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int mHeight;
        int padding = getPaddingTop() + getPaddingBottom();
        switch (mode) {
            case MeasureSpec.EXACTLY:
                mHeight = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                mHeight = Math.max(iRadius * 2 + strokeWidth + padding, size);
                break;
            case MeasureSpec.AT_MOST:
                mHeight = Math.min(size, iRadius * 2 + strokeWidth + padding);
                break;
            default:
                mHeight = iRadius * 2 + strokeWidth + padding;
                break;
        }
        return mHeight;
    }
}
