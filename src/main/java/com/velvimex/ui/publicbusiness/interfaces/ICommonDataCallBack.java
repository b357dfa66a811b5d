package com.velvimex.ui.publicbusiness.interfaces;

/**
 * Result of a data request: the data, or a message and the exception (may be null) on failure.
 * Callers that name the data type (the big-circle requests) pass it as T; raw callers get Object.
 */
public interface ICommonDataCallBack<T> {

    void onSuccess(T result);

    void onFailure(String msg, Exception e);
}
