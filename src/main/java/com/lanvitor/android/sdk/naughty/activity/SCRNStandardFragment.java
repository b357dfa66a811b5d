/*
 * A React Native fragment built through its Builder that picks an unpacked-bundle or regular
 * delegate from the resolved bundle path. Like the base activity, it emits "AppearAction" to JS on
 * resume and "DisappearAction" on stop, and clears the Yoga node pool on destroy. The other
 * overrides add NBS fragment session timing around the parent's behaviour.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.react.uimanager.YogaNodePool;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.rn.bundle.manager.BundleManager;
import com.lanvitor.android.sdk.naughty.core.ReactFragmentDelegate;
import com.lanvitor.android.sdk.naughty.core.SCRNFragmentDelegate;
import com.lanvitor.android.sdk.naughty.core.SCRNUnpackFragmentDelegate;

/**
 * RN标准Fragment
 */
@NBSInstrumented
public class SCRNStandardFragment extends SCReactFragment {

    private static final String APPEAR = "AppearAction";
    private static final String DISAPPEAR = "DisappearAction";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    protected ReactFragmentDelegate createReactDelegate(String module, String props) {
        // Called from the parent's onCreate after mBundlePath has been resolved, so the unpack
        // check sees the real path for this module.
        return BundleManager.isBundleFileUnpack(mBundlePath) ?
                new SCRNUnpackFragmentDelegate(this, module, props, mBundlePath) :
                new SCRNFragmentDelegate(this, module, props, mBundlePath);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Emits only when a React instance already exists and its context is ready; otherwise the
        // appear event is dropped.
        if (getReactNativeHost().hasInstance()) {
            ReactContext context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            if (context != null) {
                context.getJSModule(RCTNativeAppEventEmitter.class).emit(APPEAR, null);
            }
        }
        // The session ends after the emit, so its timing includes the event dispatch.
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getReactNativeHost().hasInstance()) {
            ReactContext context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            if (context != null) {
                context.getJSModule(RCTNativeAppEventEmitter.class).emit(DISAPPEAR, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is cleared after super.onDestroy, which has already destroyed the delegate.
        YogaNodePool.get().clear();
    }

    /**
     * Module and props travel as fragment arguments, so the framework restores them when it
     * recreates the fragment.
     */
    private static SCRNStandardFragment newInstance(String module, String props) {
        SCRNStandardFragment fragment = new SCRNStandardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODULE_NAME, module);
        args.putString(ARG_PROPS_NAME, props);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null module name is accepted here, but the fragment then throws IllegalStateException in
     * onCreate.
     */
    public static class Builder {
        String mModuleName = null;
        String mProps = null;

        public Builder setModuleName(String moduleName) {
            mModuleName = moduleName;
            return this;
        }

        public Builder setProps(String props) {
            mProps = props;
            return this;
        }

        public SCRNStandardFragment build() {
            return SCRNStandardFragment.newInstance(mModuleName, mProps);
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
