/*
 * Fragment base class that passes each lifecycle and visibility callback to a lazily created
 * VisibleDelegate and reports resume, pause, hide/show, user-visible-hint and view-created events
 * to two tracking helpers. Each override runs the superclass implementation first and is marked
 * @CallSuper, so a subclass that overrides one of these must call super or the delegate and the
 * tracking are skipped.
 */
package com.lanvitor.android.supportfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

@NBSInstrumented
public class SupportFragment extends Fragment {

    /**
     * Created on first use by getVisibleDelegate, never directly, so it may be null until then.
     */
    private VisibleDelegate mVisibleDelegate;
    /**
     * Host activity cached in onAttach for subclasses; it falls back to getActivity() when the
     * attach context is not an Activity.
     */
    protected Activity _mActivity;

    public SupportFragment() {
    }

    public final boolean isSupportVisible() {
        return this.getVisibleDelegate().isSupportVisible();
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this._mActivity = (Activity) context;
        } else {
            this._mActivity = this.getActivity();
        }

    }

    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands the outgoing bundle to the delegate; on re-creation the saved bundle reaches it
        // again through onCreate and onActivityCreated.
        this.getVisibleDelegate().onSaveInstanceState(outState);
    }

    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getVisibleDelegate().onCreate(savedInstanceState);
    }

    @CallSuper
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getVisibleDelegate().onActivityCreated(savedInstanceState);
    }

    @CallSuper
    public void onResume() {
        super.onResume();
        this.getVisibleDelegate().onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @CallSuper
    public void onPause() {
        super.onPause();
        // The delegate is updated before the trackers report the pause.
        this.getVisibleDelegate().onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @CallSuper
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.getVisibleDelegate().onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.getVisibleDelegate().setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        this.getVisibleDelegate().onDestroyView();
    }

    /**
     * Creates the delegate on the first call and returns that same instance afterwards, so every
     * lifecycle callback and isSupportVisible work on one shared state.
     */
    VisibleDelegate getVisibleDelegate() {
        if (this.mVisibleDelegate == null) {
            this.mVisibleDelegate = new VisibleDelegate(this);
        }

        return this.mVisibleDelegate;
    }

    /**
     * Overridable no-op hook; this class does not call it itself.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Unlike the other callbacks, view creation goes only to the trackers, not to the
        // delegate.
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
