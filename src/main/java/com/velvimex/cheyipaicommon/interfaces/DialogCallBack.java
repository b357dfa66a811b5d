package com.velvimex.cheyipaicommon.interfaces;

/**
 * Hands the value chosen or produced in a dialog back to its opener.
 */
public interface DialogCallBack<T> {
    void onCallBack(T t);
}
