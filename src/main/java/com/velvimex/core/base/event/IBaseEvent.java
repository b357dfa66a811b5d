package com.velvimex.core.base.event;

/**
 * An event posted on the app's buses, carrying one piece of data.
 */
public interface IBaseEvent<T> {

    T getData();

    void setData(T data);
}
