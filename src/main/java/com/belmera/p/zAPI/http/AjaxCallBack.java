package com.belmera.p.zAPI.http;

/**
 * What a request of CYPHttpHelper reports back on the main thread: the loading progress, the
 * result, or the failure with its message. Each method does nothing unless overridden.
 */
public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, String strMsg) {
    }
}
