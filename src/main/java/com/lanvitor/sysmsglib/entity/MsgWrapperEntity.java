package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The "data" of the message list answer.
 */
public class MsgWrapperEntity implements Serializable {
    public List<MsgEntity> list;
}
