package com.velvimex.cheyipaicommon.eventbeans;

/**
 * Posted on RxBus2 when the user logs in or out; the id says which.
 */
public class RxBusLoginEvent {
    public static final int STATUS_LOGIN = 1;
    public static final int STATUS_LOGOUT = 2;

    private int id;

    public RxBusLoginEvent() {
    }

    public RxBusLoginEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
