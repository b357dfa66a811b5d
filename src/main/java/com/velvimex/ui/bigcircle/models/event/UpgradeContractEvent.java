/*
 * Wraps one Boolean flag as an IBaseEvent payload, which the constructor sets and getData and
 * setData read or overwrite.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.core.base.event.IBaseEvent;

/**
 * 升级合同
 */
public class UpgradeContractEvent implements IBaseEvent<Boolean> {


    private Boolean data;

    public UpgradeContractEvent(Boolean data) {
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
