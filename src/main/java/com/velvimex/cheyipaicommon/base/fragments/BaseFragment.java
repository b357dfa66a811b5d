package com.velvimex.cheyipaicommon.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaicommon.R;
import com.velvimex.core.base.rxbus2.RxBus2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates setLayoutResourceID, binds its views, then calls init. The content can
 * be swapped for a load-error view whose retry button calls onClickTryAgain.
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mContext;
    protected View rootView;
    private FrameLayout mStateLayout;
    private View mContentView;
    private Unbinder mUnbinder;

    /**
     * Layout of the fragment's content.
     */
    protected abstract int setLayoutResourceID();

    /**
     * Called once the content is inflated and bound.
     */
    protected abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStateLayout = new FrameLayout(inflater.getContext());
        mContentView = inflater.inflate(setLayoutResourceID(), mStateLayout, false);
        mStateLayout.addView(mContentView);
        rootView = mStateLayout;
        mUnbinder = ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    public Context getMContext() {
        return mContext != null ? mContext : getActivity();
    }

    /**
     * The inflated content layout.
     */
    public View getContentView() {
        return mContentView;
    }

    /**
     * Replaces the content with the load-error view; its retry button brings the content back and
     * calls onClickTryAgain.
     */
    protected void setLoadErrorView() {
        if (mStateLayout == null) {
            return;
        }
        clearStateViews();
        mContentView.setVisibility(View.GONE);
        View error = LayoutInflater.from(getMContext()).inflate(R.layout.cyp_load_error_layout, mStateLayout, false);
        error.setTag(R.id.common_state_view, Boolean.TRUE);
        mStateLayout.addView(error);
        TextView retry = error.findViewById(R.id.load_error_try_again_tv);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setContentVisible();
                    onClickTryAgain();
                }
            });
        }
    }

    /**
     * Replaces the content with the given layout (an empty or custom state view).
     */
    protected void setEmptyDefine(int layoutResID) {
        if (mStateLayout == null) {
            return;
        }
        clearStateViews();
        mContentView.setVisibility(View.GONE);
        View empty = LayoutInflater.from(getMContext()).inflate(layoutResID, mStateLayout, false);
        empty.setTag(R.id.common_state_view, Boolean.TRUE);
        mStateLayout.addView(empty);
    }

    /**
     * Shows the content again and removes any state view.
     */
    protected void setContentVisible() {
        if (mStateLayout == null) {
            return;
        }
        clearStateViews();
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Retry of the load-error view; subclasses reload here.
     */
    protected void onClickTryAgain() {
    }

    private void clearStateViews() {
        for (int i = mStateLayout.getChildCount() - 1; i >= 0; i--) {
            View child = mStateLayout.getChildAt(i);
            if (child.getTag(R.id.common_state_view) != null) {
                mStateLayout.removeViewAt(i);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus2.get().hasRegistered(this)) {
            RxBus2.get().unregister(this);
        }
    }
}
