/*
 * Draws one node of a vertical timeline: a circle at the center, a line above it unless this is
 * the first position, and a line below it unless this is the last. setCount and setSize must be
 * called before drawing, or the count, position and radius stay 0.
 */
package com.belmera.p.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TimeView extends ImageView {

	int x, y, x1, y1;
	Paint paint1 = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();
	int r, position, doing;
	int maxPosition;

	public TimeView(Context context) {
		super(context);
		init();
	}

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// paint1 draws the upper line, paint2 the lower line, and paint3 the circle.
		paint1.setStrokeWidth(3.5f);
		paint2.setStrokeWidth(3.5f);
	}

	public void setCount(int count) {
		maxPosition = count;
	}

	public void setSize(int position, int colorP1, int colorP2, int colorR,
			int r) {
		this.position = position;
		paint1.setColor(colorP1);
		paint2.setColor(colorP2);
		paint3.setColor(colorR);
		this.r = r;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		x = this.getWidth() / 2;
		y = 0;
		x1 = x;
		y1 = this.getHeight();
		if (position > 0) {
			canvas.drawLine(x, y, x1, y1 / 2 - r, paint1);
		}
		canvas.drawCircle(x, y1 / 2, r, paint3);
		// Worked example: with a count of 4, positions run 0 to 3, and only position 3 has no
		// lower line.
		if (position < maxPosition-1) {
			canvas.drawLine(x, y1 / 2 + r, x1, y1, paint2);
		}
	}

}
