/*
 * Immutable event holding one boolean flag, fixed in the constructor and exposed only through
 * isShow.
 */
package com.velvimex.cheyipaitrade.rxbusevents;

public class TradingHeaderShowEvent {

    private boolean show;

    public TradingHeaderShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
