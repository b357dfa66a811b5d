/*
 * An event carrying a Bundle for the cashier flow. The constructor stores the given Bundle
 * reference, and setData replaces it.
 */
package com.velvimex.ui.mycyp.utils;

import android.os.Bundle;

import com.velvimex.core.base.event.IBaseEvent;

public class GotoCashierEvent implements IBaseEvent<Bundle> {

    private  Bundle data;

    public GotoCashierEvent(Bundle bundle){
        this.data = bundle;
    }

    @Override
    public Bundle getData() {
        return this.data;
    }

    @Override
    public void setData(Bundle bundle) {
        this.data = bundle;
    }
}
