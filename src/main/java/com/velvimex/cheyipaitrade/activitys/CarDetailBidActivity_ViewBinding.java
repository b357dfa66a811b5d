/*
 * Connects the bid detail screen's 23 views to fields of a CarDetailBidActivity and later releases
 * them. The constructor resolves each view by resource id below a root view, by default the
 * window's decor view, and assigns it to the matching activity field. unbind drops its own
 * activity reference and then nulls the same 23 fields. Because the lookups run in the
 * constructor, the activity's layout has to be inflated first, and each binding can be unbound
 * only once. A newly bound view needs a line in both the constructor and unbind, so that the field
 * is both set and cleared.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

/*
竞拍出价车详情页的视图绑定
 */
public class CarDetailBidActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private CarDetailBidActivity target;

  @UiThread
  public CarDetailBidActivity_ViewBinding(CarDetailBidActivity target) {
    // Delegates with the decor view as the root, so all 23 ids are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailBidActivity_ViewBinding(CarDetailBidActivity target, View source) {
    // Stored before the lookups run. If a lookup throws, construction stops and the fields already
    // assigned stay set on the activity.
    this.target = target;

    // Each call throws when the id is missing under source or the view found is not the requested
    // class, and the quoted field name is used in that error message.
    target.detail_activity_llyt = Utils.findRequiredViewAsType(source, R.id.detail_activity_llyt, "field 'detail_activity_llyt'", LinearLayout.class);
    target.car_bid_frozen_tip_llyt = Utils.findRequiredViewAsType(source, R.id.car_bid_frozen_tip_llyt, "field 'car_bid_frozen_tip_llyt'", LinearLayout.class);
    target.car_offer_frozen_tip_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_frozen_tip_tv, "field 'car_offer_frozen_tip_tv'", TextView.class);
    target.car_bid_timeout_lefttime_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_timeout_lefttime_tv, "field 'car_bid_timeout_lefttime_tv'", TextView.class);
    target.car_bid_frozen_tip_close_ll = Utils.findRequiredViewAsType(source, R.id.car_bid_frozen_tip_close_ll, "field 'car_bid_frozen_tip_close_ll'", LinearLayout.class);
    // col_toolbar is checked as a LinearLayout, so the view with this id must be a LinearLayout or
    // a subclass.
    target.col_toolbar = Utils.findRequiredViewAsType(source, R.id.col_toolbar, "field 'col_toolbar'", LinearLayout.class);
    target.car_price_history_title_back_iv = Utils.findRequiredViewAsType(source, R.id.car_price_history_title_back_iv, "field 'car_price_history_title_back_iv'", ImageView.class);
    // The type check uses the androidx RecyclerView class, so the layout must use that widget for
    // this id.
    target.car_detail_addprice_rv = Utils.findRequiredViewAsType(source, R.id.car_detail_addprice_rv, "field 'car_detail_addprice_rv'", RecyclerView.class);
    target.detail_offer_status_left_baseprice_llyt = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_baseprice_llyt, "field 'detail_offer_status_left_baseprice_llyt'", LinearLayout.class);
    target.ll_bottom_float = Utils.findRequiredViewAsType(source, R.id.ll_bottom_float, "field 'll_bottom_float'", LinearLayout.class);
    target.detail_offer_status_left_llyt = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_llyt, "field 'detail_offer_status_left_llyt'", LinearLayout.class);
    target.detail_offer_price_over_icon_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_price_over_icon_tv, "field 'detail_offer_price_over_icon_tv'", TextView.class);
    target.detail_offer_price_icon_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_price_icon_tv, "field 'detail_offer_price_icon_tv'", TextView.class);
    target.detail_offer_status_left_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_tip_tv, "field 'detail_offer_status_left_tip_tv'", TextView.class);
    target.detail_offer_status_left_price_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_price_tv, "field 'detail_offer_status_left_price_tv'", TextView.class);
    target.car_bid_final_offer_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_final_offer_tv, "field 'car_bid_final_offer_tv'", TextView.class);
    target.detail_offer_status_left_baseprice_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_baseprice_tv, "field 'detail_offer_status_left_baseprice_tv'", TextView.class);
    target.detail_offer_right_inquiry_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_right_inquiry_tip_tv, "field 'detail_offer_right_inquiry_tip_tv'", TextView.class);
    target.detail_offer_status_right_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_right_tip_tv, "field 'detail_offer_status_right_tip_tv'", TextView.class);
    target.car_bid_quick_ll = Utils.findRequiredViewAsType(source, R.id.car_bid_quick_ll, "field 'car_bid_quick_ll'", LinearLayout.class);
    target.car_bid_define_llyt = Utils.findRequiredViewAsType(source, R.id.car_bid_define_llyt, "field 'car_bid_define_llyt'", LinearLayout.class);
    target.car_bid_cost_tip_llyt = Utils.findRequiredViewAsType(source, R.id.car_bid_cost_tip_llyt, "field 'car_bid_cost_tip_llyt'", LinearLayout.class);
    // The SeekBar type check likewise requires the view with this id to be a SeekBar.
    target.detail_bid_sb = Utils.findRequiredViewAsType(source, R.id.detail_bid_sb, "field 'detail_bid_sb'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailBidActivity target = this.target;
    // Guards against a double unbind by throwing rather than repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field be cleared first, while the views below are still reached
    // through the activity.
    this.target = null;

    // Clears fields in the order they were bound. The order does not matter, but every bound field
    // must appear here, or the activity keeps that view reference.
    target.detail_activity_llyt = null;
    target.car_bid_frozen_tip_llyt = null;
    target.car_offer_frozen_tip_tv = null;
    target.car_bid_timeout_lefttime_tv = null;
    target.car_bid_frozen_tip_close_ll = null;
    target.col_toolbar = null;
    target.car_price_history_title_back_iv = null;
    target.car_detail_addprice_rv = null;
    target.detail_offer_status_left_baseprice_llyt = null;
    target.ll_bottom_float = null;
    target.detail_offer_status_left_llyt = null;
    target.detail_offer_price_over_icon_tv = null;
    target.detail_offer_price_icon_tv = null;
    target.detail_offer_status_left_tip_tv = null;
    target.detail_offer_status_left_price_tv = null;
    target.car_bid_final_offer_tv = null;
    target.detail_offer_status_left_baseprice_tv = null;
    target.detail_offer_right_inquiry_tip_tv = null;
    target.detail_offer_status_right_tip_tv = null;
    target.car_bid_quick_ll = null;
    target.car_bid_define_llyt = null;
    target.car_bid_cost_tip_llyt = null;
    // After this last clear, the activity holds none of these views and the binding holds no
    // activity.
    target.detail_bid_sb = null;
  }
}
