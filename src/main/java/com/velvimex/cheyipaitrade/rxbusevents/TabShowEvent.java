/*
 * Immutable event wrapping one boolean flag, set in the constructor and read through isShow.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

public class TabShowEvent {

    private boolean show;

    public TabShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
