package com.velvimex.ui.publicbusiness.interfaces;

/**
 * Result of a data request: the data, or a message and the exception (may be null) on failure.
 * Callers that name the data type (the big-circle requests) pass it as T; raw callers get Object.
 * The same callback as the common library's, under the name the app's business code imports, so
 * one can be handed where the other is asked for.
 */
public interface ICommonDataCallBack<T> extends com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack<T> {

    void onSuccess(T result);

    void onFailure(String msg, Exception e);
}
