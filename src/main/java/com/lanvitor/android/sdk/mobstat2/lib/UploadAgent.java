/*
 * Turns MobStat calls into page and event entries and hands them to UploadManager. Page starts go
 * into a PageTrack. A matching end takes the entry back out, passes it through MobStat's
 * interceptor and submits it, while uploadData flushes the pages still held. Events take their
 * user ID, timestamp, chain IDs, type and attributes from the setter fields and the caller's map,
 * then pass the interceptor before submission.
 */
package com.lanvitor.android.sdk.mobstat2.lib;

import android.text.TextUtils;

import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.dataupload2.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.mobstat2.lib.entry.EventEntry;
import com.lanvitor.android.sdk.mobstat2.lib.entry.PageEntry;
import com.lanvitor.android.sdk.mobstat2.lib.entry.PageTrack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

class UploadAgent implements StatAgent {
    private String mUserId;
    private String mShopCode;
    /**
     * Kept by reference and merged into the attributes of every later event, overriding keys of
     * the same name.
     */
    private Map<String, String> mExtraAttributes;
    /**
     * Collects started pages until pageEnd or getRemainedPages hands them back.
     */
    private PageTrack mPageTrack = new PageTrack();
    private String mUserTag;
    private String mPlatform;
    private String eventId;

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setShopCode(String shopCode) {
        mShopCode = shopCode;
    }

    public void setUserTag(String tag) {
        mUserTag = tag;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;

    }

    public void setExtraAttributes(Map<String, String> extraAttributes) {
        mExtraAttributes = extraAttributes;
    }

    /**
     * Stamps the entry time from the synced clock and sets duration to -1 before the entry goes
     * into the tracker.
     */
    public void onPageStart(String pageID, int pageType) {
        PageEntry pageEntry = new PageEntry();
        pageEntry.setEnterTime(SyncedClock.getDefault().currentTimeMillis());
        pageEntry.setDuration(-1L);
        pageEntry.setPageID(pageID);
        pageEntry.setPageType(pageType);
        mPageTrack.pageStart(pageEntry);
    }

    public void onPageEnd(String pageID, int pageType) {

        // A null result means the tracker returned nothing for this ID, and nothing is submitted.
        PageEntry pageEntry = mPageTrack.pageEnd(pageID);
        if (pageEntry != null) {
            // The type given at the end call replaces the one given at the start.
            pageEntry.setPageType(pageType);
            MobStat.Interceptor interceptor = MobStat.sInterceptor;
            if (interceptor != null) {
                // If the interceptor throws, the unmodified entry is still submitted. If it
                // returns null, the page is dropped.
                try {
                    pageEntry = interceptor.onPageEvent(pageEntry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (pageEntry != null) {
                UploadManager.submit(pageEntry);
            }
        }
    }

    public void onEvent(String typeID, Map<String, String> jsonParams) {
        // The type "CLICK" is not empty, so this path never reaches the map's "eventType" fallback
        // below.
        onEvent(typeID, jsonParams, "CLICK");
    }

    public void onEvent(String typeID, Map<String, String> jsonParams, String eventType) {
        EventEntry eventEntry = new EventEntry();
        // The uid comes from the map's "uid" key when present, even if its value is null.
        // Otherwise it is mUserId, and the device ID is used when mUserId is null or empty.
        if (jsonParams != null && jsonParams.containsKey("uid")) {
            eventEntry.setUid(jsonParams.get("uid"));
        } else if (TextUtils.isEmpty(mUserId)) {
            String userId = InformationCollector.getInstance().getDeviceId(Sdk.getHostInfo().getApplication());
            eventEntry.setUid(userId);
        } else {
            eventEntry.setUid(mUserId);
        }
        if (jsonParams != null && jsonParams.containsKey("domain")) {
            eventEntry.setDomain(jsonParams.get("domain"));
        }

        // A non-numeric or null "timestamp" value makes parseLong throw, so the event is not
        // submitted and the exception reaches the caller.
        if (jsonParams != null && jsonParams.containsKey("timestamp")) {
            eventEntry.setTimestamp(Long.parseLong(jsonParams.get("timestamp")));
        } else {
            eventEntry.setTimestamp(SyncedClock.getDefault().currentTimeMillis());
        }

        // The new ID becomes the next event's preEventId even if the interceptor later drops this
        // event.
        String eventId = UUID.randomUUID().toString();
        eventEntry.setEventId(eventId);
        eventEntry.setPreEventId(UploadManager.getPreEventId());
        UploadManager.setPreEventId(eventId);
        eventEntry.setSessionId(UploadManager.getSessionId());

        // The argument comes first, and an empty string counts as absent. Next is the map's
        // "eventType", then "CLICK".
        if (!TextUtils.isEmpty(eventType)) {
            eventEntry.setEventType(eventType);
        } else if (jsonParams != null && jsonParams.containsKey("eventType")) {
            eventEntry.setEventType(jsonParams.get("eventType"));
        } else {
            eventEntry.setEventType("CLICK");
        }

        // If both the argument and the map's "typeId" are missing, typeId stays unset.
        if (!TextUtils.isEmpty(typeID)) {
            eventEntry.setTypeId(typeID);
        } else if (jsonParams != null && jsonParams.containsKey("typeId")) {
            eventEntry.setTypeId(jsonParams.get("typeId"));
        }

        // Extra attributes overwrite same-named keys and are written into a copy of the caller's map.
        // Control keys such as "uid" or "timestamp" also remain in the attributes.
        if (mExtraAttributes != null && mExtraAttributes.size() > 0) {
            if (jsonParams == null) {
                jsonParams = new HashMap<>(mExtraAttributes.size() * 2);
            } else {
                jsonParams = new HashMap<>(jsonParams);
            }

            jsonParams.putAll(mExtraAttributes);
        }

        // Attributes stay unset when the merged map is empty. For example, a null map and no extra
        // attributes give no attributes.
        if (jsonParams != null && jsonParams.size() > 0) {
            JSONObject eventAttrs = new JSONObject(jsonParams);
            eventEntry.setAttributes(eventAttrs.toString());
        }

        MobStat.Interceptor interceptor = MobStat.sInterceptor;
        if (interceptor != null) {
            try {
                eventEntry = interceptor.onEvent(eventEntry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (eventEntry != null) {
            UploadManager.submit(eventEntry);
        }
    }

    /**
     * With no interceptor, all leftover pages are sent in one submitList call. With an
     * interceptor, each page is filtered and submitted on its own; a page whose interceptor call
     * throws is sent unchanged.
     */
    public void uploadData() {
        List<PageEntry> pageEntries = mPageTrack.getRemainedPages();
        if (pageEntries != null && pageEntries.size() > 0) {
            MobStat.Interceptor interceptor = MobStat.sInterceptor;
            if (interceptor == null) {
                UploadManager.submitList(pageEntries, PageEntry.class);
            } else {
                for (PageEntry page : pageEntries) {
                    try {
                        page = interceptor.onPageEvent(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (page != null) {
                        UploadManager.submit(page);
                    }
                }
            }
        }
    }
}
