/*
 * Binds the help fragment's bridge web view and its four load-failure views to the target's fields
 * by resource id: the ll_subscribe container, the iv_no_data image and the two no-data text views.
 * No click listeners are set here. reset nulls the same five fields.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class HelpFragment$$ViewInjector<T extends com.velvimex.ui.homepage.fragments.HelpFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // source is the root view that HelpFragment passes to ButterKnife.inject. A missing id
        // fails here with the field name in the message.
        view = finder.findRequiredView(source, R.id.bridge_webview, "field 'webView'");
        target.webView = finder.castView(view, R.id.bridge_webview, "field 'webView'");
        view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'll_subscribe'");
        target.ll_subscribe = finder.castView(view, R.id.ll_subscribe, "field 'll_subscribe'");
        view = finder.findRequiredView(source, R.id.iv_no_data, "field 'iv_no_data'");
        target.iv_no_data = finder.castView(view, R.id.iv_no_data, "field 'iv_no_data'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
        target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
        view = finder.findRequiredView(source, R.id.tv_no_data_big, "field 'tv_no_data_big'");
        target.tv_no_data_big = finder.castView(view, R.id.tv_no_data_big, "field 'tv_no_data_big'");
    }

    @Override public void reset(T target) {
        target.webView = null;
        target.ll_subscribe = null;
        target.iv_no_data = null;
        target.tv_no_data = null;
        target.tv_no_data_big = null;
    }
}
