/*
 * Immutable event pairing an int index with a boolean flag, both set in the constructor and read
 * through getters.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

public class TabPointShowEvent {

    private int index;
    private boolean hasUpdate;

    public TabPointShowEvent(int index,boolean hasUpdate) {
        this.index = index;
        this.hasUpdate = hasUpdate;
    }

    public int getIndex() {
        return index;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }
}
