// Stand-in for the chart library MPAndroidChart: keeps the chart's zoom/pan matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();

    /**
     * 替换缩放/平移矩阵（单位矩阵即还原），invalidate 为 true 时重绘图表。
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }
}
