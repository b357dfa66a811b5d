/*
 * Hosts a JarvisWebviewFragment that opens a URL taken from the arguments. It puts that child into
 * the layout's FrameLayout and reuses any child that the child FragmentManager already restored.
 * getFragment hands the hosted web fragment to callers through IJarvisWebviewFragment.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.R2;
import com.velvimex.cheyipaitrade.interfaces.IJarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

import java.util.HashMap;

public class CarResourceWebFragment extends BaseFragment implements IJarvisWebviewFragment {

    /**
     * Bound by CarResourceWebFragment_ViewBinding to the same container id that the child
     * transaction below uses.
     */
    @BindView(R2.id.car_resource_fl_container)
    FrameLayout flContainer;

    private JarvisWebviewFragment mFragment;

    private final static String ARG_URL = "arg_url";
    private final static String BUNDLE_NAME = "bundle_name";

    public static CarResourceWebFragment newInstance(String url, String bundleName) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(BUNDLE_NAME, bundleName);
        CarResourceWebFragment fragment = new CarResourceWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_car_resource_web;
    }

    @Override
    protected void init() {
        Bundle args = getArguments();
        String url = "";
        String bundleName = "";
        if (args != null) {
            url = args.getString(ARG_URL, "");
            bundleName = args.getString(BUNDLE_NAME, "");
        }
        // With no URL nothing is added, and getFragment keeps returning null.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // After recreation, the child manager has already restored the web fragment into the
        // container, so it is reused; adding another one would stack two web views.
        if (getChildFragmentManager().findFragmentById(R.id.car_resource_fl_container) instanceof JarvisWebviewFragment) {
            mFragment = (JarvisWebviewFragment) getChildFragmentManager().findFragmentById(R.id.car_resource_fl_container);
            return;
        }
        // The nav config map is copied into a new HashMap, so the child gets its own map instance
        // rather than the one TradingH5Fragment returns.
        mFragment = JarvisWebviewFragment.newInstance(url, null, new HashMap<>(TradingH5Fragment.getNavConfigMap()), bundleName, false, null, false, 0);

        getChildFragmentManager().beginTransaction()
                .add(R.id.car_resource_fl_container, mFragment)
                .commit();
    }

    /**
     * Returns null until init has added or found a web fragment, and always when the URL argument
     * is empty.
     */
    @Override
    public JarvisWebviewFragment getFragment() {
        return mFragment;
    }
}
