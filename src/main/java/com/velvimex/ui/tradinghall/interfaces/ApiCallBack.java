package com.velvimex.ui.tradinghall.interfaces;

/**
 * Result of an API request: the parsed data, or a message and the cause.
 */
public interface ApiCallBack<T> {

    void onSuccess(T data);

    void onFailure(String msg, Throwable throwable);
}
