/*
 * Base for fragments that show a React Native screen from a given bundle, each with its own
 * ReactNativeHost built by a subclass. The constructor creates the host and registers it with
 * RNManager for the fragment's activity. onResume registers it again and onDestroy clears it, so
 * RNManager follows the host of the active fragment. onCreateView inflates a layout holding a
 * progress view, starts the app and adds the root view on top, handing it the progress view.
 * NBSFragmentSession calls bracket lifecycle steps for performance instrumentation.
 */
package com.lanvitor.android.sdk.naughty.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.sdk.naughty.R;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.activity.SCReactFragment;

/**
 * SC Fragment
 */
@NBSInstrumented
public abstract class SCRNBaseFragmentDelegate extends ReactFragmentDelegate {

    protected String mBundlePath;

    protected boolean isByteCodeBundle;

    protected ReactNativeHost mReactNativeHost;

    public SCRNBaseFragmentDelegate(SCReactFragment fragment, String appKey, String initialProperties, String bundleName) {
        super(fragment, appKey, initialProperties);

        // The bundleName argument is stored as the bundle path, and whether it is bytecode is
        // decided once here.
        this.mBundlePath = bundleName;
        this.isByteCodeBundle = BundleManager.isByteCodeFile(bundleName);

        // createReactNativeHost runs inside this constructor, before subclass field initialisers,
        // so overrides can rely only on values already set, such as mBundlePath and
        // isByteCodeBundle.
        mReactNativeHost = createReactNativeHost();
        RNManager.getInstance().setReactNativeFragmentHost(mReactNativeHost, fragment.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.naughty_view_fragment_main,container,false);

        View layoutProgress = rootView.findViewById(R.id.layout_progress);

        loadApp();

        // The root view is fetched only after loadApp; createRootView below makes it an
        // SCFragmentReactRootView, so the progress view reaches it unless a subclass overrides
        // createRootView.
        ReactRootView reactRootView = mReactDelegate.getReactRootView();
        if (reactRootView instanceof SCFragmentReactRootView) {
            ((SCFragmentReactRootView) reactRootView).setLoadedView(layoutProgress);
        }

        rootView.addView(reactRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public ReactRootView createRootView() {
        return new SCFragmentReactRootView(getContext());
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    protected abstract ReactNativeHost createReactNativeHost();

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Registering again on resume makes this fragment's host the current one in RNManager, in
        // case another host was registered while this fragment was in the background.
        RNManager.getInstance().setReactNativeFragmentHost(this.getReactNativeHost(), this.getPlainActivity());
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this host from RNManager only after the superclass has finished its own
        // teardown.
        RNManager.getInstance().clearReactNativeHost(this.getReactNativeHost());
    }

}
