/*
 * Finds the view under a touch point by walking a view tree recursively. At each level it converts
 * every child's visible area to screen coordinates and tests it against the event's raw
 * coordinates. findActiveView only keeps plain leaves as candidates once a clickable or focusable
 * ancestor is on the path; findConsumeView accepts any visible hit view. Both searches reduce
 * several candidates through findBestMatchEx, and they fall back to hit groups when no leaf is
 * found. getMenuItemPath separately writes the current screen path into a JSON object.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.alltrack.lib.SALog;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViewUtils {

    private static final String TAG = "ViewUtils";

    /**
     * 判断当前用户触点到底是作用在哪一个view上
     *
     * @param decorView 当前的根view
     * @param pointX    用户触点横坐标
     * @param pointY    用户触点纵坐标
     * @return 触点作用在哪个view上
     */
    public static View findActiveView(View decorView, int pointX, int pointY) {
        // Builds a synthetic ACTION_DOWN at the given point; its raw coordinates equal pointX and
        // pointY, so the search reads them as screen coordinates.
        final MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pointX, pointY, 0);
        try {
            return findActiveView(decorView, motionEvent);
        } finally {
            // Returns the event to the MotionEvent pool even if the search throws, so it must not
            // be used afterwards.
            motionEvent.recycle();
        }
    }

    public static View findActiveView(View decorView, MotionEvent event) {
        // A non-null root that is not a ViewGroup fails this cast with ClassCastException; a null
        // root passes the cast and yields null.
        return findActiveView((ViewGroup) decorView, event);
    }

    public static View findActiveView(ViewGroup viewGroup, MotionEvent event) {
        if (viewGroup == null) {
            return null;
        }
        DisplayMetrics displayMatrics = viewGroup.getContext().getResources().getDisplayMetrics();
        boolean parentClickable = (viewGroup.isFocusable() || viewGroup.isClickable()); // 如果最外层的父控件可点击或可聚焦，则最外层就是响应控件
        // The flag is passed down the recursion, and once it is true it stays true for every
        // deeper level.
        return findActiveViewEx(displayMatrics, viewGroup, parentClickable, event);
    }

    /**
     * 在viewGroup中递归查找触点所在的控件
     */
    private static View findActiveViewEx(DisplayMetrics displayMatrics, ViewGroup viewGroup, boolean firstParent, MotionEvent event) {
        // Returns a hit leaf, the best of the collected leaves, or, failing both, the best hit
        // group; it returns null when nothing at this level contains the point.
        if (viewGroup == null) {
            return null;
        }
        // Scratch buffers shared by all children of this level; each is overwritten for every
        // child before it is read.
        final Rect GlobalRect = new Rect();
        final Rect ScreenRect = new Rect();
        final int[] WindowLocation = new int[2];
        final int[] screenLocation = new int[2];
        final List<ViewGroup> ViewGroups = new ArrayList<>();
        final List<View> mayViews = new ArrayList<>();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            // Fully transparent children are skipped as well, unlike in findConsumeViewEx.
            if (child.getVisibility() != View.VISIBLE || child.getAlpha() == 0f) {// 不可见的不考虑
                continue;
            }
            final boolean mayTarget = child.isFocusable() || child.isClickable();
            final boolean isGroup = child instanceof ViewGroup;
            // Plain, non-clickable leaves are measured only when a clickable ancestor is already
            // on the path.
            if (isGroup || mayTarget || firstParent) {
                child.getGlobalVisibleRect(GlobalRect);// 可见区域
                child.getLocationInWindow(WindowLocation);
                child.getLocationOnScreen(screenLocation);
                // Example: window at screen y 75, child at window (10, 20), visible rect (10, 20,
                // 110, 70) becomes (10, 95, 110, 145), which contains a raw touch at (50, 100).
                ScreenRect.set(GlobalRect);
                // 将可见区域从window坐标换算为屏幕坐标
                ScreenRect.left += (screenLocation[0] - WindowLocation[0]);
                ScreenRect.top += (screenLocation[1] - WindowLocation[1]);
                ScreenRect.right += (screenLocation[0] - WindowLocation[0]);
                ScreenRect.bottom += (screenLocation[1] - WindowLocation[1]);
                if (ScreenRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    if (isGroup) {
                        // Skips groups whose window origin lies past the display width, or past
                        // the display height plus the status-bar allowance.
                        if (WindowLocation[0] < displayMatrics.widthPixels && WindowLocation[1] < displayMatrics.heightPixels + getStatusBarHeight(viewGroup.getContext())) {// 不在屏幕内的不考虑
                            ViewGroups.add((ViewGroup) child);
                        }
                    } else {
                        if (firstParent) {
                            if (WindowLocation[0] < displayMatrics.widthPixels && WindowLocation[1] < displayMatrics.heightPixels + getStatusBarHeight(viewGroup.getContext())) {// 不在屏幕内的不考虑
                                mayViews.add(child);
                            }
                        } else {
                            // Without a clickable ancestor, only clickable or focusable leaves
                            // reach here. The first one in child index order is returned at once,
                            // without checking later siblings or any collected groups.
                            return child;
                        }
                    }
                }
            }
        }
        if (ViewGroups.isEmpty() && mayViews.isEmpty()) {
            SALog.d(TAG, "ViewGroups and MayViews isEmpty, " + viewGroup);
        }
        for (ViewGroup ViewGroup : ViewGroups) {
            // A group that is itself clickable or focusable enables candidate collection for its
            // whole subtree.
            boolean parentClickable = firstParent || (ViewGroup.isFocusable() || ViewGroup.isClickable()); // 如果最外层的父控件可点击或可聚焦，则最外层就是响应控件
            View maybeViews = findActiveViewEx(displayMatrics, ViewGroup, parentClickable, event);
            if ((maybeViews != null) && (maybeViews.getVisibility() == View.VISIBLE)) {
                SALog.d(TAG, "maybeViews" + maybeViews);
                mayViews.add(maybeViews);
            }
        }
        // Leaves win over groups: hit groups are used only when no leaf was found at this level or
        // below.
        if (mayViews.size() == 0) {
            return findBestMatchViewGroup(ViewGroups, event);
        } else if (mayViews.size() == 1) {
            return mayViews.get(0);
        } else {
            return findBestMatchView(mayViews, event);
        }
    }

    /**
     * 根据event的事件，找到本次event事件，消费者（child）
     *
     * @param decorView 原始的根view
     * @param event     motionEvent事件
     * @return 实际上是消费者
     */
    public static View findConsumeView(View decorView, MotionEvent event) {
        // Same cast rule as findActiveView: a non-ViewGroup root throws, and a null root yields
        // null.
        return findConsumeView((ViewGroup) decorView, event);
    }

    public static View findConsumeView(ViewGroup viewGroup, MotionEvent event) {
        if (viewGroup == null) {
            return null;
        }
        DisplayMetrics displayMatrics = viewGroup.getContext().getResources().getDisplayMetrics();
        return findConsumeViewEx(displayMatrics, viewGroup, event);
    }

    /**
     * 在viewGroup中递归查找包含触点的可见控件
     */
    public static View findConsumeViewEx(DisplayMetrics displayMatrics, ViewGroup viewGroup, MotionEvent event) {
        if (viewGroup == null) {
            return null;
        }
        final Rect GlobalRect = new Rect();
        final Rect ScreenRect = new Rect();
        final int[] WindowLocation = new int[2];
        final int[] screenLocation = new int[2];
        final List<ViewGroup> ViewGroups = new ArrayList<>();
        final List<View> mayViews = new ArrayList<>();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            //不可见的不考虑
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            child.getGlobalVisibleRect(GlobalRect);// 自身内部可见区域
            child.getLocationInWindow(WindowLocation);// window中的坐标
            child.getLocationOnScreen(screenLocation);// 屏幕中的坐标
            ScreenRect.set(GlobalRect);
            // 将可见区域从window坐标换算为屏幕坐标
            ScreenRect.left += (screenLocation[0] - WindowLocation[0]);
            ScreenRect.top += (screenLocation[1] - WindowLocation[1]);
            ScreenRect.right += (screenLocation[0] - WindowLocation[0]);
            ScreenRect.bottom += (screenLocation[1] - WindowLocation[1]);
            if (ScreenRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                if (child instanceof ViewGroup) {
                    ViewGroups.add((ViewGroup) child);
                } else {
                    mayViews.add(child);
                }
            }

        }
        if (ViewGroups.isEmpty() && mayViews.isEmpty()) {
            Log.w(TAG, "ViewGroups and MayViews isEmpty, " + viewGroup);
        }
        //当mayviews为空的情况下
        if (mayViews.isEmpty()) {
            for (ViewGroup ViewGroup : ViewGroups) {
                View maybeViews = findConsumeViewEx(displayMatrics, ViewGroup, event);
                if ((maybeViews != null)) {
                    mayViews.add(maybeViews);
                }
            }
        }
        // If the recursion found nothing, one of this level's hit groups is chosen by the same
        // best-match rule.
        if (mayViews.size() == 0) {
            return findBestMatchViewGroup(ViewGroups, event);
        } else if (mayViews.size() == 1) {
            return mayViews.get(0);
        } else {
            return findBestMatchView(mayViews, event);
        }
    }

    /**
     * The copy is needed because a List<ViewGroup> cannot be passed as a List<View>; the caller's
     * list is left unchanged.
     */
    private static View findBestMatchViewGroup(List<ViewGroup> mayViews, MotionEvent event) {
        final List<View> findList = new ArrayList<>(mayViews);
        return findBestMatchEx(findList, event);
    }

    private static View findBestMatchView(List<View> mayViews, MotionEvent event) {
        return findBestMatchEx(mayViews, event);
    }

    // 优先返回最后一个可点击或可聚焦的控件，否则返回最后一个控件

    private static View findBestMatchEx(List<View> mayViews, MotionEvent event) {
        if (mayViews.isEmpty()) {
            return null;
        }
        // Example: candidates [A clickable, B plain, C clickable, D plain] give C, while [B, D]
        // with neither clickable give D; an empty list gives null.
        final List<View> findList = new ArrayList<>();
        for (View view : mayViews) {
            boolean mayTarget = view.isFocusable() || view.isClickable();
            if (mayTarget) {
                findList.add(view);
            }
        }
        return findList.isEmpty() ? (!mayViews.isEmpty() ? mayViews.get(mayViews.size() - 1) : null) : findList.get(findList.size() - 1);
    }

    /**
     * Converts a fixed 25 dp to pixels and rounds up, without querying the real bar; a density of
     * 2.75 gives ceil(68.75) = 69 px.
     */
    private static double getStatusBarHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.ceil(25 * dm.density);
    }

    /**
     * 将当前页面的pageId及MenuItem路径保存到jsonObject里
     */

    public static void getMenuItemPath(JSONObject jsonObject) {
        try {
            // Any exception from reading the screen info or writing the JSON, including a null
            // jsonObject, is caught and printed below, so callers get no signal of failure.
            String pageId = SccAllTrackDataAPI.getNowScreenInfo().getPath();
            if (!TextUtils.isEmpty(pageId)) {
                //设置pageid
                jsonObject.put("pageId", pageId);
                //添加menuItem控件类型
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(pageId);
                // Example: a page path of Main/Detail gives path Main/Detail/MenuItem; an empty or
                // null path writes nothing.
                stringBuffer.append("/MenuItem");
                jsonObject.put("path", stringBuffer.toString());
            }

        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
    }

}
