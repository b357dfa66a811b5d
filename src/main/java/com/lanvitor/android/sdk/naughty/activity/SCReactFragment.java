/*
 * A fragment that hosts a React Native view by forwarding lifecycle, activity-result, permission,
 * back and key-up calls to a ReactFragmentDelegate. onCreate reads the module name and props from
 * the arguments, resolves the JS bundle path, creates the delegate through an overridable factory
 * and only then calls super. Every later callback relies on that delegate existing, so onCreate
 * must run first. Sensors and NBS trackers are notified on resume, pause, view creation and
 * visibility changes.
 */
package com.lanvitor.android.sdk.naughty.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.core.ReactFragmentDelegate;
import com.lanvitor.android.sdk.naughty.core.SCRNFragmentDelegate;

/**
 * RN接入的Fragment容器
 */
@NBSInstrumented
public class SCReactFragment extends Fragment implements PermissionAwareActivity {

    /**
     * Argument keys shared with subclasses that build instances, read back in onCreate.
     */
    protected static final String ARG_MODULE_NAME = "arg_module_name";
    protected static final String ARG_PROPS_NAME = "arg_props_name";

    protected String mModule;
    protected String mProps;
    /**
     * Created in onCreate; null before it, so delegate-backed methods must not be called earlier.
     */
    protected ReactFragmentDelegate mFragmentDelegate;
    protected String mBundlePath;

    @Nullable
    public String getModule() {
        return mModule;
    }

    public String getProps() {
        return mProps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments both fields stay null and the check below throws.
        if (getArguments() != null) {
            mModule = getArguments().getString(ARG_MODULE_NAME);
            mProps = getArguments().getString(ARG_PROPS_NAME);
        }
        if (mModule == null) {
            throw new IllegalStateException("Cannot loadApp if component name is null");
        }
        // Resolved before the delegate is created, because the factory and the delegate both use
        // mBundlePath.
        mBundlePath = RNManager.getInstance().getJSBundleFile(mModule);
        // The delegate is built before super.onCreate but receives its own onCreate afterwards,
        // with the same saved state.
        mFragmentDelegate = createReactDelegate(mModule, mProps);
        super.onCreate(savedInstanceState);
        mFragmentDelegate.onCreate(savedInstanceState);
    }

    /**
     * Factory hook subclasses override to choose a delegate type; the default always uses the
     * regular delegate.
     */
    protected ReactFragmentDelegate createReactDelegate(String module, String props) {
        return new SCRNFragmentDelegate(this, module, props, mBundlePath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The whole view hierarchy comes from the delegate; this fragment adds no layout of its
        // own.
        View view = mFragmentDelegate.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    protected ReactNativeHost getReactNativeHost() {
        return mFragmentDelegate.getReactNativeHost();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Super runs first, then the delegate resumes, then Sensors records the resume.
        mFragmentDelegate.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate pauses after super and before both trackers record the pause.
        mFragmentDelegate.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delegate is torn down only after the fragment itself has been destroyed.
        mFragmentDelegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the delegate so React modules waiting on an activity result get them.
        mFragmentDelegate.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fragments have no back or key-up callbacks, so these are reached only if the hosting
     * activity forwards them; the delegate's boolean is returned unchanged.
     */
    public boolean onBackPressed() {
        return mFragmentDelegate.onBackPressed();
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mFragmentDelegate.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the listener passed to requestPermissions can be called with the grant
        // results.
        mFragmentDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        // Both checks go to the host activity, so they need the fragment to be attached;
        // getActivity is null otherwise.
        return getActivity().checkPermission(permission, pid, uid);
    }

    @Override
    public int checkSelfPermission(String permission) {
        return getActivity().checkSelfPermission(permission);
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // The request and its PermissionListener go to the delegate, which gets the result via
        // onRequestPermissionsResult above.
        mFragmentDelegate.requestPermissions(permissions, requestCode, listener);
    }

    protected Bundle getLaunchOptions() {
        return mFragmentDelegate.getLaunchOptions();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both Sensors and the NBS fragment tracker are told about hide and show changes.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint goes to both trackers after the framework has applied it.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
