package com.velvimex.ui.basecomponents.retrofit.model;

/**
 * Result of a load request: the answer's text, or a message and the exception (may be null).
 */
public interface IMainLoadResultCallBack {
    void onSuccess(String result);

    void onFailure(String msg, Exception e);
}
