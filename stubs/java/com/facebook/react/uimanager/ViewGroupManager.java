// Stands in for React Native's ViewGroupManager (see ViewManager): the base of a native view that holds children.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T, Object> {
    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
