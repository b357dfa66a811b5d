package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * The user's message settings: the do-not-disturb time and whether the message center is closed.
 */
public class SettingsEntity implements Serializable {
    public String noDisturbTime;
    public Boolean isCloseMsgc;
}
