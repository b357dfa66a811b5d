/*
 * Result callbacks for the car-list request; GatherCarLvModelImp always passes a null exception.
 */
package com.velvimex.ui.gatherhall.mvpmodel;

public interface IGatherCarLvDataCallBack<T> {
    void onSuccess(T t);
    void onFailure(String msg, Exception e);
}
