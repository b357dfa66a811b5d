package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * The "data" of the message list answer.
 */
public class MsgWrapperEntity implements Serializable {
    public MsgEntity[] list;
}
