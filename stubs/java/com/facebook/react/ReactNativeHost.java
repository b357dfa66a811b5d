// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// what holds one React instance manager, made on first use from the subclass's packages and bundle.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = createReactInstanceManager();
        }
        return mReactInstanceManager;
    }

    /** Whether the instance manager has been made. */
    public boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    public void clear() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.destroy();
            mReactInstanceManager = null;
        }
    }

    protected ReactInstanceManager createReactInstanceManager() {
        return new ReactInstanceManager(mApplication, getPackages(), getJSBundleFile(), getUseDeveloperSupport());
    }

    protected final Application getApplication() {
        return mApplication;
    }

    /** The bundle file to run, or null for the one in the assets. */
    protected String getJSBundleFile() {
        return null;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
