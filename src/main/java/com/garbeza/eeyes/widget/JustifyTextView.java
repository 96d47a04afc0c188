/*
 * TextView that puts hard line breaks into its text so that each line fits the content width,
 * breaking between any two characters. The rewrite happens in onMeasure, before the parent
 * measures. It runs only when both measure specs are exact, the view already has a nonzero size
 * from an earlier layout, and splitting is enabled. The first measure pass therefore uses the raw
 * text.
 */
package com.garbeza.eeyes.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
	private boolean mEnabled = true;

	public JustifyTextView(Context context) {
		super(context);
	}

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public JustifyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Turns the onMeasure rewrite on or off. Text that was already rewritten stays rewritten.
	 */
	public void setAutoSplitEnabled(boolean enabled) {
		mEnabled = enabled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

		// getWidth and getHeight are zero before the first layout, so the rewrite waits for a
		// later pass.
		if (widthSpecMode == MeasureSpec.EXACTLY
				&& heightSpecMode == MeasureSpec.EXACTLY && getWidth() > 0
				&& getHeight() > 0 && mEnabled) {
			String newText = autoSplitText(this);
			// An empty result leaves the current text as it is.
			if (!TextUtils.isEmpty(newText))
				setText(newText);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Removes carriage returns, splits on line feeds and rebuilds the text. A line that fits the
	 * width minus the padding is kept whole. A longer line is measured character by character and
	 * broken before the character that overflows.
	 */
	private String autoSplitText(final TextView tv) {
		final String rawText = tv.getText().toString(); // 原始文本
		final Paint tvPaint = tv.getPaint(); // paint，包含字体等信息
		// 控件可用宽度
		final float tvWidth = tv.getWidth() - tv.getPaddingLeft()
				- tv.getPaddingRight();

		// 将原始文本按行拆分
		final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
		final StringBuilder sbNewText = new StringBuilder();
		for (final String rawTextLine : rawTextLines) {
			if (tvPaint.measureText(rawTextLine) <= tvWidth) {
				// 如果整行宽度在控件可用宽度之内，就不处理了
				sbNewText.append(rawTextLine);
			} else {
				// 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
				float lineWidth = 0;
				// For example, with a width of 100 and 30 px per character, "abcd" reaches 120 at
				// 'd', so a newline goes in. Then --i goes back so 'd' starts the next line,
				// giving "abc\nd". The lineWidth == chWidth test keeps a character wider than the
				// whole line on a line of its own, so the loop cannot stall.
				for (int i = 0; i != rawTextLine.length(); ++i) {
					char ch = rawTextLine.charAt(i);
					float chWidth = tvPaint.measureText(String.valueOf(ch));
					lineWidth += chWidth;
					if (lineWidth <= tvWidth || lineWidth == chWidth) {
						sbNewText.append(ch);
					} else {
						sbNewText.append("\n");
						lineWidth = 0;
						--i;
					}
				}
			}

			// Ends every raw line with a newline; the last one is taken off below.
			sbNewText.append("\n");
		}

		// 把结尾多余的\n去掉
		if (!rawText.endsWith("\n")) {
			// Keeps a trailing newline only if the original text ended with one. Empty text gives
			// "\n", which is then deleted, leaving "".
			sbNewText.deleteCharAt(sbNewText.length() - 1);
		}

		return sbNewText.toString();
	}
}
