package com.belmera.p.activity.productdetails;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * A list inside a scroll view: while a finger is on the list, the outer scroll view leaves the
 * touch to the list, so the list scrolls on its own.
 */
public class InnerListView extends ListView {
    private ScrollView parentScrollView;

    public InnerListView(Context context) {
        super(context);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView != null) {
            int action = ev.getAction();
            parentScrollView.requestDisallowInterceptTouchEvent(
                    action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
