/*
 * Event wrapping one Integer, which starts as the constructor's value and can be replaced through
 * setData; a null is stored as given.
 */
package com.velvimex.ui.mycyp.models;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * Event carrying the Integer given at construction.
 */
public class AdviserEvent implements IBaseEvent<Integer> {
    private Integer data;

    public AdviserEvent(Integer data) {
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
