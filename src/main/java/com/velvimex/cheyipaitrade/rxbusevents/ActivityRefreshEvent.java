/*
 * Holds one integer id, fixed once by the constructor and read back through getId.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

public class ActivityRefreshEvent {
    private int id;//标识

    public int getId() {
        return id;
    }

    public ActivityRefreshEvent(int id) {
        this.id = id;
    }

}
