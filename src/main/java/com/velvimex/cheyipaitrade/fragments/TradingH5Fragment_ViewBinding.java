/*
 * Butter Knife binding that fills the fragment's fake_status_bar and flContainer fields from the
 * inflated view and clears them in unbind. The required-view lookups fail when an id is missing. A
 * second unbind throws because target has already been set to null.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class TradingH5Fragment_ViewBinding implements Unbinder {
  private TradingH5Fragment target;

  public TradingH5Fragment_ViewBinding(TradingH5Fragment target, View source) {
    this.target = target;

    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.container_trading_flly, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TradingH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.flContainer = null;
  }
}
