// Stand-in for the chart library MPAndroidChart: takes the chart's zoom/pan matrix and redraws the chart.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    /** 重绘图表（调用方都传 invalidate=true，不用返回值）。 */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        chart.invalidate();
        return newMatrix;
    }
}
