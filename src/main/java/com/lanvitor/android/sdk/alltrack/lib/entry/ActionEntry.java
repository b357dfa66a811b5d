package com.lanvitor.android.sdk.alltrack.lib.entry;

import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

/**
 * A tap on an element ($AppClick): the page, the element's path, id, text and position.
 */
public class ActionEntry extends DataPacket {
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
    private String event;
    private String actiontype;
    private String pageId;
    private String path;
    private String tagId;
    private String publicTagId;
    private String requestValue;
    private String elementIndex;

    public String getEvent() { return event; }
    public String getActiontype() { return actiontype; }
    public String getPageId() { return pageId; }
    public String getPath() { return path; }
    public String getTagId() { return tagId; }
    public String getPublicTagId() { return publicTagId; }
    public String getRequestValue() { return requestValue; }
    public String getElementIndex() { return elementIndex; }

    @Override
    public String toString() {
        return "ActionEntry{actiontype='" + actiontype + "', pageId='" + pageId + "', path='" + path
                + "', tagId='" + tagId + "', requestValue='" + requestValue + "', uid='" + uid
                + "', timestamp=" + timestamp + "}";
    }
}
