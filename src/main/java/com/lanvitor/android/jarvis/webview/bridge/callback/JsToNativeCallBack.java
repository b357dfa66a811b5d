/*
 * Turns a bridge result into JSON with the shared Gson, guided by the type the bridge declared,
 * and hands it to Jockey's completion listener.
 */
package com.lanvitor.android.jarvis.webview.bridge.callback;

import com.jockey.JockeyHandler;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.lang.reflect.Type;

/**
 * Answers a bridge call of the page: {@link #callBack(Object)} sends the result back as JSON.
 */
public class JsToNativeCallBack<T> {

    private final JockeyHandler.OnCompletedListener mListener;
    private final Type mType;

    public JsToNativeCallBack(JockeyHandler.OnCompletedListener listener, Type type) {
        mListener = listener;
        mType = type;
    }

    public void callBack(T result) {
        // Without a listener the result is dropped.
        if (mListener == null) {
            return;
        }
        // A null result completes with null rather than with JSON.
        if (result == null) {
            mListener.onCompleted(null);
        } else if (result instanceof String && mType == String.class) {
            mListener.onCompleted(GsonUtil.getGson().toJson(result));
        } else {
            // With no declared type, or with Void, the result's runtime class guides Gson.
            mListener.onCompleted(GsonUtil.getGson().toJson(result, mType == null || mType == Void.class ? result.getClass() : mType));
        }
    }
}
