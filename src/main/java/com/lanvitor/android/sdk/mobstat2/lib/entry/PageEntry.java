/*
 * Carries one page visit as an uploadable data packet: a page ID, an integer page type, a time
 * stamp and a duration, with plain getters and setters. PageTrack stores these while a page is
 * open and returns a new one when it closes. toString prints every field except the page type.
 */
package com.lanvitor.android.sdk.mobstat2.lib.entry;

import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;

import java.io.Serializable;

public class PageEntry extends DataPacket implements Serializable {
    private long enterTime;
    private String pageID;
    private long duration;
    private int pageType;

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "enterTime: " + enterTime + " pageId:" + pageID + " duration:" + duration;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
