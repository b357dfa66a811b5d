// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the part of a ReactActivity that loads the React application into a root view and passes on
// permission results. Its host is the application's (a ReactApplication) unless a subclass gives another.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.modules.core.PermissionListener;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;
    private PermissionListener mPermissionListener;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(mActivity);
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (mMainComponentName != null) {
            loadApp(mMainComponentName);
        }
    }

    protected void loadApp(String appKey) {
        mReactRootView = createRootView();
        mReactRootView.startReactApplication(getReactInstanceManager(), appKey, getLaunchOptions());
        mActivity.setContentView(mReactRootView);
    }

    protected void onDestroy() {
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        mActivity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionListener != null
                && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    protected final Activity getPlainActivity() {
        return mActivity;
    }
}
