/*
 * Builds styled text by appending pieces; each style call covers the range from the start of the
 * latest append to the current end.
 */
package com.garbeza.eeyes.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接，样式作用于最后一次append的文字
 */
public class SpanUtils {
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        // Only the latest piece gets styled, so style each piece right after appending it; for
        // example, append("12").setForegroundColor(c).append("kW") colours just "12".
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * @param size 字号，单位px
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        builder.setSpan(new AbsoluteSizeSpan(size, isSp), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder rather than a copy, so later calls on this instance still
        // change it.
        return builder;
    }
}
