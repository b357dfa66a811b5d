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
    public LatestMessage latestMessage;

    /**
     * The newest message of this type, shown under its name.
     */
    public static class LatestMessage implements Serializable {
        public String content;
        public String timeDisplay;
        public long timestamp;
    }
}
