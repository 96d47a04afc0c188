/*
 * Draws a pill-shaped segmented switch: equal-width segments, each with a label, and one segment
 * highlighted in the selection colour. The labels come from one attribute split on a full-width
 * comma, with three placeholders when it is empty. The view's size is fixed from attributes plus a
 * 10 px margin, and drawing is shifted 5 px to centre in it. A touch-down maps the x position to a
 * segment, stores it as clickIndex, redraws and calls the listener. setClickIndex changes the
 * selection from code without calling the listener.
 */
package com.garbeza.eeyes.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garbeza.eeyes.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchButtonView extends View implements View.OnTouchListener {

    private Paint cPaint;
    private Paint bgPaint;
    private Paint scPaint;
    private Paint rtPaint;
    private Paint wtPaint;
    private Paint linePaint;

    /**
     * One entry per segment. The segment count is this list's size and drives every width division
     * in onDraw and onTouch.
     */
    private List<String> lable = new ArrayList<>();
    private Rect bounds = new Rect();
    private int textSzie;
    private int measuredWidth;
    private int measuredHeight;
    private int switchbgcolor;
    private int switchlovalcolor;
    private int switchbodercolor;
    private int norswitchTextColor;
    private int nelswitchTextColor;
    private int StrokeWidth;
    /**
     * Index of the highlighted segment, also used to pick the label passed to the listener.
     */
    private int clickIndex;
    private SwitchOnClickListener switchOnClickListener;


    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //文字默认大小
        textSzie = (int) (17 * context.getResources().getDisplayMetrics().density);

        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.labelSwitch, 0, 0);
        // Attributes are read by their index in the labelSwitch styleable array.
        measuredWidth = typedArray.getDimensionPixelSize(10, dip2px(context, 200));
        measuredHeight = typedArray.getDimensionPixelSize(7, dip2px(context, 40));
        String label = typedArray.getString(8);
        switchbgcolor = typedArray.getColor(5, Color.WHITE);
        switchlovalcolor = typedArray.getColor(9, Color.RED);
        switchbodercolor = typedArray.getColor(6, switchlovalcolor);
        norswitchTextColor = typedArray.getColor(3, Color.RED);
        nelswitchTextColor = typedArray.getColor(2, Color.WHITE);
        textSzie = typedArray.getDimensionPixelSize(4, dip2px(context, 15));
        // The border stroke width is read as a plain integer of pixels, not as a dimension.
        StrokeWidth = typedArray.getInteger(0, 3);
        clickIndex = typedArray.getInteger(1, 0);
        typedArray.recycle();

        //数据处理
        lable.clear();
        // A null or empty label attribute yields three placeholder segments.
        if (label == null || label.equals("")){
            lable.add("item01");
            lable.add("item02");
            lable.add("item03");
        }else {
            // Splits on the full-width comma "，" only, so ASCII commas stay inside a label.
            String[] temps = label.split("，");
            for (int i = 0; i < temps.length; i++) {
                lable.add(temps[i]);
            }
        }

        // init runs after the attributes are read, so the paints get the configured colours and
        // text size.
        init();
    }

    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 15dp at density
        // 1.5 is 22.5 + 0.5, giving 23.
        return (int) (dipValue * m + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the result follows the user's font-size setting as well as the
        // screen density.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void init(){
        //背景画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(switchbgcolor);

        //外边框
        cPaint = new Paint();
        cPaint.setAntiAlias(true);
        cPaint.setStyle(Paint.Style.STROKE);//空心
        cPaint.setStrokeWidth(StrokeWidth);
        cPaint.setColor(switchbodercolor);

        //选中画笔
        scPaint = new Paint();
        scPaint.setAntiAlias(true);
        scPaint.setColor(switchlovalcolor);

        //未选中文字画笔
        rtPaint = new Paint();
        rtPaint.setAntiAlias(true);
        rtPaint.setTextSize(textSzie);
        rtPaint.setColor(norswitchTextColor);

        //选中文字画笔
        wtPaint = new Paint();
        wtPaint.setAntiAlias(true);
        wtPaint.setTextSize(textSzie);
        wtPaint.setColor(nelswitchTextColor);

        //分割线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setFakeBoldText(true);
        linePaint.setColor(Color.parseColor("#000000"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //设置控件大小
        setMeasuredDimension(measuredWidth + 10, measuredHeight + 10);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //控件触摸监听
        setOnTouchListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 5 px shift matches the margin from onMeasure; onTouch subtracts the same 5 px.
        canvas.translate(5, 5);
        //外框size
        RectF rectF = new RectF(0, 0, measuredWidth, measuredHeight);

        //绘制背景
        canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, bgPaint);

        //绘制背景边框
        canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, cPaint);

        //绘制边框线
        for (int i = 1; i < lable.size(); i++) {
            float x = measuredWidth / lable.size() * i;
            canvas.drawLine(x, 0, x, measuredHeight, cPaint);
        }

        //绘制分割线
        for (int i = 1; i < lable.size(); i++) {
            float x = measuredWidth / lable.size() * i;
            canvas.drawLine(x, 10, x, measuredHeight - 10, linePaint);
        }

        //根据单击位置绘制对应的被选中色块,左右两端保留圆角
        if (clickIndex == 0) {
            rectF.set(0, 0, measuredWidth / lable.size(), measuredHeight);
            canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, scPaint);

            //将右侧补为直角
            rectF.set(measuredHeight / 2, 0, measuredWidth / lable.size(), measuredHeight);
            canvas.drawRoundRect(rectF, 0, 0, scPaint);
        }else if (clickIndex == lable.size() - 1){
            rectF.set(measuredWidth / lable.size() * clickIndex, 0, measuredWidth, measuredHeight);
            canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, scPaint);

            //将左侧补为直角
            rectF.set(measuredWidth / lable.size() * clickIndex, 0, measuredWidth / lable.size() * clickIndex + measuredHeight / 2, measuredHeight);
            canvas.drawRoundRect(rectF, 0, 0, scPaint);
        }else {
            rectF.set(measuredWidth / lable.size() * clickIndex, 0, measuredWidth / lable.size() * (clickIndex + 1), measuredHeight);
            canvas.drawRoundRect(rectF, 0, 0, scPaint);
        }

        //绘制文字
        for (int i = 0; i < lable.size(); i++) {
            // Text uses float division, so for width 200 and 3 labels it centres in 66.67 px
            // slots. The baseline at mid-height plus a third of the text height roughly centres it
            // vertically.
            rtPaint.getTextBounds(lable.get(i), 0, lable.get(i).length(), bounds);
            float x = measuredWidth / ((float)lable.size()) * i + (measuredWidth / ((float)lable.size()) - bounds.width()) / 2;
            float y = measuredHeight / 2.0f + bounds.height() / 3.0f;
            // The selected label uses the selected-text colour, and the others use the normal
            // colour.
            if (i == clickIndex) {
                canvas.drawText(lable.get(i), x, y, wtPaint);
            }else {
                canvas.drawText(lable.get(i), x, y, rtPaint);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN changes the selection. Returning true for every event keeps this view
        // receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            // The x is relative to this view, shifted by the 5px drawing offset. Segments use the
            // same int-divided edges as the divider lines, e.g. 200 / 3 = 66. A tap past the last
            // segment is consumed with no change.
            int dx = (int)event.getX() - 5;
            //判断是否单击在控件上
            if (dx >= measuredWidth){
                return true;
            }

            // Math.min keeps the last partial pixels on the last segment. With width 200 and 3
            // labels the segment width is 66, so dx 199 gives 3 and is clamped to 2.
            clickIndex = Math.min(dx / (measuredWidth / lable.size()), lable.size() - 1);
            invalidate();
            try {
                // Any exception from the listener call is caught and ignored, including the case
                // where no listener has been set.
                switchOnClickListener.onClick(v, clickIndex, lable.get(clickIndex));
            }catch (Exception e){

            }

        }
        return true;
    }

    public interface SwitchOnClickListener{
        void onClick(View view, int position, String msg);
    }

    /**
     * 设置当前选中的item
     * @param position
     */
    public void setClickIndex(int position){
        // Only redraws; the listener is not called for changes made through this method.
        clickIndex = position;
        invalidate();
    }

    /**
     * 获取当前选中的item
     * @return
     */
    public int getClickIndex(){
        return clickIndex;
    }

    /**
     * 设置按钮点击事件监听
     */
    public void setSwitchOnClickListener(SwitchOnClickListener listener){
        this.switchOnClickListener = listener;
    }
}
