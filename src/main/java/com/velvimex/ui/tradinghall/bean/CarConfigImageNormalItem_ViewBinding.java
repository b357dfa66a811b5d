/*
 * Binds the six views of a CarConfigImageNormalItem row to its fields by id on construction and
 * nulls them in unbind. The call order is construct, then unbind once; a second unbind throws.
 */
package com.velvimex.ui.tradinghall.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarConfigImageNormalItem_ViewBinding<T extends CarConfigImageNormalItem> implements Unbinder {
  protected T target;

  @UiThread
  public CarConfigImageNormalItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source or maps to another view type, so the layout and the field types must
    // match.
    target.configItem = Utils.findRequiredViewAsType(source, R.id.config_item_tv, "field 'configItem'", TextView.class);
    target.configValue = Utils.findRequiredViewAsType(source, R.id.config_value_tv, "field 'configValue'", TextView.class);
    target.configCenterValue = Utils.findRequiredViewAsType(source, R.id.config_value_center_tv, "field 'configCenterValue'", TextView.class);
    target.carFaceImage = Utils.findRequiredViewAsType(source, R.id.all_car_face_iv, "field 'carFaceImage'", ImageView.class);
    target.carButtomImage = Utils.findRequiredViewAsType(source, R.id.car_image_buttom_iv, "field 'carButtomImage'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.car_config_image_ll, "field 'imageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.configItem = null;
    target.configValue = null;
    target.configCenterValue = null;
    target.carFaceImage = null;
    target.carButtomImage = null;
    target.imageLayout = null;

    // Clearing target last marks this binding as spent for the null check above.
    this.target = null;
  }
}
