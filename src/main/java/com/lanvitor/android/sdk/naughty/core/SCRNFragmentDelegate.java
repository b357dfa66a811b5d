/*
 * Builds the fragment's React host from RNManager's application, package list and developer flag.
 * The host's JS file comes from bundleFile(), which by default is the bundle path given at
 * construction.
 */
package com.lanvitor.android.sdk.naughty.core;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.activity.SCReactFragment;

import java.util.List;

/**
 * The delegate of an SC React fragment whose bundle is one file.
 */
public class SCRNFragmentDelegate extends SCRNBaseFragmentDelegate {

    public SCRNFragmentDelegate(SCReactFragment fragment, String appKey, String initialProperties, String bundlePath) {
        super(fragment, appKey, initialProperties, bundlePath);
    }

    /**
     * The host asks this hook for its JS file. SCRNUnpackFragmentDelegate overrides it to pick the
     * ".bundle" file inside the path's folder, or null if there is none.
     */
    protected String bundleFile() {
        return mBundlePath;
    }

    @Override
    protected ReactNativeHost createReactNativeHost() {
        return new SCRNHost(RNManager.getApplication()) {
            @Override
            public boolean getUseDeveloperSupport() {
                // The flag is read from RNManager when the host asks, not stored in the host;
                // loadScanBundle and loadLocalBundle set it.
                return RNManager.isDev();
            }

            @Override
            protected List<ReactPackage> getPackages() {
                // This is a fresh copy of the packages RNManager.init was given.
                return RNManager.getReactPackages();
            }

            @Override
            protected String getJSBundleFile() {
                return bundleFile();
            }

            @Override
            protected boolean isByteCodeBundle() {
                return isByteCodeBundle;
            }
        };
    }
}
