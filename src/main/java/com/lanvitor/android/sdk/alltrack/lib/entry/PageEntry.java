package com.lanvitor.android.sdk.alltrack.lib.entry;

import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

/**
 * A page view ($AppViewScreen): the page, its title, the page before it, when it was entered and
 * how long it stayed.
 */
public class PageEntry extends DataPacket {
    private long timestamp;
    private String uid;
    private String domain;
    private String eventId;
    private String preEventId;
    private String sessionId;
    private String deviceOrientation;

    public long getTimestamp() { return timestamp; }
    public String getUid() { return uid; }
    public String getDomain() { return domain; }
    public String getEventId() { return eventId; }
    public String getPreEventId() { return preEventId; }
    public String getSessionId() { return sessionId; }
    public String getDeviceOrientation() { return deviceOrientation; }
    private String pageId;
    private String title;
    private String prepageId;
    private long enterTime;
    private long duration;

    public String getPageID() { return pageId; }
    /** The page's path: its page id. */
    public String getPath() { return pageId; }
    public void setPageID(String pageId) { this.pageId = pageId; }
    public String getTitle() { return title; }
    public String getPrePageId() { return prepageId; }
    public long getEnterTime() { return enterTime; }
    public void setEnterTime(long enterTime) { this.enterTime = enterTime; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }

    @Override
    public String toString() {
        return "PageEntry{pageId='" + pageId + "', title='" + title + "', prepageId='" + prepageId
                + "', uid='" + uid + "', timestamp=" + timestamp + ", sessionId='" + sessionId + "'}";
    }
}
