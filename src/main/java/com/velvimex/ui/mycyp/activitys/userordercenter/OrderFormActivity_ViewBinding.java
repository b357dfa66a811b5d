/*
 * Binds the order form screen's views into the activity's fields and forwards four taps, each with
 * the tapped view. The back area goes to back, the contact text to callContact, and the two
 * decision texts to injectOrder and agreeOrder. Most bound views, including the radio group, the
 * checkbox and the description input, get no listener here, so the activity reads or watches them
 * itself. The constructor requires every id in the inflated source with the expected type and
 * throws otherwise. unbind nulls all sixteen target fields, detaches the four stored listeners and
 * clears target, so it works only once.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

/**
 * Holds target and the four views that carry click handlers; a null target means the binding has
 * already been released.
 */
public class OrderFormActivity_ViewBinding<T extends OrderFormActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View callBuyerView;

  private View injectOrderView;

  private View agreeOrderView;

  @UiThread
  public OrderFormActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyer_name_tv, "field 'buyer_name_tv'");
    target.buyer_name_tv = Utils.castView(view, R.id.buyer_name_tv, "field 'buyer_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_car_type_tv, "field 'look_car_type_tv'");
    target.look_car_type_tv = Utils.castView(view, R.id.look_car_type_tv, "field 'look_car_type_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_car_time_tv, "field 'look_car_time_tv'");
    target.look_car_time_tv = Utils.castView(view, R.id.look_car_time_tv, "field 'look_car_time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_time_cutdown_tv, "field 'look_time_cutdown_tv'");
    target.look_time_cutdown_tv = Utils.castView(view, R.id.look_time_cutdown_tv, "field 'look_time_cutdown_tv'", TextView.class);
    // The field name call_buyer differs from the layout id. The description strings use the field
    // name, so error messages name the field, not the id.
    view = Utils.findRequiredView(source, R.id.order_form_contact_buyer, "field 'call_buyer' and method 'callContact'");
    target.call_buyer = Utils.castView(view, R.id.order_form_contact_buyer, "field 'call_buyer'", TextView.class);
    callBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callContact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_form_car_info, "field 'orderMarketCarInfoView'");
    target.orderMarketCarInfoView = Utils.castView(view, R.id.order_form_car_info, "field 'orderMarketCarInfoView'", UserOrderCarInfoView.class);
    view = Utils.findRequiredView(source, R.id.car_look_rg, "field 'radioGroup'");
    target.radioGroup = Utils.castView(view, R.id.car_look_rg, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.change_bank_card_tv, "field 'change_bank_card_tv'");
    target.change_bank_card_tv = Utils.castView(view, R.id.change_bank_card_tv, "field 'change_bank_card_tv'", TextView.class);
    // injectOrder names both the TextView field and the handler method on the target; the method
    // gets the clicked view.
    view = Utils.findRequiredView(source, R.id.inject_order_tv, "field 'injectOrder' and method 'injectOrder'");
    target.injectOrder = Utils.castView(view, R.id.inject_order_tv, "field 'injectOrder'", TextView.class);
    injectOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.injectOrder(p0);
      }
    });
    // Each decision text has its own handler rather than a shared onClick, so neither handler
    // needs to check which view was tapped.
    view = Utils.findRequiredView(source, R.id.agree_order_tv, "field 'agreeOrder' and method 'agreeOrder'");
    target.agreeOrder = Utils.castView(view, R.id.agree_order_tv, "field 'agreeOrder'", TextView.class);
    agreeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_promise_tv, "field 'seller_promise_tv'");
    target.seller_promise_tv = Utils.castView(view, R.id.seller_promise_tv, "field 'seller_promise_tv'", TextView.class);
    // promise_check is a CheckBox with no listener bound here, so the activity must read its
    // checked state itself, for example before agreeing.
    view = Utils.findRequiredView(source, R.id.promise_check, "field 'promise_check'");
    target.promise_check = Utils.castView(view, R.id.promise_check, "field 'promise_check'", CheckBox.class);
    // The id ends in _tv, but the element is cast to EditText; a plain TextView in the layout
    // would make castView throw.
    view = Utils.findRequiredView(source, R.id.car_desc_tv, "field 'car_desc_tv'");
    target.car_desc_tv = Utils.castView(view, R.id.car_desc_tv, "field 'car_desc_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_no, "field 'bank_no'");
    target.bank_no = Utils.castView(view, R.id.bank_no, "field 'bank_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here, because the listener fields below have already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_back = null;
    target.tv_title = null;
    target.buyer_name_tv = null;
    target.look_car_type_tv = null;
    target.look_car_time_tv = null;
    target.look_time_cutdown_tv = null;
    target.call_buyer = null;
    target.orderMarketCarInfoView = null;
    target.radioGroup = null;
    target.change_bank_card_tv = null;
    target.injectOrder = null;
    target.agreeOrder = null;
    target.seller_promise_tv = null;
    target.promise_check = null;
    target.car_desc_tv = null;
    target.bank_no = null;

    // Only these four stored views need their listeners cleared; the other bound views never got
    // one.
    llBackView.setOnClickListener(null);
    llBackView = null;
    callBuyerView.setOnClickListener(null);
    callBuyerView = null;
    injectOrderView.setOnClickListener(null);
    injectOrderView = null;
    agreeOrderView.setOnClickListener(null);
    agreeOrderView = null;

    // Clearing target last is what makes any later unbind fail at the guard above.
    this.target = null;
  }
}
