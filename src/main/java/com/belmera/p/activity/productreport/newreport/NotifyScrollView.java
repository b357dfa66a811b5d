/*
 * Passes each scroll offset change to one listener, and signals idle through a delayed Runnable
 * that each new change restarts.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener of each scroll and, once the scrolling has stopped for
 * IDLE_DELAY ms, that it is idle.
 */
public class NotifyScrollView extends ScrollView {

	public interface OnScrollChangedListener {
		void onScrollChanged(ScrollView who, int left, int top, int oldLeft, int oldTop);

		void onScrollIdle();
	}

	private static final long IDLE_DELAY = 100;

	private OnScrollChangedListener onScrollChangedListener;

	/**
	 * Reads the listener only when it runs, so a listener that is set or cleared during the delay
	 * is the one told.
	 */
	private final Runnable idleCheck = new Runnable() {
		@Override
		public void run() {
			if (onScrollChangedListener != null) {
				onScrollChangedListener.onScrollIdle();
			}
		}
	};

	public NotifyScrollView(Context context) {
		super(context);
	}

	public NotifyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		this.onScrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		super.onScrollChanged(left, top, oldLeft, oldTop);
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(this, left, top, oldLeft, oldTop);
		}
		// Removing the pending check before posting restarts the wait: changes at 0, 40 and 80 ms
		// give one onScrollIdle near 180 ms, not three.
		removeCallbacks(idleCheck);
		postDelayed(idleCheck, IDLE_DELAY);
	}
}
