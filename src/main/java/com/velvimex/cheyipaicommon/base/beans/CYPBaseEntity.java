/*
 * Serializable response wrapper in which code, msg, a success flag and traceId accompany a payload
 * of type T, read and written through getData and setData.
 */
package com.velvimex.cheyipaicommon.base.beans;

import java.io.Serializable;

public class CYPBaseEntity<T> implements Serializable {

    public String code;
    public String msg;
    public boolean success;
    public String traceId;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
