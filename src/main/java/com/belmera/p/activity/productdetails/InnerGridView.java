/*
 * Extends GridView to share vertical drags with the ScrollView around it by turning that parent's
 * touch interception off and on. A touch-down claims the gesture for the grid; the parent gets it
 * back when the grid is empty, when the gesture is cancelled, or when the finger drags downward
 * while the grid is already at its top. setParentScrollView must be called before any touch
 * arrives, because every change goes through the stored ScrollView.
 */
package com.belmera.p.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ScrollView;

/** 内部GridView，用于处理与外部ScrollView的同时滑动 */
public class InnerGridView extends GridView {

	private ScrollView parentScrollView;// 拥有的scrollView

	/**
	 * Y of the last touch-down, so movement is measured from where the gesture began.
	 */
	float startY;

	public InnerGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public InnerGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InnerGridView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// No break here: a touch-down also runs the move check, which does nothing yet because
			// the offset is still zero.
			startY = ev.getY();
		case MotionEvent.ACTION_MOVE:
			// A negative value means the finger moved down, e.g. startY 100 and y 140 gives -40.
			if (startY - ev.getY() < 0) {
				if (getChildCount() > 2) {
					if (getFirstVisiblePosition() == 0) {
						int y1 = getListViewY();
						int y2 = getFirstVisibleViewY();
						// The first visible child's top at or below the grid's own top on screen
						// means the grid cannot scroll further up, so the outer ScrollView takes
						// over.
						if (y2 >= y1) {
							setParentScrollAble(true);
						}
					}
				} else {
					// With two children or fewer, any downward drag goes to the parent.
					setParentScrollAble(true);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private int getListViewY() {
		int[] location = new int[2];
		this.getLocationOnScreen(location);
		return location[1];
	}

	private int getFirstVisibleViewY() {
		View first = this.getChildAt(0);
		int[] location = new int[2];
		// With no child the array stays zeroed, so this returns 0.
		if (first != null) {
			first.getLocationOnScreen(location);
		}
		return location[1];
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each new gesture starts with the parent barred from intercepting; the cases below
			// and onTouchEvent may hand it back.
			setParentScrollAble(false);
			startY = ev.getY();
		case MotionEvent.ACTION_MOVE:
			if (this.getCount() == 0) {
				setParentScrollAble(true);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			setParentScrollAble(true);
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	private void setParentScrollAble(boolean flag) {
		// Inverted because the call takes "disallow", so true here lets the parent scroll.
		parentScrollView.requestDisallowInterceptTouchEvent(!flag);
	}

	public void setParentScrollView(ScrollView parentScrollView) {
		this.parentScrollView = parentScrollView;
	}

}
