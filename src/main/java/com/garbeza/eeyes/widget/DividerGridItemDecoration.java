/*
 * Grid divider that reserves space on each item's right and bottom in getItemOffsets, then paints
 * the given drawable into that space in onDraw. Both methods use the same size rule, the intrinsic
 * size with a floor of 1px, so the drawn strips match the reserved gaps.
 */
package com.garbeza.eeyes.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表分割线，画在每一项的右边和下边
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A drawable with no intrinsic size, such as a ColorDrawable reporting -1, still gets a
        // 1px line.
        int width = Math.max(mDivider.getIntrinsicWidth(), 1);
        int height = Math.max(mDivider.getIntrinsicHeight(), 1);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The bottom strip is stretched by the divider width so it also fills the corner where
            // the right and bottom strips meet.
            int right = child.getRight() + params.rightMargin + width;
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(c);
            top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The right strip spans the item's full height, margins included.
            left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, top, left + width, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, Math.max(mDivider.getIntrinsicWidth(), 1), Math.max(mDivider.getIntrinsicHeight(), 1));
    }
}
