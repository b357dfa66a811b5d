package com.velvimex.cheyipaicommon.interfaces;

/**
 * Typed result of a request: onSuccess with the parsed value, or onFailure with the error and its
 * text.
 */
public interface GenericCallback<T> {
    void onSuccess(T t);

    void onFailure(Throwable throwable, String msg);
}
