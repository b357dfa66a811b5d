package com.velvimex.ui.tradinghall.bean;

/**
 * Posted when a group of the car configuration is picked: data is the group position, type says
 * where it was picked (0 the detail list, 1 and 2 the configuration list).
 */
public class CarConfigSelectEvent {
    private int data;
    private int type;

    public CarConfigSelectEvent(int data, int type) {
        this.data = data;
        this.type = type;
    }

    public int getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
