/*
 * Holds a single integer CarId, read and written through its getter and setter.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewactivity;

public class TestFather {

    int CarId;

    public int getCarId() {
        return CarId;
    }

    public void setCarId(int carId) {
        CarId = carId;
    }
}
