package com.lanvitor.android.sdk.naughty.core;

import android.content.Context;
import android.view.View;

/**
 * The React root view of an SC React fragment: the loading view given to it is hidden once the
 * React content shows.
 */
public class SCFragmentReactRootView extends SCReactRootView {
    private View mLoadedView;

    public SCFragmentReactRootView(Context context) {
        super(context);
    }

    public void setLoadedView(View loadedView) {
        mLoadedView = loadedView;
        if (mLoadedView != null && getChildCount() > 0) {
            mLoadedView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mLoadedView != null) {
            mLoadedView.setVisibility(View.GONE);
        }
    }
}
