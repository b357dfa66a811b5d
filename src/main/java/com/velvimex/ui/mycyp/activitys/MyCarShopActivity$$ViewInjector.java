/*
 * Binds the my-car-shop screen's views into a MyCarShopActivity. inject finds each required view
 * by id, casts it, stores it on the target and, for clickable rows, attaches a debounced listener.
 * Every clickable view forwards to the same target.onClick(View), so the activity tells them apart
 * by view id. reset nulls all fifteen fields that inject assigns. A view must be added or removed
 * in both methods together.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

/**
 * Describe：我的车商页面——布局注入器
 */
public class MyCarShopActivity$$ViewInjector<T extends MyCarShopActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with this description, naming both the field
        // and the click method that depend on it.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The back row is the first of eight clickable views that all forward to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The shop-name row is clickable, while its value is shown in carShopNameTv, which has no
        // listener.
        view = finder.findRequiredView(source, R.id.car_shop_name_rl, "field 'carShopNameRl' and method 'onClick'");
        target.carShopNameRl = (RelativeLayout) finder.castView(view, R.id.car_shop_name_rl, "field 'carShopNameRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The shop-type row uses the same shared handler, and the same split between a clickable
        // row and a plain value TextView holds for the next rows.
        view = finder.findRequiredView(source, R.id.car_shop_type_rl, "field 'carShopTypeRl' and method 'onClick'");
        target.carShopTypeRl = (RelativeLayout) finder.castView(view, R.id.car_shop_type_rl, "field 'carShopTypeRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The business-scope row is clickable, and its text lives in businessScopeTv, which is
        // bound further down.
        view = finder.findRequiredView(source, R.id.business_scope_rl, "field 'businessScopeRl' and method 'onClick'");
        target.businessScopeRl = (RelativeLayout) finder.castView(view, R.id.business_scope_rl, "field 'businessScopeRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The city-market row follows the same pattern, and its value view is cityMarketTv.
        view = finder.findRequiredView(source, R.id.city_market_rl, "field 'cityMarketRl' and method 'onClick'");
        target.cityMarketRl = (RelativeLayout) finder.castView(view, R.id.city_market_rl, "field 'cityMarketRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The inspector row has no matching value TextView in this binder, only the clickable row.
        view = finder.findRequiredView(source, R.id.my_inspector_rl, "field 'myInspectorRl' and method 'onClick'");
        target.myInspectorRl = (RelativeLayout) finder.castView(view, R.id.my_inspector_rl, "field 'myInspectorRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The seller-agreement row is also routed to target.onClick, and the activity decides what
        // to open from the view id.
        view = finder.findRequiredView(source, R.id.seller_agreement_rl, "field 'sellerAgreementRl' and method 'onClick'");
        target.sellerAgreementRl = (RelativeLayout) finder.castView(view, R.id.seller_agreement_rl, "field 'sellerAgreementRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These four TextViews are display-only. inject sets no listener on them, so taps reach
        // the parent rows.
        view = finder.findRequiredView(source, R.id.car_shop_name_tv, "field 'carShopNameTv'");
        target.carShopNameTv = (TextView) finder.castView(view, R.id.car_shop_name_tv, "field 'carShopNameTv'");
        view = finder.findRequiredView(source, R.id.car_shop_type_tv, "field 'carShopTypeTv'");
        target.carShopTypeTv = (TextView) finder.castView(view, R.id.car_shop_type_tv, "field 'carShopTypeTv'");
        view = finder.findRequiredView(source, R.id.business_scope_tv, "field 'businessScopeTv'");
        target.businessScopeTv = (TextView) finder.castView(view, R.id.business_scope_tv, "field 'businessScopeTv'");
        view = finder.findRequiredView(source, R.id.city_market_tv, "field 'cityMarketTv'");
        target.cityMarketTv = (TextView) finder.castView(view, R.id.city_market_tv, "field 'cityMarketTv'");
        // The red-dot ImageView is bound without a listener, so only its parent row customerClueRl
        // reacts to taps.
        view = finder.findRequiredView(source, R.id.customer_clue_red_point_iv, "field 'customerClueRedPointIv'");
        target.customerClueRedPointIv = (ImageView) finder.castView(view, R.id.customer_clue_red_point_iv, "field 'customerClueRedPointIv'");
        // customerClueRl is the eighth and last view forwarded to the shared onClick.
        view = finder.findRequiredView(source, R.id.customer_clue_rl, "field 'customerClueRl' and method 'onClick'");
        target.customerClueRl = (RelativeLayout) finder.castView(view, R.id.customer_clue_rl, "field 'customerClueRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The prompt text is bound for display only.
        view = finder.findRequiredView(source, R.id.my_car_shop_prompt_tv, "field 'myCarShopPromptTv'");
        target.myCarShopPromptTv = (TextView) finder.castView(view, R.id.my_car_shop_prompt_tv, "field 'myCarShopPromptTv'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field releases the view references held by the activity once bindings are
        // reset.
        target.llBack = null;
        target.tvTitle = null;
        target.carShopNameRl = null;
        target.carShopTypeRl = null;
        target.businessScopeRl = null;
        target.cityMarketRl = null;
        target.myInspectorRl = null;
        target.sellerAgreementRl = null;
        target.carShopNameTv = null;
        target.carShopTypeTv = null;
        target.businessScopeTv = null;
        target.cityMarketTv = null;
        target.customerClueRedPointIv = null;
        target.customerClueRl = null;
        target.myCarShopPromptTv = null;
    }
}
