/*
 * Scroll-based picker that lists items as fixed 40dp rows, with offset blank rows above and below.
 * It is exactly 2*offset+1 rows tall, so the middle row marks the selection. Scrolling updates
 * selectedIndex and the colours as it moves. On release, a delayed task checks the scroll position
 * every 50ms until it stops, then snaps to the nearest row and reports it to the listener.
 * setOffset must be called before setItems, because the blank rows are built there.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下各留offset个空行，停止滚动时对齐到最近的一项，中间一项为选中项
 */
public class Wheelview extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;
    private int lastScrollY;
    /**
     * While the scroll position keeps changing the task reschedules itself, so the snap runs only
     * once the motion, including a fling, has stopped.
     */
    private Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // The top blank rows shift item 0 into the middle, so scroll y divided by the row
            // height is the item index; with 40px rows, y = 95 rounds to index 2 and snaps to y =
            // 80.
            int index = Math.round(getScrollY() / (float) itemHeight);
            smoothScrollTo(0, index * itemHeight);
            select(index);
        }
    };

    public Wheelview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        // Row height is 40dp in pixels; onMeasure and every index calculation depend on it.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        // The list is copied, so later changes to the caller's list don't alter the wheel.
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        requestLayout();
        refreshItemView();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setText(item);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 2*offset+1 rows whatever the parent asks; with offset 1
        // and 40dp rows, the view is 120dp tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // An index outside the item range is ignored, and the previous selection is kept.
        int index = Math.round(t / (float) itemHeight);
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            refreshItemView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a release starts the stop check; a fling goes on scrolling after it, and the check
        // waits for it to finish.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 选中项文字突出显示
     */
    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Child i shows item i - offset, so the blank rows are never highlighted.
            tv.setTextColor(i - offset == selectedIndex ? Color.parseColor("#0288CE") : Color.parseColor("#BBBBBB"));
        }
    }

    private void select(int index) {
        // The index is clamped to the item range before the listener gets it.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        refreshItemView();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * The highlight changes at once, but the scroll waits for a posted runnable that runs after
     * the current message.
     */
    public void setSeletion(final int position) {
        selectedIndex = position;
        refreshItemView();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // Returns the item at selectedIndex as last set by scrolling, snapping or setSeletion.
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }
}
