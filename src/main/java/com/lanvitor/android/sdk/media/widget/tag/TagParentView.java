/*
 * Lets the user drag TagView children around inside a frame and tap a tag's delete area to remove
 * it, and reports when the tags have laid out after preComplete. addView and removeView keep
 * tagViews and a per-child global layout listener in step. onTouchEvent uses tagViews to find the
 * tag under a touch, then either deletes it through the delete listener or drags it by changing
 * its margins. Layout passes are only counted once preComplete has been called.
 */
package com.lanvitor.android.sdk.media.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.media.util.DpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagParentView extends FrameLayout {
    /**
     * Tag picked on the last ACTION_DOWN; cleared on UP or CANCEL.
     */
    private TagView curOptionView;
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_MOVE = 1;
    /**
     * Raw screen position of the previous event, so each MOVE applies only the step since then.
     */
    private int oldX, oldY;
    private int curState = STATUS_IDLE;
    /**
     * Counts layout passes seen after preComplete; it is never reset.
     */
    private int completeCount = 0;
    private List<TagView> tagViews = new ArrayList<>();
    /**
     * Keyed by child so removeView can unregister the same listener instance it added.
     */
    private Map<View, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();
    private Context context;
    private boolean isPreComplete = false;
    private OnTagPreCompleteListener mTagPreCompleteListener;
    private OnTagDeleteListener mTagDeleteListener;

    public void setTagPreCompleteListener(OnTagPreCompleteListener onTagPreCompleteListener) {
        mTagPreCompleteListener = onTagPreCompleteListener;
    }

    public void setTagDeleteListener(OnTagDeleteListener onTagDeleteListener) {
        mTagDeleteListener = onTagDeleteListener;
    }

    public interface OnTagPreCompleteListener {
        void onTagPreComplete();
    }

    public interface OnTagDeleteListener {
        void onTagDelete(String tagContent);
    }

    public TagParentView(Context context) {
        this(context, null);
    }

    public TagParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Only this two-argument overload registers a tag; children must be TagView or the cast below
     * throws ClassCastException.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        ViewTreeObserver vto2 = child.getViewTreeObserver();
        // Layout passes are counted only after preComplete(). The listener fires once the count
        // equals the number of tracked tags, so three tags need three passes. The listener stays
        // until the tag is removed, so later passes keep counting.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            if (isPreComplete) {
                completeCount++;
                Log.e("TagView", "onGlobalLayout");
                if (completeCount == tagViews.size()) {
                    if (mTagPreCompleteListener != null) {
                        mTagPreCompleteListener.onTagPreComplete();
                    }
                }
            }
        };
        vto2.addOnGlobalLayoutListener(layoutListener);
        layoutListeners.put(child, layoutListener);
        tagViews.add((TagView) child);
        super.addView(child, params);
    }

    @Override
    public void removeView(View view) {
        // The tag is dropped from hit testing and from the count target before the view itself is
        // removed.
        tagViews.remove(view);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = layoutListeners.remove(view);
        if (layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.removeView(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the tracked list is cleared, so hit tests and the completion count see no tags
        // after detaching.
        tagViews.clear();
    }

    public void preComplete() {
        // The flag is set before the loop, so layout passes from this point on are counted.
        isPreComplete = true;
        for (TagView tagView : tagViews) {
            tagView.hideDeleteBtn();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A hit on a tag overrides this result with true, so this view keeps receiving the
        // gesture's MOVE and UP events.
        boolean result = super.onTouchEvent(event);
        int action = event.getAction();
        // Masking strips the pointer index, so secondary-pointer events fall through the switch
        // unhandled.
        int actionPerformed = action & MotionEvent.ACTION_MASK;
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (actionPerformed) {
            case MotionEvent.ACTION_DOWN:
                curOptionView = getOptionView(event);
                if (curOptionView != null) {
                    // A tap in the delete area removes the tag and leaves curState idle, so the
                    // rest of the gesture drags nothing.
                    if (curOptionView.isCanDelete() && isInDeleteBound(event, curOptionView)) {
                        if (mTagDeleteListener != null) {
                            mTagDeleteListener.onTagDelete(curOptionView.getTagContent());
                        }
                        removeView(curOptionView);

                    } else {
                        curState = STATUS_MOVE;
                    }
                    result = true;
                }
                // Stored even when no tag was hit, so the first MOVE measures from the touch-down
                // point.
                oldX = rawX;
                oldY = rawY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                result = false;
                curOptionView = null;
                curState = STATUS_IDLE;
                break;

            case MotionEvent.ACTION_MOVE:
                if (curState == STATUS_MOVE) {
                    result = true;
                }
                if (curState == STATUS_MOVE && curOptionView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) curOptionView.getLayoutParams();
                    int dx = rawX - oldX;
                    // The offset is clamped so the tag cannot pass the left or right edge. At
                    // left 10 with dx -25, dx becomes -10.
                    if (curOptionView.getLeft() + dx < 0) {
                        dx = -curOptionView.getLeft();
                    } else if (curOptionView.getLeft() + curOptionView.getWidth() + dx > getWidth()) {
                        dx = getWidth() - curOptionView.getLeft() - curOptionView.getWidth();
                    }
                    int dy = rawY - oldY;
                    if (curOptionView.getTop() + dy < 0) {
                        dy = -curOptionView.getTop();
                    } else if (curOptionView.getTop() + curOptionView.getHeight() + dy > getHeight()) {
                        dy = getHeight() - curOptionView.getTop() - curOptionView.getHeight();
                    }
                    // The position is kept in the margins rather than a translation, so it
                    // survives later layout passes; setLayoutParams below requests that layout.
                    params.leftMargin = params.leftMargin + dx;
                    params.topMargin = params.topMargin + dy;

                    curOptionView.setLayoutParams(params);
                }
                oldX = rawX;
                oldY = rawY;
                break;
        }
        return result;
    }

    private TagView getOptionView(MotionEvent event) {
        TagView temp = null;
        for (TagView tagView : tagViews) {
            // While curOptionView is null, as it is after UP or CANCEL, every tag under the point
            // replaces the earlier pick, so the last match in tagViews order is returned.
            if (isInBound(event, tagView) && (curOptionView == null || (indexOfChild(tagView) > indexOfChild(temp)))) {
                temp = tagView;
            }
        }
        return temp;

    }

    private boolean isInDeleteBound(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The hit area starts 32 dp inside the view's right edge; a 200 px wide view at screen x
        // 100, with 32 dp as 64 px, gives lx 236. It reaches lx plus the full width to the right.
        int lx = location[0] + view.getMeasuredWidth() - DpUtils.dp2px(32, context);
        int ly = location[1];
        int rx = lx + view.getMeasuredWidth();
        int ry = ly + view.getMeasuredHeight();
        float px = event.getRawX();
        float py = event.getRawY();
        return py >= ly && py <= ry && px >= lx && px <= rx;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position and measured size; points
     * on the edges count as inside.
     */
    private boolean isInBound(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int lx = location[0];
        int ly = location[1];
        int rx = lx + view.getMeasuredWidth();
        int ry = ly + view.getMeasuredHeight();
        float px = event.getRawX();
        float py = event.getRawY();
        return py >= ly && py <= ry && px >= lx && px <= rx;
    }

}
