/*
 * An event carrying a Boolean flag stored as a primitive. A null argument to the constructor or
 * setData throws on unboxing, so getData never returns null.
 */
package com.velvimex.ui.mycyp.utils;

import com.velvimex.core.base.event.IBaseEvent;

public class RefreshBankCardListEvent implements IBaseEvent<Boolean> {

    private boolean data;

    public RefreshBankCardListEvent(Boolean data) {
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
