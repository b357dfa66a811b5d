/*
 * Holds one Boolean as an IBaseEvent payload, set by the constructor and then read or replaced
 * through getData and setData.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * 签合同成功
 */
public class SignContractSuccessEvent implements IBaseEvent<Boolean> {


    private Boolean data;

    public SignContractSuccessEvent(Boolean data) {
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
