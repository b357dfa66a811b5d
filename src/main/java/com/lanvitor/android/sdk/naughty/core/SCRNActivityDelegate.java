/*
 * Builds the ReactNativeHost for a React Native activity on top of SCRNBaseActivityDelegate. The
 * host takes its packages from RNManager and its bundle file and bytecode flag from fields of the
 * base class. It turns developer support on when either the force flag or RNManager.isDev is true.
 */
package com.lanvitor.android.sdk.naughty.core;

import android.app.Activity;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.lanvitor.android.sdk.naughty.RNManager;

import java.util.List;

import javax.annotation.Nullable;

/**
 * SC Activity
 */
public class SCRNActivityDelegate extends SCRNBaseActivityDelegate {

    /**
     * Read each time the host asks for developer support, so a true value overrides
     * RNManager.isDev for this activity only.
     */
    private boolean isForceDebug;

    public SCRNActivityDelegate(Activity activity, @Nullable String mainComponentName, String bundlePath, String bundleName, boolean isForceDebug) {
        super(activity, mainComponentName, bundlePath, bundleName);

        this.isForceDebug = isForceDebug;
    }

    @Override
    protected ReactNativeHost createReactNativeHost() {
        return new SCRNHost(RNManager.getApplication()) {
            @Override
            public boolean getUseDeveloperSupport() {
                return isForceDebug || RNManager.isDev();
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return RNManager.getReactPackages();
            }

            @Override
            protected String getJSBundleFile() {
                // mBundlePath and isByteCode are inherited fields read at call time, so the host
                // loads whatever the base delegate holds when React Native asks.
                return mBundlePath;
            }

            @Override
            protected boolean isByteCodeBundle() {
                return isByteCode;
            }
        };
    }

}
