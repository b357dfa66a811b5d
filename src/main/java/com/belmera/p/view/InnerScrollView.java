/*
 * Lets list views nested in this ScrollView scroll on their own and hands the gesture back to the
 * ScrollView at a list's top. dispatchTouchEvent records whether the finger moves up or down,
 * onLayout rebuilds the set of nested lists, and onInterceptTouchEvent uses both, plus the top
 * offset saved in onDraw, to decide whether the ScrollView takes the touch.
 */
package com.belmera.p.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可内部滚动的ScrollView
 */
public class InnerScrollView extends ScrollView {

	private static final int UPGLIDE = 0;// 上滑

	private static final int DOWNGLIDE = 1;// 下滑

	/**
	 * Filled by findAllListView and refilled at every layout pass, so it follows the current view
	 * hierarchy.
	 */
	private List<AbsListView> list = new ArrayList<AbsListView>();

	private int[] scrollLoaction = new int[2];

	private int scrollPaddingTop;
	private int downY = 0;
	private int moveY = 0;
	private int glideState;

	public InnerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public InnerScrollView(Context context) {
		super(context);

	}

	public InnerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getTop is this view's offset within its parent; it is added to each list's screen top
		// when hit-testing touches.
		scrollPaddingTop = getTop();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		list.clear();
		findAllListView(this.getChildAt(0));
	}

	/**
	 * 查找所有AbsListView对象
	 */
	private void findAllListView(View view) {
		// Recursion stops at an AbsListView, so lists inside a list are not collected; a list with
		// no children is still added, and a plain non-group View is ignored.
		if (view instanceof ViewGroup) {
			int count = ((ViewGroup) view).getChildCount();
			for (int i = 0; i < count; i++) {
				if (!(view instanceof AbsListView)) {
					findAllListView(((ViewGroup) view).getChildAt(i));
				}
			}
			if (view instanceof AbsListView) {
				list.add((AbsListView) view);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveY = (int) ev.getY();
			// A zero move counts as downward, so a touch that has not moved yet is treated as a
			// downward glide.
			if (moveY - downY >= 0) {
				glideState = DOWNGLIDE;
			} else {
				glideState = UPGLIDE;
			}
			break;

		// Up, cancel and other actions reset the state; -1 matches neither direction, so no edge
		// rule applies until the next move.
		default:
			downY = 0;
			moveY = 0;
			glideState = -1;
			break;
		}
		// An exception from the normal dispatch is printed and the event is reported as not
		// handled.
		try {
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The screen location is refreshed first, so y uses this view's current position.
		getLocationOnScreen(scrollLoaction);
		// Example: this view at screen y 100 and a touch at getY 50 give y 150, which is compared
		// against each list's screen span.
		int y = (int) ev.getY() + scrollLoaction[1];
		for (int i = 0; i < list.size(); i++) {
			AbsListView listView = list.get(i);
			if (listView.getVisibility() == VISIBLE) {
				int[] location = new int[2];
				listView.getLocationOnScreen(location);
				int height = listView.getHeight();
				int ytop = location[1] + scrollPaddingTop;
				int ytoph = location[1] + scrollPaddingTop + height;
				if (y >= ytop && y <= ytoph) {
					// The list is at its top and the finger moves down. Intercept only when the
					// list has no child or its first child's top equals the list's top, so the
					// outer view scrolls once the list cannot.
					if ((listView.getFirstVisiblePosition() == 0)
							&& (glideState == DOWNGLIDE)) {
						View v = listView.getChildAt(0);
						if (v == null) {
							return true;
						}
						int[] location2 = new int[2];
						v.getLocationOnScreen(location2);
						if (location2[1] == location[1]) {
							return true;
						}
					}
					// At the last item and moving up, the loop ends and the ScrollView's default
					// interception decides.
					if ((listView.getLastVisiblePosition() == listView
							.getCount() - 1)
							&& (glideState == UPGLIDE)) {
						break;
					}
					// Any other touch inside a visible list is left to the list.
					return false;
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
