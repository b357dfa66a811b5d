/*
 * Binds and releases the eight view fields of PayBasicFragmentNew. The constructor looks up each
 * id in the source view and casts the result to the field's type. findRequiredViewAsType throws
 * when a view is missing or has another type, and its message names the field. unbind sets every
 * field and the stored target to null.
 */
package com.velvimex.ui.mycyp.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.view.FlowLayout;

public class PayBasicFragmentNew_ViewBinding<T extends PayBasicFragmentNew> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  protected T target;

  @UiThread
  public PayBasicFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    target.orderNo = Utils.findRequiredViewAsType(source, R.id.car_order_tv, "field 'orderNo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.gather_iv_itemimg, "field 'image'", ImageView.class);
    target.carTitle = Utils.findRequiredViewAsType(source, R.id.gather_title_tv, "field 'carTitle'", TextView.class);
    target.carTag = Utils.findRequiredViewAsType(source, R.id.car_flowlayout, "field 'carTag'", FlowLayout.class);
    target.hsPrice = Utils.findRequiredViewAsType(source, R.id.car_hs_price, "field 'hsPrice'", TextView.class);
    target.eggPrice = Utils.findRequiredViewAsType(source, R.id.car_egg_price, "field 'eggPrice'", TextView.class);
    target.corconPrice = Utils.findRequiredViewAsType(source, R.id.car_corcon_price, "field 'corconPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.car_total_price, "field 'totalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNo = null;
    target.image = null;
    target.carTitle = null;
    target.carTag = null;
    target.hsPrice = null;
    target.eggPrice = null;
    target.corconPrice = null;
    target.totalPrice = null;

    this.target = null;
  }
}
