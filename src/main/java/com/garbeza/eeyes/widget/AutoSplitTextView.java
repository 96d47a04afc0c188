/*
 * Plain TextView subclass that adds only the XML-inflation constructor and has no behaviour of its
 * own.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 报告基本信息用的多行文字
 */
public class AutoSplitTextView extends TextView {
    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
