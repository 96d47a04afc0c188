/*
 * A GridView that measures itself to its full content height, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.garbeza.eeyes.widget.WorkshopChoose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {

	public GridViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewForScrollView(Context context) {
		super(context);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
    /**
     *设置不滚动
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       
       // An AT_MOST spec with a very large size lets the grid grow to fit all its rows instead of
       // being capped at the parent's height.
       int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
               MeasureSpec.AT_MOST);
       super.onMeasure(widthMeasureSpec, expandSpec+30);

   }

}
