/*
 * Holds one event's fields on top of DataPacket, with one getter and one setter per field and no
 * checks. Every string stays null until set and the timestamp stays 0, so whoever fills an entry
 * must set each field it needs.
 */
package com.lanvitor.android.sdk.mobstat2.lib.entry;

import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

/**
 * One statistics event: what happened (type id, event type, attributes as JSON), to whom, when,
 * and after which event of the session.
 */
public class EventEntry extends DataPacket {
    private String uid;
    private String domain;
    private long timestamp;
    private String eventId;
    private String preEventId;
    private String sessionId;
    private String eventType;
    private String typeId;
    private String attributes;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPreEventId() {
        return preEventId;
    }

    public void setPreEventId(String preEventId) {
        this.preEventId = preEventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
