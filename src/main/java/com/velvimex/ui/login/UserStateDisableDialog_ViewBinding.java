/*
 * Generated view binding: the constructor finds car_bottom_dialog_confirm_tv in the source view,
 * failing if it is missing or not a TextView. unbind clears the field and the target, and throws
 * if called a second time.
 */
package com.velvimex.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class UserStateDisableDialog_ViewBinding implements Unbinder {
  private UserStateDisableDialog target;

  public UserStateDisableDialog_ViewBinding(UserStateDisableDialog target, View source) {
    this.target = target;

    target.car_bottom_dialog_confirm_tv = Utils.findRequiredViewAsType(source, R.id.car_bottom_dialog_confirm_tv, "field 'car_bottom_dialog_confirm_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserStateDisableDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_bottom_dialog_confirm_tv = null;
  }
}
