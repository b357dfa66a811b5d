package com.velvimex.cheyipaicommon.interfaces;

/**
 * Holds the common module's callback types.
 */
public interface InterfaceManage {

    /**
     * One-method callback carrying a single value.
     */
    interface CallBack<T> {
        void getCallBack(T t);
    }

    /**
     * Request result: onSuccess with the parsed value, or onFailure with the error and its text.
     */
    interface GenericCallback<T> {
        void onSuccess(T t);

        void onFailure(Throwable throwable, String msg);
    }
}
