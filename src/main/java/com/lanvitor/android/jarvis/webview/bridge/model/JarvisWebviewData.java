package com.lanvitor.android.jarvis.webview.bridge.model;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;

/**
 * One system event of a page: its parameters, and where its result goes.
 */
public class JarvisWebviewData<F, T> {

    private final F mParams;
    private final JsToNativeCallBack<T> mCallBack;

    public JarvisWebviewData(F params, JsToNativeCallBack<T> callBack) {
        mParams = params;
        mCallBack = callBack;
    }

    public F getParams() {
        return mParams;
    }

    public void setResult(T result) {
        if (mCallBack != null) {
            mCallBack.callBack(result);
        }
    }
}
