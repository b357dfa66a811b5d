package com.velvimex.cheyipaicommon.interfaces;

/**
 * Result of a request: onSuccess with the parsed value, or onFailure with the error and its text.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void onFailure(Throwable e, String errMsg);
}
