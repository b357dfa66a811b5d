// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the helper that talks to the packager (the development server). It holds what the app's own copies of
// its tasks DevServerHelper$3 (open the inspector link) and DevServerHelper$4 (close it) use.
// No anonymous classes here: javac would name them DevServerHelper$1.. and clash with those copies.
package com.facebook.react.devsupport;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public class DevServerHelper {
    InspectorPackagerConnection mInspectorPackagerConnection;
    final String mPackageName;
    final InspectorPackagerConnection.BundleStatusProvider mBundlerStatusProvider;
    private final String mPackagerHost;

    /** packagerHost: host:port of the packager. */
    public DevServerHelper(String packagerHost, String packageName,
                           InspectorPackagerConnection.BundleStatusProvider bundlerStatusProvider) {
        mPackagerHost = packagerHost;
        mPackageName = packageName;
        mBundlerStatusProvider = bundlerStatusProvider;
    }

    String getInspectorDeviceUrl() {
        return String.format(Locale.US, "http://%s/inspector/device?name=%s&app=%s",
                mPackagerHost, Uri.encode(Build.MODEL), Uri.encode(mPackageName));
    }
}
