package com.velvimex.cheyipaicommon.base.fragments;

import android.os.Bundle;
import android.view.View;

/**
 * BaseFragment for pages of a ViewPager: onFragmentVisibleChange says when the page is shown to
 * or hidden from the user, once the view exists.
 */
public abstract class BaseLasyFragment extends BaseFragment {
    private boolean mViewCreated;
    private boolean mVisibleToUser;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (getUserVisibleHint()) {
            mVisibleToUser = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!mViewCreated || mVisibleToUser == isVisibleToUser) {
            return;
        }
        mVisibleToUser = isVisibleToUser;
        onFragmentVisibleChange(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        mVisibleToUser = false;
        super.onDestroyView();
    }

    /**
     * Called when the page becomes visible (true) or hidden (false) to the user.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
