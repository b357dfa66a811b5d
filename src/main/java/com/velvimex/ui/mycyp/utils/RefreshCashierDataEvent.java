/*
 * An event carrying a nullable Boolean refresh flag. The constructor sets it and setData replaces
 * it unchanged, whatever the parameter is named.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

public class RefreshCashierDataEvent implements IBaseEvent<Boolean> {
    private Boolean data;

    public RefreshCashierDataEvent(Boolean boo) {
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
