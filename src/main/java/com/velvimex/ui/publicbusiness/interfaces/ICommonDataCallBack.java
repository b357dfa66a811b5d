package com.velvimex.ui.publicbusiness.interfaces;

/**
 * Result of a data request: the data, or a message and the exception (may be null) on failure.
 */
public interface ICommonDataCallBack {

    void onSuccess(Object result);

    void onFailure(String msg, Exception e);
}
