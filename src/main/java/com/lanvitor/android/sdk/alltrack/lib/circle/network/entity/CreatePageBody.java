/*
 * Request body for creating or editing a page event, adding page path, original page path, event
 * name and event id to the base fields. The copy constructor takes pid, code and domain from an
 * existing base body, so the common fields need not be set again.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

/**
 * Defines a page event: its page path, name and, when editing, the event's id.
 */
public class CreatePageBody extends BaseInfoBody {
    private String pagePath;
    private String originalPagePath;
    private String eventName;
    /**
     * Boxed, so it stays null until an id is set.
     */
    private Integer eventId;

    public CreatePageBody() {
    }

    public CreatePageBody(BaseInfoBody body) {
        setPid(body.getPid());
        setCode(body.getCode());
        setDomain(body.getDomain());
    }

    public String getPagePath() { return pagePath; }
    public void setPagePath(String pagePath) { this.pagePath = pagePath; }
    public String getOriginalPagePath() { return originalPagePath; }
    public void setOriginalPagePath(String originalPagePath) { this.originalPagePath = originalPagePath; }
    public String getEventName() { return eventName; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public Integer getEventId() { return eventId; }
    public void setEventId(Integer eventId) { this.eventId = eventId; }
}
