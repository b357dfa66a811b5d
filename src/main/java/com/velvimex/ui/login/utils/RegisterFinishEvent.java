/*
 * Event with a single string payload: setData stores it and getData returns the same value, null
 * until it is set.
 */
package com.velvimex.ui.login.utils;

import com.velvimex.core.base.event.IBaseEvent;

public class RegisterFinishEvent implements IBaseEvent<String> {
    private String login;
    @Override
    public String getData() {
        return login;
    }

    @Override
    public void setData(String object) {
        login = object;
    }
}
