/*
 * Connects SetPriceFragment's annotated view fields and its OnClick handler to the inflated
 * layout. The constructor looks up each view by id, fails if a view is missing or of the wrong
 * type, and assigns it to the fragment field. It also gives the four clickable views a debouncing
 * listener that forwards to target.OnClick. unbind() nulls those fields and detaches the
 * listeners, and a second call throws.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class SetPriceFragment_ViewBinding implements Unbinder {
    private SetPriceFragment target;

    /**
     * The four clickable views are kept so unbind() can remove their listeners.
     */
    private View viewd01;
    private View viewcb4;
    private View viewd62;
    private View viewb96;

    public SetPriceFragment_ViewBinding(final SetPriceFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.frl_reduce_price, "field 'uiReducePrice' and method 'OnClick'");
        target.uiReducePrice = Utils.castView(view, R.id.frl_reduce_price, "field 'uiReducePrice'", FrameLayout.class);
        viewd01 = view;
        // The debouncing listener drops rapid repeat clicks before they reach OnClick, in addition
        // to the fragment's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.uiReducePriceIcon = Utils.findRequiredViewAsType(source, R.id.imv_reduce_price, "field 'uiReducePriceIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edt_price, "field 'uiEditor' and method 'OnClick'");
        target.uiEditor = Utils.castView(view, R.id.edt_price, "field 'uiEditor'", EditText.class);
        viewcb4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imv_add_price, "field 'uiAddPrice' and method 'OnClick'");
        target.uiAddPrice = Utils.castView(view, R.id.imv_add_price, "field 'uiAddPrice'", ImageView.class);
        viewd62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bid_user_defined_tv, "field 'bid_user_defined_tv' and method 'OnClick'");
        target.bid_user_defined_tv = Utils.castView(view, R.id.bid_user_defined_tv, "field 'bid_user_defined_tv'", TextView.class);
        viewb96 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.car_bid_offer_warning_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_offer_warning_tv, "field 'car_bid_offer_warning_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SetPriceFragment target = this.target;
        // A second unbind fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uiReducePrice = null;
        target.uiReducePriceIcon = null;
        target.uiEditor = null;
        target.uiAddPrice = null;
        target.bid_user_defined_tv = null;
        target.car_bid_offer_warning_tv = null;

        // Each listener captured target, so detaching them stops the views from keeping the
        // fragment reachable.
        viewd01.setOnClickListener(null);
        viewd01 = null;
        viewcb4.setOnClickListener(null);
        viewcb4 = null;
        viewd62.setOnClickListener(null);
        viewd62 = null;
        viewb96.setOnClickListener(null);
        viewb96 = null;
    }
}
