/*
 * Binds the order booking screen's views into the activity's fields and forwards taps, each with
 * the tapped view. The back area goes to back, the picker icon and the time text go to onPick, and
 * the submit text goes to submitOrder. The constructor needs the inflated layout as source and
 * fails on any missing id or mismatched type. Views with handlers are also kept in private fields,
 * so unbind can detach those four listeners after nulling every target field. A second unbind
 * throws.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

public class GoOrderActivity_ViewBinding<T extends GoOrderActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View timePickerIvView;

  private View orderCarTimeTvView;

  private View submitOrderView;

  @UiThread
  public GoOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_back is both a field and a click source, so the same view is cast for the field and also
    // stored so its listener can be removed later.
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
    // Cast to the app's own UserOrderCarInfoView; if the element at this id has another type,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.order_form_car_info, "field 'orderMarketCarInfoView'");
    target.orderMarketCarInfoView = Utils.castView(view, R.id.order_form_car_info, "field 'orderMarketCarInfoView'", UserOrderCarInfoView.class);
    view = Utils.findRequiredView(source, R.id.go_shop_car_rb, "field 'comeShop'");
    target.comeShop = Utils.castView(view, R.id.go_shop_car_rb, "field 'comeShop'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.take_car_home_rb, "field 'comeHome'");
    target.comeHome = Utils.castView(view, R.id.take_car_home_rb, "field 'comeHome'", RadioButton.class);
    // This icon and the time text below both call onPick, so either tap reaches the same handler,
    // which gets the pressed view.
    view = Utils.findRequiredView(source, R.id.time_picker_iv, "field 'time_picker_iv' and method 'onPick'");
    target.time_picker_iv = Utils.castView(view, R.id.time_picker_iv, "field 'time_picker_iv'", ImageView.class);
    timePickerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPick(p0);
      }
    });
    // The group and its two radio buttons are bound as separate fields, and no listener is set
    // here; any checked-state handling happens in the activity.
    view = Utils.findRequiredView(source, R.id.car_look_rg, "field 'radioGroup'");
    target.radioGroup = Utils.castView(view, R.id.car_look_rg, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.order_car_time_tv, "field 'order_car_time_tv' and method 'onPick'");
    target.order_car_time_tv = Utils.castView(view, R.id.order_car_time_tv, "field 'order_car_time_tv'", TextView.class);
    orderCarTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'submit_order' and method 'submitOrder'");
    target.submit_order = Utils.castView(view, R.id.submit_order, "field 'submit_order'", TextView.class);
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_back = null;
    target.tv_title = null;
    target.orderMarketCarInfoView = null;
    target.comeShop = null;
    target.comeHome = null;
    target.time_picker_iv = null;
    target.radioGroup = null;
    target.order_car_time_tv = null;
    target.submit_order = null;

    // Nulling each listener lets go of the anonymous handler that captures target, so the views no
    // longer keep the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    timePickerIvView.setOnClickListener(null);
    timePickerIvView = null;
    orderCarTimeTvView.setOnClickListener(null);
    orderCarTimeTvView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;

    this.target = null;
  }
}
