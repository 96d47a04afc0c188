/*
 * Draws a stack of horizontal bars, one for each entry of the progress array, in one of three
 * styles picked by the type attribute: plain filled bars; bars with hatched shading between each
 * value and the median plus a dashed median line; or a scale view with ticks, dashed lines and
 * labels. The constructor reads sizes and scale settings from XML attributes. Callers then supply
 * colours and values through the setters, each of which triggers a redraw. onDraw draws nothing
 * until both arrays are non-empty and then dispatches on type, while onMeasure derives the
 * wrap_content height from the bar count and type. One Paint is shared by every drawing path, so
 * each path first sets the style, xfermode, shader or effect it needs.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义 多层进度条
 */
public class MultipleProgressBar extends View {
    /**
     * Shared by every draw method; the dashed-line and text steps call reset(), so each method
     * sets style and xfermode again at its start rather than relying on state left by an earlier
     * draw.
     */
    private Paint mPaint;

    /**
     * One entry per bar, indexed in step with progress; each entry is passed to
     * getResources().getColor, so entries are read as colour resource ids, and fewer entries than
     * progress values throws ArrayIndexOutOfBoundsException during drawing.
     */
    @ColorInt
    private int[] progressBarColors = new int[0];
    @ColorInt
    private int groundColour;
    /**
     * One value per bar; bar i ends at progress[i] / progressBarMax of progressBarWidth, e.g. 30
     * with max 100 and width 360px ends at x = 108.
     */
    private float[] progress = new float[0];

    private int progressBarWidth;       //进度条的宽度
    private int progressBarHeight;       //进度条的高度
    private int progressBarInterval;     //进度条之间的间隔

    /**
     * Selects both the draw branch in onDraw and the height formula in measureHeight; the three
     * constants below are the values read from the type attribute.
     */
    private int type = COMMON;

    private static final int COMMON = 0;
    private static final int SHADOW = 1;
    private static final int SCALE = 2;

    /**
     * In single-bar scale mode, drawScaleTypeView overwrites this with divideCount *
     * scaleUnitValue on every draw, replacing any value from XML or setProgressBarMax.
     */
    private float progressBarMax;        //进度最大值
    private int divideCount;                //分段数
    private float scaleUnitValue;           //刻度的单位值
    /**
     * Vertical inset in px above the first bar in shadow and scale modes; the dashed line and the
     * wrap_content height count it twice, once above and once below the bars.
     */
    private float offsets;

    public MultipleProgressBar(Context context) {
        this(context, null);
    }

    public MultipleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each missing attribute falls back to the default given after it; dp defaults are
        // converted to px here, once, at construction.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleProgressBar, 0, 0);
        groundColour = ta.getColor(R.styleable.MultipleProgressBar_groundColor, 0x00000000);
        progressBarWidth = ta.getDimensionPixelSize(R.styleable.MultipleProgressBar_progressBarWidth, Util.dip2px(getContext(), 120));
        progressBarHeight = ta.getDimensionPixelSize(R.styleable.MultipleProgressBar_progressBarHeight, Util.dip2px(getContext(), 4));
        progressBarInterval = ta.getDimensionPixelSize(R.styleable.MultipleProgressBar_progressBarInterval, Util.dip2px(getContext(), 12));
        progressBarMax = ta.getFloat(R.styleable.MultipleProgressBar_progressBarMax, 100f);
        divideCount = ta.getInteger(R.styleable.MultipleProgressBar_divideCount, 6);
        scaleUnitValue = ta.getFloat(R.styleable.MultipleProgressBar_scaleUnitValue, 0.5f);
        offsets = ta.getFloat(R.styleable.MultipleProgressBar_offsets, Util.dip2px(getContext(), 8));
        type = ta.getInt(R.styleable.MultipleProgressBar_type, COMMON);
        ta.recycle();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both guards are needed because every draw path indexes progress and progressBarColors
        // from 0; with either array empty nothing is drawn.
        if (progressBarColors == null || progressBarColors.length == 0) return;
        if (progress == null || progress.length == 0) return;
        // A type value other than the three constants falls to default and draws nothing.
        switch (type) {
            case COMMON:
                drawCommonTypeView(canvas);
                break;
            case SHADOW:
                //画进度条
                drawShadowTypeView(canvas);
                break;
            case SCALE:
                //画进度条
                drawScaleTypeView(canvas);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawCommonTypeView(Canvas canvas) {
        // FILL and SRC_OVER are set again here because the shared paint may have been reset by an
        // earlier shadow or scale draw.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Row i (1-based) spans y from (height + interval) * (i - 1) to that plus height; with
        // height 12 and interval 36, row 2 covers 48..60. The full-width background goes first and
        // the progress bar is painted over it from x = 0.
        for (int i = 1; i <= progress.length; i++) {
            //背景
            mPaint.setColor(groundColour);
            canvas.drawRoundRect(0,
                    (progressBarHeight + progressBarInterval) * (i - 1),
                    progressBarWidth,
                    (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                    100,
                    100,
                    mPaint);
            //进度条
            mPaint.setColor(getResources().getColor(progressBarColors[i - 1]));
            canvas.drawRoundRect(0,
                    (progressBarHeight + progressBarInterval) * (i - 1),
                    (progress[i - 1] / progressBarMax) * progressBarWidth,
                    (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                    100,
                    100,
                    mPaint);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawShadowTypeView(Canvas canvas) {
        // Computed once per draw and used both for the shading bounds and for the x of the dashed
        // line.
        float median = getMedian(progress);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        for (int i = 1; i <= progress.length; i++) {
            //画背景
            mPaint.setColor(groundColour);
            canvas.drawRoundRect(0,
                    offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                    progressBarWidth,
                    offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                    100,
                    100,
                    mPaint);
            //画进度条
            mPaint.setColor(getResources().getColor(progressBarColors[i - 1]));
            canvas.drawRoundRect(0,
                    offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                    (progress[(i - 1)] / progressBarMax) * progressBarWidth,
                    offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                    100,
                    100,
                    mPaint);
            // The shader is set after the solid bar, so the hatch lies on top of it. The hatched
            // part runs between the median and the value, whichever is larger: with median 50,
            // value 70, max 100 and width 360 it covers x 180..252. A value equal to the median
            // gets no hatch.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dash);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            mPaint.setShader(bitmapShader);
            //画阴影--高于中位数
            if (progress[i - 1] > median) {
                canvas.drawRoundRect(
                        (median / progressBarMax) * progressBarWidth,
                        offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                        (progress[(i - 1)] / progressBarMax) * progressBarWidth,
                        offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                        50,
                        50,
                        mPaint);
            } else if (progress[i - 1] < median) {
                //画阴影--低于中位数
                canvas.drawRoundRect(
                        (progress[(i - 1)] / progressBarMax) * progressBarWidth,
                        offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                        (median / progressBarMax) * progressBarWidth,
                        offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                        50,
                        50,
                        mPaint);
            }
            // Cleared so that the next row's background and bar are drawn in flat colour instead
            // of the bitmap.
            mPaint.setShader(null);
        }
        //虚线
        float x = (median / progressBarMax) * progressBarWidth;
        // The line runs from the top of the view to offsets below the last bar, matching the
        // height measureHeight gives in this mode.
        float y = offsets * 2 + (progressBarHeight + progressBarInterval) * (progress.length - 1) + progressBarHeight;
        DashPathEffect effects = new DashPathEffect(new float[]{8, 8}, 1);
        // reset() also clears the anti-alias flag set in initPaint, hence the setAntiAlias(true)
        // that follows.
        mPaint.reset();
        mPaint.setStyle(Paint.Style.STROKE);//不填充
        mPaint.setStrokeWidth(1);//设置画笔的宽度
        mPaint.setColor(getResources().getColor(R.color.text_color66));
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(effects);  //设置画虚线
        Path path = new Path();
        path.moveTo(x, 0);
        path.lineTo(x, y);
        canvas.drawPath(path, mPaint);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawScaleTypeView(Canvas canvas) {
        // Width in px of the vertical tick that marks each value in scale mode.
        float STOKE_WIDTH = Util.dip2px(getContext(), 2);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // With one value, draws a zoomed scale around the integer part of that value. With several
        // values, draws one tick per bar and a dashed line at the rounded-down minimum.
        if (progress.length == 1) {
            //画背景//一条进度条
            mPaint.setColor(groundColour);
            canvas.drawRoundRect(0,
                    offsets,
                    progressBarWidth,
                    offsets + progressBarHeight,
                    100,
                    100,
                    mPaint);
            // The integer division happens before the result is widened to float, so width 360 and
            // 6 parts give 60px per part; divideCount - 1 dashed lines are drawn, at 60, 120, …
            // 300.
            float lineWidth = progressBarWidth / divideCount;
            float ys = offsets * 2 + progressBarHeight;
            //画虚线
            float data = lineWidth;
            for (int i = 1; i < divideCount; i++) {
                //设置最大值
                progressBarMax = divideCount * scaleUnitValue;
                DashPathEffect effects = new DashPathEffect(new float[]{8, 8}, 1);
                mPaint.reset();
                mPaint.setStyle(Paint.Style.STROKE);//不填充
                mPaint.setStrokeWidth(1);//设置画笔的宽度
                mPaint.setColor(getResources().getColor(R.color.text_color66));
                mPaint.setAntiAlias(true);
                mPaint.setPathEffect(effects);  //设置画虚线
                Path path = new Path();
                path.moveTo(data, 0);
                path.lineTo(data, ys);
                canvas.drawPath(path, mPaint);
                //设置刻度
                mPaint.reset();
                mPaint.setTextSize(14);
                mPaint.setColor(getResources().getColor(R.color.text_color66));
                // 只在整数刻度处标注文字
                if (((int)progress[0] - (divideCount / 2 - 1) * scaleUnitValue + (i - 1) * scaleUnitValue) % 1 == 0) {
                    canvas.drawText(String.valueOf((int)((int)progress[0] - (divideCount / 2 - 1) * scaleUnitValue + (i - 1) * scaleUnitValue)), data - 8, ys + 20, mPaint);
                }

                data += lineWidth;
            }
            //画进度条
            mPaint.setColor(getResources().getColor(progressBarColors[0]));
            // Tick position is half the span plus the fractional part, taken as a fraction of the
            // span: 50.3 gives 360 * (1.5 + 0.3) / 3 = 216, which is 0.3 units right of the line
            // labelled 50 at x = 180.
            float x = progressBarWidth * ((scaleUnitValue * divideCount / 2 + progress[0] % 1) / progressBarMax);
            canvas.drawRect(x + (STOKE_WIDTH / 2), offsets, x - (STOKE_WIDTH / 2), offsets + progressBarHeight, mPaint);
        } else if (progress.length > 1) {
            // mixData rounds the smallest value down: above 0.1 to one decimal (0.37 becomes 0.3),
            // otherwise to two decimals from the raw minimum (0.057 becomes 0.05).
            float mins = getMins(progress) * 10;
            float mixData;
            if (mins > 1) {
                mixData = (float) (Math.floor(mins) / 10);
            } else {
                mixData = (float) (Math.floor(getMins(progress) * 100) / 100);
            }
            //画进度条
            for (int i = 1; i <= progress.length; i++) {
                //背景
                mPaint.setColor(groundColour);
                canvas.drawRoundRect(0,
                        offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                        progressBarWidth,
                        offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                        100,
                        100,
                        mPaint);
                //进度
                mPaint.setColor(getResources().getColor(progressBarColors[i - 1]));
                // Each bar gets only a STOKE_WIDTH-wide tick centred at its value, not a filled
                // length.
                float x = (progress[i - 1] / progressBarMax) * progressBarWidth;
                canvas.drawRect(x + (STOKE_WIDTH / 2),
                        offsets + (progressBarHeight + progressBarInterval) * (i - 1),
                        x - (STOKE_WIDTH / 2),
                        offsets + (progressBarInterval + progressBarHeight) * (i - 1) + progressBarHeight,
                        mPaint);
            }
            //虚线
            float x = (mixData / progressBarMax) * progressBarWidth;
            float y = offsets * 2 + (progressBarHeight + progressBarInterval) * (progress.length - 1) + progressBarHeight;
            DashPathEffect effects = new DashPathEffect(new float[]{8, 8}, 1);
            mPaint.reset();
            mPaint.setStyle(Paint.Style.STROKE);//不填充
            mPaint.setStrokeWidth(1);//设置画笔的宽度
            mPaint.setColor(getResources().getColor(R.color.text_color66));
            mPaint.setAntiAlias(true);
            mPaint.setPathEffect(effects);  //设置画虚线
            Path path = new Path();
            path.moveTo(x, 0);
            path.lineTo(x, y);
            canvas.drawPath(path, mPaint);
            //设置刻度
            mPaint.reset();
            mPaint.setTextSize(14);
            mPaint.setColor(getResources().getColor(R.color.text_color66));
            //左边
            canvas.drawText(String.valueOf(0), 0, y + 20, mPaint);
            //中间
            canvas.drawText(String.valueOf(mixData), x - 8, y + 20, mPaint);
            //右边
            canvas.drawText(String.valueOf(1), progressBarWidth - 8, y + 20, mPaint);
        }
    }

    public void setProgressBarMax(float progressBarMax) {
        this.progressBarMax = progressBarMax;
        invalidate();
    }

    /**
     * Stores the caller's array reference without copying, so later changes to that array show on
     * the next draw.
     */
    public void setProgressBarColors(int[] progressBarColors) {
        this.progressBarColors = progressBarColors;
        invalidate();
    }

    /**
     * Only invalidate is called, so a change in array length alters the wrap_content height at the
     * next layout pass rather than immediately.
     */
    public void setProgress(float[] progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Bubble-sorts a copy so the caller's array keeps its order, then returns the element at
     * length / 2; for an even length that is the upper of the two middle values, e.g. [3, 1, 2, 4]
     * gives 3. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public float getMedian(float[] num) {
        float middle = 0;
        float[] array = new float[num.length];
        System.arraycopy(num, 0, array, 0, num.length);
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1 - i; j++) {
                if (array[j] > array[j + 1]) {
                    float temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                }
            }
        }
        middle = array[array.length / 2];
        return middle;
    }

    /**
     * Boxes each value into a list and returns Collections.min, which throws
     * NoSuchElementException for an empty array.
     */
    public static Float getMins(float[] nums) {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < nums.length; i++) {
            list.add(nums[i]);
        }
        Float minList = (Float)Collections.min(list);
        return minList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    //测量宽高的具体实现,先测量宽度
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        //wrap_content
        result = progressBarWidth + getPaddingLeft() + getPaddingRight();
        switch (specMode) {
            case MeasureSpec.EXACTLY://精准模式
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://相应控件至多只能使用多大的
                result = Math.min(specSize, result);
                break;
            case MeasureSpec.UNSPECIFIED://不确定模式
                result = Math.max(result, specSize);
                break;
        }
        return result;
    }

    //测量宽高的具体实现----高度
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        //wrap_content
        if (type == COMMON) {
            // n bars take n heights and n - 1 intervals; e.g. 3 bars with height 12 and interval
            // 36 give 2 * 48 + 12 = 108 plus padding. An empty array counts zero intervals,
            // leaving one bar height.
            result = (int)((progressBarHeight + progressBarInterval) * ((progress.length - 1) >= 0 ? (progress.length - 1) : 0) +
                    progressBarHeight +
                    getPaddingTop() +
                    getPaddingBottom());
        } else if (type == SCALE) {
            // The extra 30px leaves room for the scale labels, which are drawn 20px below the
            // dashed line.
            result = (int)(offsets * 2 +
                    (progressBarHeight + progressBarInterval) * ((progress.length - 1) >= 0 ? (progress.length - 1) : 0) +
                    progressBarHeight +
                    getPaddingTop() +
                    getPaddingBottom() + 30);
        } else {
            result = (int)(offsets * 2 +
                    (progressBarHeight + progressBarInterval) * ((progress.length - 1) >= 0 ? (progress.length - 1) : 0) +
                    progressBarHeight +
                    getPaddingTop() +
                    getPaddingBottom());
        }
        switch (specMode) {
            case MeasureSpec.EXACTLY://精准模式
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://相应控件至多只能使用多大的
                result = Math.min(specSize, result);
                break;
            case MeasureSpec.UNSPECIFIED://不确定模式
                result = Math.max(result, specSize);
                break;
        }
        return result;
    }
}
