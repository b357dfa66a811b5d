/*
 * Binds CarDetailInquiryActivity's Butter Knife fields: each view is looked up by id under a root
 * view and cast to its field type, and unbind sets every field back to null.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.widgets.CircularTimeCounterView;

public class CarDetailInquiryActivity_ViewBinding implements Unbinder {
  private CarDetailInquiryActivity target;

  @UiThread
  public CarDetailInquiryActivity_ViewBinding(CarDetailInquiryActivity target) {
    // With no root given, the lookup starts from the activity window's decor view, so the layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailInquiryActivity_ViewBinding(CarDetailInquiryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // name appears in that error.
    target.col_toolbar = Utils.findRequiredViewAsType(source, R.id.col_toolbar, "field 'col_toolbar'", LinearLayout.class);
    target.car_price_history_title_back_iv = Utils.findRequiredViewAsType(source, R.id.car_price_history_title_back_iv, "field 'car_price_history_title_back_iv'", ImageView.class);
    target.car_bid_title_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_title_tv, "field 'car_bid_title_tv'", TextView.class);
    target.car_detail_inquriy_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_inquriy_tv, "field 'car_detail_inquriy_tv'", TextView.class);
    target.car_detail_inquriy_price_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_inquriy_price_tv, "field 'car_detail_inquriy_price_tv'", TextView.class);
    target.car_detail_inquriy_offer_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_inquriy_offer_tv, "field 'car_detail_inquriy_offer_tv'", TextView.class);
    target.car_detail_inquriy_view = Utils.findRequiredViewAsType(source, R.id.car_detail_inquriy_view, "field 'car_detail_inquriy_view'", CircularTimeCounterView.class);
  }

  @Override
  public void unbind() {
    CarDetailInquiryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.col_toolbar = null;
    target.car_price_history_title_back_iv = null;
    target.car_bid_title_tv = null;
    target.car_detail_inquriy_tv = null;
    target.car_detail_inquriy_price_tv = null;
    target.car_detail_inquriy_offer_tv = null;
    target.car_detail_inquriy_view = null;
  }
}
