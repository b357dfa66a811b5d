package com.lanvitor.android.jarvis.webview.bridge;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A native method pages call by name: the page's parameters arrive as F, the answer goes back as
 * T through the callback.
 */
public abstract class JarvisWebviewJsBridge<F, T> {

    public abstract void onTriggered(JarvisWebviewFragment fragment, String name, F params, JsToNativeCallBack<T> callBack);

    /** The name pages call this bridge by. */
    public abstract String nameOfBridge();

    public Type getFromType() {
        return typeArgument(0);
    }

    public Type getToType() {
        return typeArgument(1);
    }

    private Type typeArgument(int index) {
        for (Class<?> cls = getClass(); cls != null; cls = cls.getSuperclass()) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == JarvisWebviewJsBridge.class) {
                Type type = ((ParameterizedType) superType).getActualTypeArguments()[index];
                return type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
            }
        }
        return Object.class;
    }
}
