/*
 * Holds one Integer that the constructor sets and setData can replace; a null is kept as given and
 * read back as null.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * Event carrying the Integer given at construction.
 */
public class CarSourceStatusEvent implements IBaseEvent<Integer> {
    private Integer data;

    public CarSourceStatusEvent(Integer data) {
        this.data = data;
    }

    @Override
    public Integer getData() {
        return data;
    }

    @Override
    public void setData(Integer data) {
        this.data = data;
    }
}
