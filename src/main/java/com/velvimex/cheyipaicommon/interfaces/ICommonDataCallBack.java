package com.velvimex.cheyipaicommon.interfaces;

/**
 * Data request result: onSuccess with the data, or onFailure with a message and the exception (may
 * be null).
 */
public interface ICommonDataCallBack<T> {
    void onSuccess(T t);

    void onFailure(String errMsg, Exception e);
}
