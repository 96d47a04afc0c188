/*
 * A CombinedChart that asks its parents not to intercept touches on every event it receives, so
 * enclosing scroll containers do not take over its drags.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;

public class ICombinedChart extends CombinedChart {

    public ICombinedChart(Context context) {
        super(context);
    }

    public ICombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ICombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The request is repeated for every event because a parent clears it when a new gesture
     * starts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 告诉父View不要拦截Touch事件
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
