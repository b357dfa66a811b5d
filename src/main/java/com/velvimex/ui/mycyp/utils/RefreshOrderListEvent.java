/*
 * An event carrying a nullable Boolean refresh flag. The constructor sets it, and setData
 * overwrites it unchanged.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

public class RefreshOrderListEvent implements IBaseEvent<Boolean> {
    private Boolean data;

    public RefreshOrderListEvent(Boolean boo) {
        this.data = boo;
    }

    @Override
    public Boolean getData() {
        return data;
    }

    @Override
    public void setData(Boolean integer) {
        this.data = integer;
    }

}
