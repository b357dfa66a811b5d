/*
 * An event carrying an Integer payload. It has no constructor, so the data is null until setData
 * is called.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

public class UserAuthonEvent implements IBaseEvent<Integer> {
    private Integer data;


    @Override
    public Integer getData() {
        return data;
    }

    @Override
    public void setData(Integer aBoolean) {
        this.data = aBoolean;
    }
}
