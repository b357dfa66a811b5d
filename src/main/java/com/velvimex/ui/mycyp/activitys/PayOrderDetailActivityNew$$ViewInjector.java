/*
 * Binds the view fields of PayOrderDetailActivityNew to their layout ids and wires two click
 * handlers through ButterKnife's Finder. inject looks up each required view in source, casts it
 * into the matching field, and attaches debouncing listeners to the pay button and the back icon.
 * reset nulls the same eight fields again and leaves the listeners in place.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvimex.ui.R;

public class PayOrderDetailActivityNew$$ViewInjector<T extends com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew> implements ButterKnife.Injector<T> {
  /**
   * Each description string names the field or method being bound, and findRequiredView uses it in
   * its error when the id is absent from source.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.order_detail_desc_tv, "field 'detailDesc'");
    target.detailDesc = finder.castView(view, R.id.order_detail_desc_tv, "field 'detailDesc'");
    view = finder.findRequiredView(source, R.id.pay_list_bar, "field 'payListBar'");
    target.payListBar = finder.castView(view, R.id.pay_list_bar, "field 'payListBar'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'");
    target.payLayout = finder.castView(view, R.id.pay_layout, "field 'payLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    // The pay view is both stored in payCayMoney and given a click handler, so a single lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.pay, "field 'payCayMoney' and method 'payMoney'");
    target.payCayMoney = finder.castView(view, R.id.pay, "field 'payCayMoney'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on pay starts the cashier
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.payMoney(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_money_tv, "field 'wayPayAmount'");
    target.wayPayAmount = finder.castView(view, R.id.pay_money_tv, "field 'wayPayAmount'");
    // The back icon is bound only for its click and is not kept in a field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_mycyp_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
  }

  /**
   * Clears only the view fields; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.detailDesc = null;
    target.payListBar = null;
    target.emptyLayout = null;
    target.payLayout = null;
    target.contentLayout = null;
    target.payCayMoney = null;
    target.wayPayAmount = null;
  }
}
