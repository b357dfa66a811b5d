/*
 * Sends React Native page-view and click events to the tracking library through static state
 * shared by all callers. trackViewScreen handles page entry (type 1) and page exit (type 2). An
 * exit reuses the ids set by the latest entry and measures its duration from that entry's time, so
 * it relies on an entry having been recorded first. trackViewClick tags clicks with the url stored
 * by the latest entry.
 */
package com.lanvitor.android.sdk.alltrack.rn;

import android.util.SparseArray;
import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.lanvitor.android.sdk.alltrack.lib.SALog;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.alltrack.rn.data.RNViewProperties;
import com.lanvitor.android.sdk.alltrack.rn.utils.RNViewUtils;
import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;

import java.util.UUID;

import org.json.JSONObject;

public class RNAgent {

    /**
     * Extra properties per React view tag, written only by saveViewProperties.
     */
    private final static SparseArray<RNViewProperties> viewPropertiesArray = new SparseArray<>();
    private static String mUrl;

    private static String mEventId;
    private static String mPreEventId;
    private static String mPrePageId;
    /**
     * Synced-clock time of the latest page entry, used as the start of exit durations.
     */
    private static long timestamp;

    public static void trackViewScreen(String page,JSONObject data){
        try {
            if (data == null){
                data = new JSONObject();
            }

            JSONObject properties = new JSONObject();

            // A missing type defaults to 1, an entry, and is then not copied into the properties.
            int type = 1;
            if (data.has("type")){
                type = data.getInt("type");
                properties.put("type", type);
            }

            if (data.has("url")){
                properties.put("pageId",data.getString("url"));
            }
            if (data.has("title")){
                properties.put("title", data.getString("title"));
            }

            if (type == 1){
                // getString throws when url or title was absent, so the catch below drops the
                // whole event.
                mUrl = properties.getString("pageId");
                PageEntry pageEntry = new PageEntry();
                pageEntry.setPath(mUrl);
                pageEntry.setTitle(properties.getString("title"));
                SccAllTrackDataAPI.setNowScreenInfo(pageEntry);
                mEventId = UUID.randomUUID().toString();
                // The previous event id is read before this event's id is stored as the new
                // previous one, which chains events in call order.
                mPreEventId = UploadManager.getPreEventId();
                mPrePageId = SccAllTrackDataAPI.mLastScreenUrl;

                properties.put("preEventId", mPreEventId);
                properties.put("eventId", mEventId);
                properties.put("prepageId", mPrePageId);
                UploadManager.setPreEventId(mEventId);
                timestamp = SyncedClock.getDefault().currentTimeMillis();
                properties.put("timestamp", timestamp);
            }else if (type == 2){
                properties.put("preEventId", mPreEventId);
                properties.put("eventId", mEventId);
                properties.put("prepageId", mPrePageId);
                long end = SyncedClock.getDefault().currentTimeMillis();
                properties.put("timestamp", end);

                // Example: an entry at 1000 ms and an exit at 4500 ms give a during of 3500; the
                // int cast truncates spans over about 24 days.
                long during = end - timestamp;
                properties.put("during", (int)during);
            }


            // Types other than 1 and 2 are tracked with only the copied fields, without ids or
            // timestamps.
            SccAllTrackDataAPI.sharedInstance().trackViewScreen(page,properties,false);
        }catch (Exception e){
            SALog.printStackTrace(e);
        }
    }
    public static void trackViewClick(int tag) {
        try {
            View mView = RNViewUtils.getTouchViewByTag(tag);
            if (mView != null) {
                SensorsDataAutoTrackHelper.trackViewOnClickForRN(mView,mUrl);
            }
        }catch (Exception e){
            SALog.printStackTrace(e);
        }

    }

    public static void saveViewProperties(int tag, boolean trackEventProps , ReadableMap properties){
        if (trackEventProps){
            viewPropertiesArray.put(tag, new RNViewProperties(trackEventProps,properties));
        }
    }

    public static String getUrl(){
        return mUrl;
    }
}
