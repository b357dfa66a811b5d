/*
 * Keeps one visibility flag for its fragment and changes it only through dispatch, which calls
 * onSupportVisible or onSupportInvisible on each real change. The fragment forwards its lifecycle
 * calls here (create, activity created, resume, pause, hidden changes, user-visible hint, destroy
 * view, save state). shouldBeVisible combines the fragment's hidden state and user-visible hint
 * with its parent's state. onLazyInitView runs on the first visible dispatch after creation or
 * after each destroyed view.
 */
package com.lanvitor.android.supportfragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Works out when a {@link SupportFragment} is really visible to the user (resumed, not hidden,
 * shown in its pager, and its parent visible) and tells it through onSupportVisible and
 * onSupportInvisible; the first time it becomes visible it also gets onLazyInitView.
 */
class VisibleDelegate {

    /**
     * This bundle key carries the hidden state through onSaveInstanceState so it can be restored
     * in onCreate.
     */
    private static final String STATE_HIDDEN = "lanvitor_support_fragment_hidden";

    private final SupportFragment mFragment;
    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;
    /**
     * This holds the hidden state restored from the saved bundle; it stops onActivityCreated from
     * showing a fragment that was hidden before recreation.
     */
    private boolean mHiddenByState;
    /**
     * This bundle is kept only so it can be passed to onLazyInitView, which may run well after
     * onCreate.
     */
    private Bundle mSavedInstanceState;

    VisibleDelegate(SupportFragment fragment) {
        mFragment = fragment;
    }

    boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        if (savedInstanceState != null) {
            mHiddenByState = savedInstanceState.getBoolean(STATE_HIDDEN);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_HIDDEN, mFragment.isHidden());
    }

    void onActivityCreated(Bundle savedInstanceState) {
        if (!mHiddenByState && shouldBeVisible() && mFragment.isResumed()) {
            dispatch(true);
        }
    }

    void onResume() {
        if (shouldBeVisible()) {
            dispatch(true);
        }
    }

    void onPause() {
        if (mIsSupportVisible) {
            dispatch(false);
        }
    }

    void onHiddenChanged(boolean hidden) {
        // Hidden changes and hint changes are ignored until the fragment is resumed; onResume then
        // works out visibility from the current state.
        if (!mFragment.isResumed()) {
            return;
        }
        dispatch(!hidden && shouldBeVisible());
    }

    void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mFragment.isResumed()) {
            return;
        }
        dispatch(isVisibleToUser && shouldBeVisible());
    }

    void onDestroyView() {
        // Both flags are reset so a recreated view gets onLazyInitView again and its first visible
        // dispatch is not skipped as unchanged.
        mLazyInitDone = false;
        mIsSupportVisible = false;
    }

    private boolean shouldBeVisible() {
        if (mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        // A SupportFragment parent is asked for its own computed visibility, so a child counts as
        // visible only while its parent has dispatched visible.
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatch(boolean visible) {
        // Repeated calls with the same value do nothing, so resume, hint and hidden changes
        // arriving together fire the callback only once.
        if (visible == mIsSupportVisible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                // Lazy init runs before the first onSupportVisible, so that callback can rely on
                // what it sets up.
                mFragment.onLazyInitView(mSavedInstanceState);
            }
            mFragment.onSupportVisible();
        } else {
            mFragment.onSupportInvisible();
        }
    }
}
