/*
 * Wraps one Boolean flag as an IBaseEvent payload: the constructor sets it, and getData and
 * setData read or replace it.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * 竞价结束
 */
public class BidEndEvent implements IBaseEvent<Boolean> {

    private Boolean data;

    public BidEndEvent(Boolean data) {
        this.data = data;
    }

    @Override
    public Boolean getData() {
        return data;
    }

    @Override
    public void setData(Boolean data) {
        this.data = data;
    }
}
