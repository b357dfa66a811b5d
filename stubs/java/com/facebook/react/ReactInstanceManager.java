// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the manager of a React instance. No JavaScript engine runs here, so no React context ever starts and
// getCurrentReactContext() stays null.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private final String mJSBundleFile;
    private final boolean mUseDeveloperSupport;

    public ReactInstanceManager(Application application, List<ReactPackage> packages, String jsBundleFile,
                                boolean useDeveloperSupport) {
        mApplication = application;
        mPackages = packages == null ? new ArrayList<ReactPackage>() : packages;
        mJSBundleFile = jsBundleFile;
        mUseDeveloperSupport = useDeveloperSupport;
    }

    public ReactContext getCurrentReactContext() {
        return null;
    }

    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    public String getJSBundleFile() {
        return mJSBundleFile;
    }

    public boolean getDevSupportEnabled() {
        return mUseDeveloperSupport;
    }

    public void destroy() {
    }
}
