package com.lanvitor.android.jarvis.webview.bridge.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The page's answer to an event sent to it, converted to T (a String T gets the raw map).
 */
public abstract class NativeToJsCallback<T> {

    public abstract void onCallBack(String name, T data);

    /** The T of the subclass. */
    public Type getToType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
