/*
 * Binds the activity's eleven @BindView fields to views found by id for ButterKnife, and clears
 * them again on unbind. Each lookup requires the view to exist with the stated type, and the
 * quoted field name appears in the error when it does not. The target is held only between binding
 * and unbinding.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class CarDetailBidAutoActivity_ViewBinding implements Unbinder {
  private CarDetailBidAutoActivity target;

  @UiThread
  public CarDetailBidAutoActivity_ViewBinding(CarDetailBidAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailBidAutoActivity_ViewBinding(CarDetailBidAutoActivity target, View source) {
    this.target = target;

    // Binds the same eleven ids that the activity declares with @BindView; a view added there
    // needs a matching lookup here and a matching null in unbind.
    target.col_toolbar = Utils.findRequiredViewAsType(source, R.id.col_toolbar, "field 'col_toolbar'", RelativeLayout.class);
    target.car_price_history_title_back_iv = Utils.findRequiredViewAsType(source, R.id.car_price_history_title_back_iv, "field 'car_price_history_title_back_iv'", ImageView.class);
    target.car_bid_title_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_title_tv, "field 'car_bid_title_tv'", TextView.class);
    target.car_auto_bid_et = Utils.findRequiredViewAsType(source, R.id.car_auto_bid_et, "field 'car_auto_bid_et'", EditText.class);
    target.car_detail_cost_detail_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_llyt, "field 'car_detail_cost_detail_llyt'", LinearLayout.class);
    target.car_auto_bid_delete_iv = Utils.findRequiredViewAsType(source, R.id.car_auto_bid_delete_iv, "field 'car_auto_bid_delete_iv'", ImageView.class);
    target.car_bid_auto_warning_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_auto_warning_tv, "field 'car_bid_auto_warning_tv'", TextView.class);
    target.car_detail_bid_auto_confirm_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_auto_confirm_tv, "field 'car_detail_bid_auto_confirm_tv'", TextView.class);
    target.car_detail_bid_auto_mark_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_auto_mark_tv, "field 'car_detail_bid_auto_mark_tv'", TextView.class);
    target.car_detail_bid_secondtip_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_secondtip_llyt, "field 'car_detail_bid_secondtip_llyt'", LinearLayout.class);
    target.car_detail_bid_secondtip_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_secondtip_tv, "field 'car_detail_bid_secondtip_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailBidAutoActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail fast, and it stops this binding from
    // keeping the activity reachable.
    this.target = null;

    target.col_toolbar = null;
    target.car_price_history_title_back_iv = null;
    target.car_bid_title_tv = null;
    target.car_auto_bid_et = null;
    target.car_detail_cost_detail_llyt = null;
    target.car_auto_bid_delete_iv = null;
    target.car_bid_auto_warning_tv = null;
    target.car_detail_bid_auto_confirm_tv = null;
    target.car_detail_bid_auto_mark_tv = null;
    target.car_detail_bid_secondtip_llyt = null;
    target.car_detail_bid_secondtip_tv = null;
  }
}
