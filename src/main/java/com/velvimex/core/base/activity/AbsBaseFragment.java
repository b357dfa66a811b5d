package com.velvimex.core.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

/**
 * Base of the content fragments. The view is the layout that {@link #getContentLayout()} names,
 * inside a frame that also holds a loading, an empty and a no-network view;
 * {@link #setFragmentStatus(int)} shows one of them. A tap on the no-network view calls
 * {@link #onNoNetworkClick(View)}.
 */
public abstract class AbsBaseFragment extends Fragment {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_CONTENT = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_NO_NETWORK = 5;

    private View contentView;
    private View loadingView;
    private View emptyView;
    private View noNetworkView;
    private int fragmentStatus = STATUS_CONTENT;
    private boolean eventBusOpened;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentView = createContentView(inflater, root, savedInstanceState);
        if (contentView != null) {
            root.addView(contentView);
        }
        loadingView = createLoadingView(root);
        root.addView(loadingView);
        emptyView = createEmptyView(inflater, root);
        root.addView(emptyView);
        int noNetworkLayout = getNoNetworkLayout();
        noNetworkView = noNetworkLayout != 0
                ? inflater.inflate(noNetworkLayout, root, false)
                : plainText(root, "网络异常，点击重试");
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoNetworkClick(v);
            }
        });
        root.addView(noNetworkView);
        showStatus();
        init(savedInstanceState, contentView);
        return root;
    }

    /**
     * The content: by default the inflated {@link #getContentLayout()}.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        int layout = getContentLayout();
        return layout != 0 ? inflater.inflate(layout, root, false) : null;
    }

    /**
     * The view shown for {@link #STATUS_EMPTY}.
     */
    protected View createEmptyView(LayoutInflater inflater, ViewGroup root) {
        return plainText(root, "暂无数据");
    }

    private View createLoadingView(ViewGroup root) {
        FrameLayout frame = new FrameLayout(root.getContext());
        ProgressBar bar = new ProgressBar(root.getContext());
        frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    protected View plainText(ViewGroup root, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    protected abstract int getContentLayout();

    protected abstract void init(Bundle savedInstanceState, View contentView);

    /**
     * A layout for the no-network view; 0 shows a plain text.
     */
    protected int getNoNetworkLayout() {
        return 0;
    }

    /**
     * Tap on the no-network view; subclasses retry here.
     */
    protected void onNoNetworkClick(View v) {
    }

    /**
     * The kind of data this fragment shows, set by the screen that holds it.
     */
    public void setFragmentType(int fragmentType) {
    }

    /**
     * Shows the loading (1), empty (2), content (3), error (4) or no-network (5) view. Error
     * shows the no-network view too, so a tap can retry.
     */
    public void setFragmentStatus(int status) {
        fragmentStatus = status;
        showStatus();
    }

    public int getFragmentStatus() {
        return fragmentStatus;
    }

    private void showStatus() {
        if (loadingView == null) {
            return;
        }
        if (contentView != null) {
            contentView.setVisibility(fragmentStatus == STATUS_CONTENT ? View.VISIBLE : View.GONE);
        }
        loadingView.setVisibility(fragmentStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(fragmentStatus == STATUS_EMPTY ? View.VISIBLE : View.GONE);
        noNetworkView.setVisibility(fragmentStatus == STATUS_NO_NETWORK || fragmentStatus == STATUS_ERROR
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Registers this fragment's onEvent methods on the EventBus; they are unregistered in
     * onDestroy.
     */
    protected void openEventBus() {
        if (!eventBusOpened) {
            EventBus.getDefault().register(this);
            eventBusOpened = true;
        }
    }

    @Override
    public void onDestroy() {
        if (eventBusOpened) {
            EventBus.getDefault().unregister(this);
            eventBusOpened = false;
        }
        super.onDestroy();
    }
}
