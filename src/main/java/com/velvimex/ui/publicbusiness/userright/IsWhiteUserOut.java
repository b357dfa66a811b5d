/*
 * Response wrapper for the whitelist request; isWhiteList reads its Data and treats a null value
 * as not whitelisted.
 */
package com.velvimex.ui.publicbusiness.userright;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class IsWhiteUserOut extends CYPBaseEntity {

    private IsWhiteUser Data;

    public IsWhiteUser getData() {
        return Data;
    }

    public void setData(IsWhiteUser data) {
        Data = data;
    }
}
