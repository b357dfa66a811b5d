/*
 * Drives one React root view for a fragment. onCreateView calls loadApp, which starts component
 * appKey on the subclass's host with props built from the JSON text and keeps the root view in
 * mReactDelegate. onDestroy unmounts that view and clears the field. Permission requests go
 * through the fragment, and the listener is kept until it reports the result as handled. The
 * remaining lifecycle and key hooks do nothing, returning false where a result is needed, so
 * subclasses can override them.
 */
package com.lanvitor.android.sdk.naughty.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * What a React fragment delegates to: it loads the component (appKey) with its properties (JSON
 * text) into a root view of the fragment's host, and passes on permission results.
 */
public abstract class ReactFragmentDelegate {

    /** The root view a loaded component runs in. */
    public static class RootDelegate {
        private final ReactRootView mReactRootView;

        RootDelegate(ReactRootView reactRootView) {
            mReactRootView = reactRootView;
        }

        public ReactRootView getReactRootView() {
            return mReactRootView;
        }
    }

    private final Fragment mFragment;
    private final String mAppKey;
    private final String mInitialProperties;
    private PermissionListener mPermissionListener;
    /**
     * This is null until loadApp runs and again after onDestroy; onCreateView reads it right after
     * loadApp.
     */
    protected RootDelegate mReactDelegate;

    public ReactFragmentDelegate(Fragment fragment, String appKey, String initialProperties) {
        mFragment = fragment;
        mAppKey = appKey;
        mInitialProperties = initialProperties;
    }

    public abstract ReactNativeHost getReactNativeHost();

    public ReactRootView createRootView() {
        return new ReactRootView(getContext());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadApp();
        // Second and later calls return the same root view instead of starting the component
        // again.
        return mReactDelegate.getReactRootView();
    }

    /** Starts the component in a new root view (once). */
    protected void loadApp() {
        // This guard keeps the running component when onCreateView is called more than once.
        if (mReactDelegate != null) {
            return;
        }
        ReactRootView rootView = createRootView();
        // The props from getLaunchOptions become the component's initial props; null means the
        // component starts without any.
        rootView.startReactApplication(getReactNativeHost().getReactInstanceManager(), mAppKey, getLaunchOptions());
        mReactDelegate = new RootDelegate(rootView);
    }

    /** The component's properties: each member of the JSON text, as text; null without any. */
    public Bundle getLaunchOptions() {
        if (mInitialProperties == null || mInitialProperties.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        try {
            JSONObject props = new JSONObject(mInitialProperties);
            Iterator<String> keys = props.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into text: {"id":5,"tags":["a"]} gives id "5" and
                // tags "["a"]".
                bundle.putString(key, props.optString(key));
            }
        } catch (JSONException e) {
            // Malformed text gives no props at all rather than a partial bundle.
            return null;
        }
        return bundle;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (mReactDelegate != null) {
            mReactDelegate.getReactRootView().unmountReactApplication();
            // The field is cleared so a later onCreateView loads the component again.
            mReactDelegate = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether the back press was taken; the component takes none here. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        // The result arrives through the fragment's own permission callback. It reaches the
        // listener only when the fragment passes it to onRequestPermissionsResult.
        mFragment.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener stays set when it returns false, so a later result still reaches it; a new
        // request replaces it.
        if (mPermissionListener != null
                && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    protected Context getContext() {
        return mFragment.getContext();
    }

    protected Activity getPlainActivity() {
        return mFragment.getActivity();
    }
}
