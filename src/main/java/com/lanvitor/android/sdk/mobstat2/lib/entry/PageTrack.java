/*
 * Tracks open pages by ID to measure how long each stays shown. pageStart keys an entry by its
 * page ID, pageEnd removes it and returns a new entry timed against the synced clock, and
 * getRemainedPages drains whatever is still open. Every change to the map is made while holding a
 * lock on the map itself.
 */
package com.lanvitor.android.sdk.mobstat2.lib.entry;

import android.text.TextUtils;

import com.lanvitor.android.sdk.clocksync.SyncedClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按页面ID记录已进入的页面，离开时计算停留时长
 */
public class PageTrack {

    private final Map<String, PageEntry> listenedPages = new HashMap<String, PageEntry>();

    /**
     * Entries with an empty or null page ID are ignored, and a repeated start for the same ID
     * replaces the earlier entry.
     */
    public void pageStart(PageEntry pageEntry) {
        if (TextUtils.isEmpty(pageEntry.getPageID())) {
            return;
        }
        synchronized (listenedPages){
            listenedPages.put(pageEntry.getPageID(), pageEntry);
        }
    }

    public PageEntry pageEnd(String pageID) {
        if (TextUtils.isEmpty(pageID)) {
            return null;
        }
        // 找到这个Entry
        PageEntry pageEntry;
        synchronized (listenedPages){
            pageEntry = listenedPages.remove(pageID);
            if (pageEntry == null) {
                return null;
            }
        }

        PageEntry newPageEntry = new PageEntry();
        long currentTimestamp = SyncedClock.getDefault().currentTimeMillis();
        // For example, a page entered at 1000 and ended at 4500 gives a duration of 3500; the new
        // entry's enterTime then holds the end time, 4500.
        newPageEntry.setDuration(currentTimestamp - pageEntry.getEnterTime());
        newPageEntry.setEnterTime(currentTimestamp);
        newPageEntry.setPageID(pageID);
        return newPageEntry;
    }

    /**
     * Returns null rather than an empty list when nothing is open; otherwise it returns a snapshot
     * of the open entries and empties the map.
     */
    public List<PageEntry> getRemainedPages() {
        if (listenedPages.size() <= 0) {
            return null;
        }
        List<PageEntry> pageEntries;
        synchronized (listenedPages){
            pageEntries = new ArrayList<>(listenedPages.values());
            listenedPages.clear();
        }
        return pageEntries;
    }

}
