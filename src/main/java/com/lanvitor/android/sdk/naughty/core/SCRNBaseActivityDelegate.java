package com.lanvitor.android.sdk.naughty.core;

import android.app.Activity;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;

/**
 * The delegate of an SC React screen that runs its own bundle: the host is made (once, on first
 * use) by the subclass from the bundle path and its bytecode flag.
 */
public abstract class SCRNBaseActivityDelegate extends ReactActivityDelegate {

    protected final String mBundlePath;
    protected final String mBundleName;
    protected final boolean isByteCode;
    private ReactNativeHost mReactNativeHost;

    public SCRNBaseActivityDelegate(Activity activity, String mainComponentName, String bundlePath, String bundleName) {
        super(activity, mainComponentName);
        mBundlePath = bundlePath;
        mBundleName = bundleName;
        isByteCode = BundleManager.isByteCodeFile(bundlePath);
    }

    protected abstract ReactNativeHost createReactNativeHost();

    @Override
    protected ReactNativeHost getReactNativeHost() {
        if (mReactNativeHost == null) {
            mReactNativeHost = createReactNativeHost();
        }
        return mReactNativeHost;
    }
}
