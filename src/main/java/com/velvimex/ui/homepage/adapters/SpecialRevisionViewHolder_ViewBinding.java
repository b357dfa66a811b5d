/*
 * Binds the views of a SpecialRevisionViewHolder in ButterKnife's pattern. The constructor looks
 * up each required view by id in the inflated row and assigns it to the matching package-private
 * field of the holder. unbind sets the same fields back to null and clears the target. One
 * instance serves one binding, and unbind may run only once.
 */
package com.velvimex.ui.homepage.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class SpecialRevisionViewHolder_ViewBinding<T extends SpecialRevisionViewHolder> implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws if its id is missing or the view has another type,
   * and the message names the field from the string argument.
   */
  @UiThread
  public SpecialRevisionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This list must mirror the holder's @BindView fields one for one. Adding, removing or
    // renaming a field needs the same change here and in unbind.
    target.special_left_item_iv_img = Utils.findRequiredViewAsType(source, R.id.special_left_item_iv_img, "field 'special_left_item_iv_img'", ImageView.class);
    target.special_left_item_ll_time = Utils.findRequiredViewAsType(source, R.id.special_left_item_ll_time, "field 'special_left_item_ll_time'", LinearLayout.class);
    target.special_left_item_hours_tv = Utils.findRequiredViewAsType(source, R.id.special_left_item_hours_tv, "field 'special_left_item_hours_tv'", TextView.class);
    target.special_left_item_car_status_tv = Utils.findRequiredViewAsType(source, R.id.special_left_item_car_status_tv, "field 'special_left_item_car_status_tv'", TextView.class);
    // Bound even though bindData never reads it, so the layout must still contain this id.
    target.special_left_item_layout_over = Utils.findRequiredViewAsType(source, R.id.special_left_item_layout_over, "field 'special_left_item_layout_over'", RelativeLayout.class);
    target.special_right_item_tv_title = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_title, "field 'special_right_item_tv_title'", TextView.class);
    target.special_right_item_tv_date = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_date, "field 'special_right_item_tv_date'", TextView.class);
    target.special_right_item_tv_emission_standards = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_emission_standards, "field 'special_right_item_tv_emission_standards'", TextView.class);
    target.special_right_item_tv_mileage = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_mileage, "field 'special_right_item_tv_mileage'", TextView.class);
    target.special_right_item_tv_left_price = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_left_price, "field 'special_right_item_tv_left_price'", TextView.class);
    target.special_right_item_tv_right_price = Utils.findRequiredViewAsType(source, R.id.special_right_item_tv_right_price, "field 'special_right_item_tv_right_price'", TextView.class);
    // This is the price row whose visibility setActivityState toggles by activity type.
    target.special_right_item_ll_price = Utils.findRequiredViewAsType(source, R.id.special_right_item_ll_price, "field 'special_right_item_ll_price'", LinearLayout.class);
    target.special_bottom_tv_title = Utils.findRequiredViewAsType(source, R.id.special_bottom_tv_title, "field 'special_bottom_tv_title'", TextView.class);
    target.special_bottom_tv_time = Utils.findRequiredViewAsType(source, R.id.special_bottom_tv_time, "field 'special_bottom_tv_time'", TextView.class);
    target.special_bottom_tv_car_size = Utils.findRequiredViewAsType(source, R.id.special_bottom_tv_car_size, "field 'special_bottom_tv_car_size'", TextView.class);
    target.special_bottom_ll_time = Utils.findRequiredViewAsType(source, R.id.special_bottom_ll_time, "field 'special_bottom_ll_time'", LinearLayout.class);
    target.special_bottom_layout_car_size = Utils.findRequiredViewAsType(source, R.id.special_bottom_layout_car_size, "field 'special_bottom_layout_car_size'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local variable so the null check and every field reset use the same
    // reference.
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views. Any bindData call after
    // this would fail on a null field.
    target.special_left_item_iv_img = null;
    target.special_left_item_ll_time = null;
    target.special_left_item_hours_tv = null;
    target.special_left_item_car_status_tv = null;
    target.special_left_item_layout_over = null;
    target.special_right_item_tv_title = null;
    target.special_right_item_tv_date = null;
    target.special_right_item_tv_emission_standards = null;
    target.special_right_item_tv_mileage = null;
    target.special_right_item_tv_left_price = null;
    target.special_right_item_tv_right_price = null;
    target.special_right_item_ll_price = null;
    target.special_bottom_tv_title = null;
    target.special_bottom_tv_time = null;
    target.special_bottom_tv_car_size = null;
    target.special_bottom_ll_time = null;
    target.special_bottom_layout_car_size = null;

    // Clearing the target marks this binding as used up for the check above.
    this.target = null;
  }
}
