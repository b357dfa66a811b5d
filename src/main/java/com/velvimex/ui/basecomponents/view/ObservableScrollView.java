/*
 * A scroll view that passes every scroll position change to one optional listener, after the base
 * class has handled it.
 */
package com.velvimex.ui.basecomponents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells a listener each time it scrolls.
 */
public class ObservableScrollView extends ScrollView {

    public interface onScrollListener {
        /**
         * The arguments are the new and previous horizontal and vertical scroll offsets, as the
         * base class reports them.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private onScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops the calls.
     */
    public void setScrollListener(onScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
