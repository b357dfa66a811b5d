package com.velvimex.ui.tradinghall.mvpmodel;

/**
 * The answer to the hall's pinned-car request, in the form of the hall's list answer.
 */
public interface ITradingHallNiceCarDataCallBack {

    void onSuccess(Object result);

    void onFailure(String msg, Exception e);
}
