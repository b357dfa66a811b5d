// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the debugger's link to the packager (React Native's development server, which is not here). This
// stand-in keeps the link's address and state and sends nothing.
package com.facebook.react.devsupport;

public class InspectorPackagerConnection {

    public interface BundleStatusProvider {
        /** Whether the last bundle download succeeded. */
        boolean isLastDownloadSuccess();
    }

    private final String mUrl;
    private final String mPackageName;
    private final BundleStatusProvider mBundleStatusProvider;
    private boolean mConnected;

    public InspectorPackagerConnection(String url, String packageName, BundleStatusProvider bundleStatusProvider) {
        mUrl = url;
        mPackageName = packageName;
        mBundleStatusProvider = bundleStatusProvider;
    }

    public void connect() {
        mConnected = true;
    }

    public void closeQuietly() {
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public String getUrl() {
        return mUrl;
    }
}
