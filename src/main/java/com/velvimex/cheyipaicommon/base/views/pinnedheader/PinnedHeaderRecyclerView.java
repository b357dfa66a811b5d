/*
 * Intercepts an ACTION_DOWN that lands inside the rect where the decoration last drew the pinned
 * header, then consumes the rest of that gesture itself. An ACTION_UP still inside the rect calls
 * the listener with the header's adapter position. Interception happens only when a listener is
 * set, a decoration is attached and a header is pinned; other touches get normal RecyclerView
 * handling.
 */
package com.velvimex.cheyipaicommon.base.views.pinnedheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports taps on the header pinned by its PinnedHeaderItemDecoration.
 */
public class PinnedHeaderRecyclerView extends RecyclerView {

    public interface OnPinnedHeaderClickListener {
        void onPinnedHeaderClick(int position);
    }

    private OnPinnedHeaderClickListener mPinnedHeaderClickListener;
    private boolean mDownInPinned;

    public PinnedHeaderRecyclerView(Context context) {
        super(context);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPinnedHeaderClickListener(OnPinnedHeaderClickListener listener) {
        mPinnedHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        PinnedHeaderItemDecoration decoration = findPinnedDecoration();
        if (mPinnedHeaderClickListener != null && decoration != null && decoration.getPinnedPosition() >= 0) {
            // Coordinates are truncated to int to match the Rect.
            boolean inside = decoration.getPinnedRect().contains((int) e.getX(), (int) e.getY());
            // Only DOWN sets the flag. Returning true routes this gesture's later events to
            // onTouchEvent instead of the child rows.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                mDownInPinned = inside;
                if (inside) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While the flag is set, every event is consumed, so a drag begun on the header does not
        // scroll the list. Lifting outside the rect ends the gesture without a click.
        if (mDownInPinned) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                mDownInPinned = false;
                PinnedHeaderItemDecoration decoration = findPinnedDecoration();
                if (decoration != null && decoration.getPinnedRect().contains((int) e.getX(), (int) e.getY())) {
                    mPinnedHeaderClickListener.onPinnedHeaderClick(decoration.getPinnedPosition());
                }
            } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                mDownInPinned = false;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    private PinnedHeaderItemDecoration findPinnedDecoration() {
        // The first PinnedHeaderItemDecoration added is used; null disables header taps.
        for (int i = 0; i < getItemDecorationCount(); i++) {
            if (getItemDecorationAt(i) instanceof PinnedHeaderItemDecoration) {
                return (PinnedHeaderItemDecoration) getItemDecorationAt(i);
            }
        }
        return null;
    }
}
