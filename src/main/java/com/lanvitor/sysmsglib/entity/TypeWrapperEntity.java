package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;

/**
 * The "data" of the message-type list answer.
 */
public class TypeWrapperEntity implements Serializable {
    public TypeEntity[] list;
}
