/*
 * Registers the STheme native module with React Native. It adds no view managers.
 */
package com.velvimex.android.sdk.stheme;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class SThemePackage implements ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns an empty list because this package provides no native UI components.
        return new ArrayList<>();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call creates a new SThemeModule bound to the given React context.
        modules.add(new SThemeModule(reactContext));
        return modules;
    }
}
