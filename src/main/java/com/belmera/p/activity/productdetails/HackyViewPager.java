package com.belmera.p.activity.productdetails;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * The image browser's pager. A zoomed PhotoView page can hand the pager a multi-touch event whose
 * pointer index no longer exists, which ViewPager answers with IllegalArgumentException; such an
 * event is not intercepted instead of crashing the screen.
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
