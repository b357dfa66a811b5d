/*
 * Turns activity lifecycle callbacks into tracking calls on the SccAllTrackDataAPI instance passed
 * in. A per-instance count of started activities decides when the app start and end events fire.
 * Resume publishes an entry for the page being entered, with its synced-clock entry time, and
 * tracks a page view naming the previous page. Pause writes the time spent onto the current entry.
 * A static counter of activity starts is shared across instances, and the context argument is not
 * stored.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.clocksync.SyncedClock;

import org.json.JSONObject;

/**
 * Tracks the app's start ($AppStart, when the first activity starts) and end ($AppEnd with the
 * time it went away, when the last one stops), and a page view ($AppViewScreen) for each activity
 * shown, with the page before it.
 */
public class SensorsDataActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "SA.LifecycleCallbacks";
    private final SccAllTrackDataAPI mSensorsDataInstance;
    /**
     * Started minus stopped activities seen by this instance; going from 0 to 1 fires the start
     * event and from 1 to 0 fires the end event.
     */
    private int mStartedCount;
    /**
     * Page id of the last resumed activity; null before the first resume, so the first page view
     * carries no previous-page property.
     */
    private String mPrePageId;
    /** Activity starts seen since the process began (the select mode compares it across a pick). */
    private static int sStartActivityCount;

    public static int getStartActivityCount() {
        return sStartActivityCount;
    }

    public SensorsDataActivityLifecycleCallbacks(SccAllTrackDataAPI instance, Context context) {
        this.mSensorsDataInstance = instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStartActivityCount++;
        // The post-increment tests the old value, so only a start with no other activity started
        // tracks the event; switching from A to B starts B before A stops, keeps the count above
        // zero and tracks nothing.
        if (mStartedCount++ == 0) {
            mSensorsDataInstance.track(AopConstants.APP_START_EVENT_NAME, new JSONObject());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // The canonical class name is the page id used for the entry, for the screen name and,
            // on the next resume, as the previous page.
            String pageId = activity.getClass().getCanonicalName();
            PageEntry pageEntry = new PageEntry();
            pageEntry.setPageID(pageId);
            pageEntry.setEnterTime(SyncedClock.getDefault().currentTimeMillis());
            // Published before the page view is tracked so onActivityPaused can later set its
            // duration.
            SccAllTrackDataAPI.setNowScreenInfo(pageEntry);
            JSONObject properties = new JSONObject();
            properties.put(AopConstants.SCREEN_NAME, pageId);
            CharSequence title = activity.getTitle();
            String customTitle = SccAllTrackDataAPI.getCustomPageTitle();
            // A non-empty custom title from the API takes precedence over the activity's own
            // title; a null activity title becomes an empty string.
            properties.put(AopConstants.TITLE, !TextUtils.isEmpty(customTitle) ? customTitle
                    : (title == null ? "" : title.toString()));
            if (mPrePageId != null) {
                properties.put(AopConstants.PRE_SCREEN_NAME, mPrePageId);
            }
            // Set before trackViewScreen, so the previous page moves forward even if tracking
            // throws.
            mPrePageId = pageId;
            mSensorsDataInstance.trackViewScreen(pageId, properties);
        } catch (Exception e) {
            SALog.i(TAG, e);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PageEntry now = SccAllTrackDataAPI.getNowScreenInfo();
        // Entries without a positive entry time are skipped; entered at 10000 ms and paused at
        // 12500 ms gives a duration of 2500 ms.
        if (now != null && now.getEnterTime() > 0) {
            now.setDuration(SyncedClock.getDefault().currentTimeMillis() - now.getEnterTime());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The short-circuit leaves a count of zero untouched on a stray stop; only the stop that
        // takes it from 1 to 0 tracks the end event, with the current synced time as event_time.
        if (mStartedCount > 0 && --mStartedCount == 0) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("event_time", SyncedClock.getDefault().currentTimeMillis());
                mSensorsDataInstance.track(AopConstants.APP_END_EVENT_NAME, properties);
            } catch (Exception e) {
                SALog.i(TAG, e);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
