/*
 * Registering a view attaches a Watcher as a pre-draw listener to the view's tree observer and
 * keeps it in the view's tag under TAG_KEY. Before every draw the watcher tests exposure, and on
 * the first frame with half of the view visible it sends the event through MobStat.onEventExpose
 * and detaches. The tag slot is the only per-view state, which is how a new registration finds and
 * detaches the earlier watcher.
 */
package com.lanvitor.android.sdk.mobstat2.lib;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Exposure events: a registered view sends its event once,
 * the first time at least half of it shows on screen (event type "EXPOSE"). Registering the same view again (a recycled
 * list item) replaces its event and arms it again.
 */
public final class ExposeMonitorManager {

    /**
     * The tag slot where each view's current Watcher is kept.
     */
    private static final int TAG_KEY = 0x7f7f0e01;
    static final String EVENT_TYPE_EXPOSE = "EXPOSE";

    private ExposeMonitorManager() {
    }

    /** The event a view sends when exposed. */
    public static class ExposeMonitorAttr {
        private String typeId;
        private Map<String, String> attrs = new HashMap<>();

        public ExposeMonitorAttr setTypeId(String typeId) {
            this.typeId = typeId;
            return this;
        }

        public ExposeMonitorAttr setAttrs(Map<String, String> attrs) {
            this.attrs = attrs == null ? new HashMap<String, String>() : attrs;
            return this;
        }

        public String getTypeId() {
            return typeId;
        }

        public Map<String, String> getAttrs() {
            return attrs;
        }
    }

    public static void regAdView(final View view, ExposeMonitorAttr attr) {
        // Without a type id there is nothing to report, so nothing is registered and any earlier
        // watcher is left as it was.
        if (view == null || attr == null || attr.getTypeId() == null) {
            return;
        }
        Object old = view.getTag(TAG_KEY);
        // Detaching marks the old watcher as reported and removes it, so a recycled view never
        // sends its previous event.
        if (old instanceof Watcher) {
            ((Watcher) old).detach();
        }
        Watcher watcher = new Watcher(view, attr);
        view.setTag(TAG_KEY, watcher);
        watcher.attach();
    }

    /** True when at least half of the view's area is on screen. */
    static boolean isExposed(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is clipped away entirely.
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The products are taken in long so that the area of a large view cannot overflow an int.
        long visible = (long) rect.width() * rect.height();
        long total = (long) view.getWidth() * view.getHeight();
        // Example: a 100x200 view (20000 px) with 100x100 visible (10000 px) gives 20000 >= 20000
        // and counts; 99 visible rows would not.
        return visible * 2 >= total;
    }

    private static final class Watcher implements ViewTreeObserver.OnPreDrawListener {
        private final View mView;
        private final ExposeMonitorAttr mAttr;
        /**
         * Set on reporting and on detaching, so no second event is sent even if a pre-draw call is
         * still dispatched.
         */
        private boolean mReported;
        private ViewTreeObserver mObserver;

        Watcher(View view, ExposeMonitorAttr attr) {
            mView = view;
            mAttr = attr;
        }

        void attach() {
            mObserver = mView.getViewTreeObserver();
            mObserver.addOnPreDrawListener(this);
        }

        void detach() {
            mReported = true;
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so
            // once the stored observer has died the view's current one is used instead.
            ViewTreeObserver observer = mObserver != null && mObserver.isAlive()
                    ? mObserver : mView.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
        }

        @Override
        public boolean onPreDraw() {
            if (!mReported && isExposed(mView)) {
                mReported = true;
                MobStat.onEventExpose(mAttr.getTypeId(), mAttr.getAttrs(), EVENT_TYPE_EXPOSE);
                detach();
            }
            // Returning true lets the current draw go ahead; false would cancel that frame.
            return true;
        }
    }
}
