/*
 * Binds sixteen views of the shop manager screen to fields of the target activity by resource id,
 * casting each one to its field's type. Nine of them also get a debouncing click listener: the
 * back view, customer clue, shop share, open-shop button, the four number rows and callPhone. Each
 * listener forwards the clicked view to the single onClick(View), so that handler receives its
 * source. reset nulls all sixteen fields but leaves the listeners attached, and those listeners
 * still hold target.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class ShopManagerActivity$$ViewInjector<T extends com.velvimex.ui.homepage.activitys.ShopManagerActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at injection time if the id is absent from the layout, and its
        // error message uses the description string.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        // castView casts to the field's declared type; a layout view of another class fails here,
        // not later at use.
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The listener goes on the same view just stored in llBack, so the field and the click
        // source are one object.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores clicks that arrive before the previous one has
            // been released, so a rapid double tap calls onClick once.
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // The four number text views are bound without listeners; their enclosing rows further
        // down are the clickable ones.
        view = finder.findRequiredView(source, R.id.on_sell_number, "field 'onSellNumberTV'");
        target.onSellNumberTV = finder.castView(view, R.id.on_sell_number, "field 'onSellNumberTV'");
        view = finder.findRequiredView(source, R.id.not_on_sell_number, "field 'notOnSellNumberTV'");
        target.notOnSellNumberTV = finder.castView(view, R.id.not_on_sell_number, "field 'notOnSellNumberTV'");
        view = finder.findRequiredView(source, R.id.on_trading_number, "field 'onTradingNumberTV'");
        target.onTradingNumberTV = finder.castView(view, R.id.on_trading_number, "field 'onTradingNumberTV'");
        view = finder.findRequiredView(source, R.id.sold_cars_number, "field 'soldCarsNumberTV'");
        target.soldCarsNumberTV = finder.castView(view, R.id.sold_cars_number, "field 'soldCarsNumberTV'");
        // customerClueRl, shopShareRl and openShopBtn are each both stored and made clickable, all
        // through the shared onClick.
        view = finder.findRequiredView(source, R.id.customer_clue_rl, "field 'customerClueRl' and method 'onClick'");
        target.customerClueRl = finder.castView(view, R.id.customer_clue_rl, "field 'customerClueRl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.shop_share_rl, "field 'shopShareRl' and method 'onClick'");
        target.shopShareRl = finder.castView(view, R.id.shop_share_rl, "field 'shopShareRl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.open_shop_btn, "field 'openShopBtn' and method 'onClick'");
        target.openShopBtn = finder.castView(view, R.id.open_shop_btn, "field 'openShopBtn'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // notOpenShopLl, publishCarTv and tvTitle are bound as fields only, with no click
        // handling.
        view = finder.findRequiredView(source, R.id.not_open_shop_ll, "field 'notOpenShopLl'");
        target.notOpenShopLl = finder.castView(view, R.id.not_open_shop_ll, "field 'notOpenShopLl'");
        view = finder.findRequiredView(source, R.id.publish_car_tv, "field 'publishCarTv'");
        target.publishCarTv = finder.castView(view, R.id.publish_car_tv, "field 'publishCarTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // onSellNumberLl and the three rows after it forward to the same onClick as the other
        // clickable views.
        view = finder.findRequiredView(source, R.id.on_sell_number_ll, "field 'onSellNumberLl' and method 'onClick'");
        target.onSellNumberLl = finder.castView(view, R.id.on_sell_number_ll, "field 'onSellNumberLl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.not_on_sell_number_ll, "field 'notOnSellNumberLl' and method 'onClick'");
        target.notOnSellNumberLl = finder.castView(view, R.id.not_on_sell_number_ll, "field 'notOnSellNumberLl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.on_trading_number_ll, "field 'onTradingNumberLl' and method 'onClick'");
        target.onTradingNumberLl = finder.castView(view, R.id.on_trading_number_ll, "field 'onTradingNumberLl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.sold_cars_number_ll, "field 'soldCarsNumberLl' and method 'onClick'");
        target.soldCarsNumberLl = finder.castView(view, R.id.sold_cars_number_ll, "field 'soldCarsNumberLl'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // callPhone is the last view bound, and its field is the last one cleared in reset.
        view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onClick'");
        target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
      }

      /**
       * Clears every field set in inject so the activity drops its view references; the views keep
       * their listeners.
       */
      @Override public void reset(T target) {
        target.llBack = null;
        target.onSellNumberTV = null;
        target.notOnSellNumberTV = null;
        target.onTradingNumberTV = null;
        target.soldCarsNumberTV = null;
        target.customerClueRl = null;
        target.shopShareRl = null;
        target.openShopBtn = null;
        target.notOpenShopLl = null;
        target.publishCarTv = null;
        target.tvTitle = null;
        target.onSellNumberLl = null;
        target.notOnSellNumberLl = null;
        target.onTradingNumberLl = null;
        target.soldCarsNumberLl = null;
        target.callPhone =null;
    }
 }
