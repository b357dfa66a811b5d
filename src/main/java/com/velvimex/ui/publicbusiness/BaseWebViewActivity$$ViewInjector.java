/*
 * Binds BaseWebViewActivity's back row, title, web view and button to the views with matching ids,
 * and later releases them. inject looks up each required view and casts it onto the target's
 * field. It also routes back-row clicks through a debouncing listener to the activity's onClick.
 * reset nulls the same four fields so the activity stops holding the views.
 */
package com.velvimex.ui.publicbusiness;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class BaseWebViewActivity$$ViewInjector<T extends BaseWebViewActivity> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a missing ll_back view
        // reports which bindings depended on it.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing listener collapses rapid repeated taps before doClick forwards one to
        // onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.base_wv, "field 'baseWv'");
        target.baseWv = (WebView) finder.castView(view, R.id.base_wv, "field 'baseWv'");
        view = finder.findRequiredView(source, R.id.base_wv_btn, "field 'baseWvBtn'");
        target.baseWvBtn = (Button) finder.castView(view, R.id.base_wv_btn, "field 'baseWvBtn'");
    }

    public void reset(T target) {
        target.llBack = null;
        target.tvTitle = null;
        target.baseWv = null;
        target.baseWvBtn = null;
    }
}
