/*
 * Draws a three-phase phasor diagram. There are three concentric circles with crossing axes, three
 * fixed dashed reference arrows labelled for voltage or current, and three solid arrows at the
 * angles passed to setAngles. onDraw makes a fresh paint and draws the base layer first, then the
 * measured arrows on top. Both passes share the startX/startY/endX/endY fields and arrowPath: each
 * arrow sets its end point and builds a new arrowPath before calling setArrowPath, which reads
 * those fields. The view's preferred size is the big circle's diameter plus padding.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.util.Util;

public class UnbalanceView extends View {

    private Context mContext;
    private Paint mPaint;
    @ColorInt
    private int baseColor;//基本线颜色
    private float radius;//底部圆半径(大圆)
    private float interval;//底部圆半径差

    private float startX;//指针固定圆点X
    private float startY;//指针固定圆点Y

    /**
     * Angles are in degrees, measured clockwise on screen from the positive x axis, and are 0
     * until setAngles is called.
     */
    private float ang1;//指针角度1
    private float ang2;//指针角度2
    private float ang3;//指针角度3

    private float endX;//指针终点X
    private float endY;//指针终点Y

    /**
     * Chooses only the labels; a change shows at the next redraw.
     */
    private int type;//0电压(Ua、Ub、Uc)，1电流(Ia、Ib、Ic)

    private Path arrowPath;//箭头

    public UnbalanceView(Context context) {
        this(context, null);
    }

    public UnbalanceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnbalanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        type = 0;
        // The attributes are read by position in the styleable: 0 is the line colour, 1 the
        // interval and 2 the radius. The defaults are Util.dip2px of 50 and 10.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UnbalanceView, 0, 0);
        baseColor = typedArray.getColor(0, mContext.getResources().getColor(R.color.text_colorD9));
        radius = typedArray.getDimensionPixelSize(2, Util.dip2px(getContext(), 50));
        interval = typedArray.getDimensionPixelSize(1, Util.dip2px(getContext(), 10));
        typedArray.recycle();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);//画笔样式，描边
        mPaint.setStrokeWidth(2);
        mPaint.setColor(baseColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint is rebuilt on each draw, so drawBaseView can rely on mPaint being set.
        initPaint();
        drawBaseView(canvas);
        drawView(canvas);
    }

    private void drawBaseView(Canvas canvas) {
        float mBigRadius = radius;
        float mSmallRadius = mBigRadius - interval;
        mPaint.setColor(baseColor);
        mPaint.setStrokeWidth(2);
        //大圆
        canvas.drawCircle(mBigRadius, mBigRadius, mBigRadius, mPaint);
        //中圆
        canvas.drawCircle(mBigRadius, mBigRadius, mSmallRadius, mPaint);
        //小圆
        canvas.drawCircle(mBigRadius, mBigRadius, mSmallRadius - interval, mPaint);
        //y轴
        canvas.drawLine(mBigRadius, 0, mBigRadius, mBigRadius * 2, mPaint);
        //x轴
        canvas.drawLine(0, mBigRadius, mBigRadius * 2, mBigRadius, mPaint);

        // Every arrow starts at the circles' shared centre (radius, radius). Padding does not move
        // it.
        startX = mBigRadius;
        startY = mBigRadius;

        // This reference arrow reaches the middle circle at the upper left, 30 degrees from the
        // vertical. It is where a clockwise angle of 240 lands in getEndXYZ.
        endX = (float) (mBigRadius - mSmallRadius * Math.sin(getRadian(30)));
        endY = (float) (mBigRadius - mSmallRadius * Math.cos(getRadian(30)));

        // Dashes are 8 px drawn and 4 px skipped, starting 1 px into the pattern.
        DashPathEffect mEffects = new DashPathEffect(new float[]{8, 4}, 1);
        //将指针c路径绘制到画布
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorBlue));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(mEffects);
        Path mPath = new Path();
        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);
        canvas.drawPath(mPath, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        // A new Path each time keeps earlier arrowheads from being filled again in another colour.
        arrowPath = new Path();
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);
        mPaint.setStrokeWidth(30);
        mPaint.setTextSize(30);
        // The label is anchored at the arrow tip, in the arrow's colour.
        canvas.drawText(type == 0 ? "Uc" : "Ic", endX, endY, mPaint);

        // This reference arrow lies along the positive x axis, which matches angle 0.
        endX = mBigRadius + mSmallRadius;
        endY = mBigRadius;
        //a指针路径
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorYellow));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(mEffects);
        mPath = new Path();
        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        arrowPath = new Path();
        mPaint.setStrokeWidth(30);
        mPaint.setTextSize(30);
        // The label is shifted 20 px up and left so it clears the arrowhead. Setting the arrow
        // path after drawing the text gives the same result as the other arrows.
        canvas.drawText(type == 0 ? "Ua" : "Ia", endX - 20, endY - 20, mPaint);
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);

        // The lower-left mirror of the first reference arrow; it matches a clockwise angle of 120.
        endX = (float) (mBigRadius - mSmallRadius * Math.sin(getRadian(30)));
        endY = (float) (mBigRadius + mSmallRadius * Math.cos(getRadian(30)));
        //将指针b路径绘制到画布
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorRed));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(mEffects);
        mPath = new Path();
        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        arrowPath = new Path();
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);
        mPaint.setStrokeWidth(30);
        mPaint.setTextSize(30);
        canvas.drawText(type == 0 ? "Ub" : "Ib", endX + 20, endY, mPaint);

        mPaint.setPathEffect(null);
    }

    private void drawView(Canvas canvas) {
        // Reset because drawBaseView leaves them as the last reference arrow's values.
        startX = radius;
        startY = radius;

        // setAngles(0, 120, 240) lays the yellow, red and blue arrows over the dashed references
        // of the same colours. The measured arrows reach only the smallest circle.
        getEndXYZ(ang1);
        //a指针
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorYellow));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        canvas.drawLine(startX, startY, endX, endY, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        arrowPath = new Path();
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);

        getEndXYZ(ang2);
        //将指针b路径绘制到画布
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorRed));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        canvas.drawLine(startX, startY, endX, endY, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        arrowPath = new Path();
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);

        getEndXYZ(ang3);
        //将指针c路径绘制到画布
        mPaint.reset();//重置
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mPaint.setColor(getResources().getColor(R.color.colorIndicatorBlue));//设置颜色
        mPaint.setStrokeWidth(3);//设置画笔宽度
        mPaint.setAntiAlias(true);
        //绘制线
        canvas.drawLine(startX, startY, endX, endY, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        arrowPath = new Path();
        setArrowPath(8, 6.5);
        canvas.drawPath(arrowPath, mPaint);
    }

    //计算终点x，y
    private void getEndXYZ(float ang) {
        float mBigRadius = radius;
        // Measured arrows end at the smallest circle, radius minus 2 intervals. With the default
        // 50 and 10 that is 30, against 40 for the reference arrows.
        float mSmallRadius = mBigRadius - interval * 2;
        // The angle is brought into [0, 360]; for example, -30 becomes 330. Exactly 360 falls into
        // the last branch and gives the same point as 0.
        while (ang <0){
            ang = ang + 360;
        }
        while (ang > 360) {
            ang = ang - 360;
        }
        // Each branch works with the angle's remainder inside its quadrant, but all equal (startX
        // + r·cos a, startY + r·sin a). For 120, the remainder 30 gives x = startX - r/2 and y =
        // startY + 0.866r, which is down-left because screen y grows downward.
        if (ang >= 0 && ang < 90) {
            endX = (float) ((mSmallRadius) * Math.cos(getRadian(ang)) + startX);
            endY = (float) ((mSmallRadius) * Math.sin(getRadian(ang)) + startY);
        } else if (ang >= 90 && ang < 180) {
            ang = ang - 90;
            endX = (float) (startX - (mSmallRadius) * Math.sin(getRadian(ang)));
            endY = (float) ((mSmallRadius) * Math.cos(getRadian(ang)) + startY);
        } else if (ang >= 180 && ang < 270) {
            ang = ang - 180;
            endX = (float) (startX - (mSmallRadius) * Math.cos(getRadian(ang)));
            endY = (float) (-(mSmallRadius) * Math.sin(getRadian(ang)) + startY);
        } else {
            ang = ang - 270;
            endX = (float) ((mSmallRadius) * Math.sin(getRadian(ang)) + startX);
            endY = (float) (-(mSmallRadius) * Math.cos(getRadian(ang)) + startY);
        }
    }

    /**
     * 向量旋转
     *
     * @param vx:向量x坐标
     * @param vy:向量y坐标
     * @param angle:向量旋转角度(正：顺时针；负：逆时针)弧度制
     * @param l:放大缩小后的向量长度
     * @return 返回旋转后坐标
     */
    private double[] rotateVec(float vx, float vy, double angle, double l) {
        double[] rotatedVector = new double[2];
        //计算旋转
        double dx = vx * Math.cos(angle) - vy * Math.sin(angle);
        double dy = vx * Math.sin(angle) + vy * Math.cos(angle);
        //计算新的向量长度
        double d = Math.sqrt(dx * dx + dy * dy);
        //将向量经过旋转后查到合适的长度
        rotatedVector[0] = dx / d * l;
        rotatedVector[1] = dy / d * l;
        return rotatedVector;
    }

    private void setArrowPath(double edge, double div) {
        // With edge 8 and div 6.5, theta is about 39 degrees and arrowLength is about 10.31. Each
        // barb therefore ends 8 px back along the shaft and 6.5 px to one side of it.
        double theta = Math.atan(div / edge);//根据positive edge line计算得到的tanθ=div/edge
        double arrowLength = Math.sqrt(edge * edge + div * div);
        double[] vec1 = rotateVec(endX - startX, endY - startY, theta, arrowLength);
        double[] vec2 = rotateVec(endX - startX, endY - startY, -theta, arrowLength);
        double x2 = endX - vec1[0];
        double y2 = endY - vec1[1];
        double x3 = endX - vec2[0];
        double y3 = endY - vec2[1];
        arrowPath.moveTo(endX, endY);
        // The barb corners are truncated to whole pixels, but the tip keeps its exact float
        // position.
        arrowPath.lineTo((int) x2, (int) y2);
        arrowPath.lineTo((int) x3, (int) y3);
        arrowPath.close();//结束点一定得与，开始点闭合连续
    }


    /**
     * 设置角度
     *
     * @param angles 指针与X轴夹角(2-3个需要旋转到的角度)
     */
    public void setAngles(float... angles) {
        // With three or more values, only the first three are used. With exactly two, the first
        // phase is fixed at 0 and the two values go to the others. With fewer, the angles are kept
        // but the view still redraws.
        if (angles.length > 2) {
            this.ang1 = angles[0];
            this.ang2 = angles[1];
            this.ang3 = angles[2];
        } else if (angles.length == 2) {
            this.ang1 = 0;
            this.ang2 = angles[0];
            this.ang3 = angles[1];
        }
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // The preferred size is the diameter plus padding. For example, radius 150 with an AT_MOST
        // limit of 200 gives 200, and with UNSPECIFIED 0 it gives 300.
        int result = (int) (radius * 2 + getPaddingLeft() + getPaddingRight());
        switch (specMode) {
            case MeasureSpec.EXACTLY://明确指定了
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://一般为wrap_content
                result = Math.min(specSize, result);
                break;
            case MeasureSpec.UNSPECIFIED://未指定
                result = Math.max(result, specSize);
                break;
            default:
                break;
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Uses the same rules as measureWidth, with vertical padding.
        int result = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        switch (specMode) {
            case MeasureSpec.EXACTLY://明确指定了
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://一般为wrap_content
                result = Math.min(specSize, result);
                break;
            case MeasureSpec.UNSPECIFIED://未指定
                result = Math.max(result, specSize);
                break;
            default:
                break;
        }
        return result;
    }

    //计算弧度
    private double getRadian(float angle) {
        return angle * Math.PI / 180.0;
    }
}
