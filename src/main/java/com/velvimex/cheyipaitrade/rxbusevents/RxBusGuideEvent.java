package com.velvimex.cheyipaitrade.rxbusevents;

/**
 * Bus event asking for one of the new-user guides; the type tells which one.
 */
public class RxBusGuideEvent {

    private int type;

    public RxBusGuideEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
