/*
 * ButterKnife binding for TradingHallEmptyLayout that looks up goSubBtn by id under the source
 * view and fails if it is missing or not a TextView. unbind clears the field, and a second unbind
 * throws.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class TradingHallEmptyLayout_ViewBinding implements Unbinder {
  private TradingHallEmptyLayout target;

  public TradingHallEmptyLayout_ViewBinding(TradingHallEmptyLayout target) {
    this(target, target);
  }

  public TradingHallEmptyLayout_ViewBinding(TradingHallEmptyLayout target, View source) {
    this.target = target;

    target.goSubBtn = Utils.findRequiredViewAsType(source, R.id.go_sub_btn, "field 'goSubBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TradingHallEmptyLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goSubBtn = null;
  }
}
