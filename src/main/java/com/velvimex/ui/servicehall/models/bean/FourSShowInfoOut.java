/*
 * Wraps one FourSShowInfo as Data on top of CYPBaseEntity; Data stays null until set.
 */
package com.velvimex.ui.servicehall.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class FourSShowInfoOut extends CYPBaseEntity {
    private FourSShowInfo Data;

    public FourSShowInfo getData() {
        return Data;
    }

    public void setData(FourSShowInfo data) {
        Data = data;
    }
}
