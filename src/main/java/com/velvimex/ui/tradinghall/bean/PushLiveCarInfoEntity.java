/*
 * Carries three string identifiers that link a car and an auction to a live room, with plain
 * accessors and no validation. Unlike the int ids in the sibling push classes, the car and auction
 * ids here are strings.
 */
package com.velvimex.ui.tradinghall.bean;

import java.io.Serializable;

public class PushLiveCarInfoEntity implements Serializable {
    private              String carid;
    private              String aucid;
    private              String LiveRoomID;
    private static final long   serialVersionUID = 59058113333123477L;

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getAucid() {
        return aucid;
    }

    public void setAucid(String aucid) {
        this.aucid = aucid;
    }

    public String getLiveRoomID() {
        return LiveRoomID;
    }

    public void setLiveRoomID(String liveRoomID) {
        LiveRoomID = liveRoomID;
    }
}
