/*
 * Shows text on a single line fitted to the view's width. Once layout gives a nonzero width,
 * setText measures the text with the view's paint. If the text fits, the view shrinks to the
 * text's width; otherwise characters are cut from the end until it fits. Text set before the first
 * layout is stored and applied again by a global layout listener that removes itself once the
 * width is known.
 */
package com.belmera.p.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class AdaptiveTextView extends TextView{

	String text = "";

	public AdaptiveTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// Before the first layout, width is 0 and setText only stored the text, so
						// it is applied again here once layout gives a width.
						if (AdaptiveTextView.this.getWidth() != 0) {
							// The listener removes itself on the first nonzero width, so the
							// stored text is applied again at most once from here; later changes
							// go straight through setText.
							AdaptiveTextView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							if (!AdaptiveTextView.this.text.equals(""))
								AdaptiveTextView.this.setText(AdaptiveTextView.this.text);
						}
					}
				});
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		//text插入的时候要存起来
		if (this.getWidth() == 0) {
			// With no width yet, nothing can be measured, so the text is only stored and shown
			// unclipped.
			this.text = text == null ? "" : text.toString();
		} else {
			this.text = text == null ? "" : text.toString();
			// measureDone may replace this.text with a shortened copy, so the super call below
			// shows the clipped value.
			measureDone();
		}
		super.setText(this.text, type);
	}

	public void measureDone() {
		int width = this.getWidth();
		TextPaint tp = getPaint();
		// measureText returns a float and the cast truncates it, so one pixel is added to cover
		// the lost fraction; for example, 87.4 becomes 88.
		int w = ((int) tp.measureText(this.text)) + 1;// 文字宽度
		if (w < width) {
			// Shrinking to the measured width removes the empty space after text that fits.
			this.setWidth(w);
		} else {
			this.text = getRightString(this.text, width);
		}
	}

	// 截取到小于指定宽度的文字
	public String getRightString(String str, int width) {
		// Drops one character from the end on each pass and measures the rest, stopping at the
		// first prefix narrower than width; for a 10-character string whose first 8 characters are
		// narrower, i ends at 2 and 8 characters are kept.
		TextPaint tp = getPaint();
		int w = 0;
		int i = 0;
		do {
			i += 1;
			w = (int) tp.measureText(str, 0, str.length() - i);
		} while (w >= width);
		return str.substring(0, str.length() - i);
	}

	
}
