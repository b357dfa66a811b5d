package com.lanvitor.android.sdk.alltrack.lib.entry;

import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

/**
 * The app coming to the front ($AppStart) or going away ($AppEnd).
 */
public class StartAndEndEntry extends DataPacket {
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

    public String getEvent() { return event; }

    @Override
    public String toString() {
        return "StartAndEndEntry{event='" + event + "', uid='" + uid + "', timestamp=" + timestamp
                + ", sessionId='" + sessionId + "'}";
    }
}
