// Stand-in for the chart library MPAndroidChart: what a chart calls on its marker.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    /** 选中值时调用，更新内容。 */
    void refreshContent(Entry e, Highlight highlight);

    /** 在选中点 (posX, posY) 处绘制。 */
    void draw(Canvas canvas, float posX, float posY);
}
