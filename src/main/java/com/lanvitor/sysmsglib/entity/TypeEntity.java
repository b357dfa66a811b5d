package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * One message type (a line of the message center): its code, name, icon and unread count.
 */
public class TypeEntity implements Serializable {
    public String code;
    public String name;
    public String icon;
    public int unReadCount;
}
