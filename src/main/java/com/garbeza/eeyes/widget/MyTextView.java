/*
 * TextView subclass with only the XML-inflation constructor and no behaviour of its own.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 日期/类型选择用的文字按钮
 */
public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
