package com.velvimex.cheyipaitrade.rxbusevents;

/**
 * Bus event of the car detail screens; the id tells the receivers which action is meant.
 */
public class CarBidDialogEvent {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
