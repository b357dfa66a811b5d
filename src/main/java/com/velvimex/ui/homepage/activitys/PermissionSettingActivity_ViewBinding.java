/*
 * Fills the five view fields of PermissionSettingActivity by id from a root view and nulls them
 * again on unbind. findRequiredViewAsType fails when a view is missing or of the wrong class, and
 * its message names the field being bound.
 */
package com.velvimex.ui.homepage.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target, View source) {
    this.target = target;

    target.setting_location_set_tv = Utils.findRequiredViewAsType(source, R.id.setting_location_set_tv, "field 'setting_location_set_tv'", TextView.class);
    target.setting_notification_set_tv = Utils.findRequiredViewAsType(source, R.id.setting_notification_set_tv, "field 'setting_notification_set_tv'", TextView.class);
    target.setting_camera_set_tv = Utils.findRequiredViewAsType(source, R.id.setting_camera_set_tv, "field 'setting_camera_set_tv'", TextView.class);
    target.setting_album_set_tv = Utils.findRequiredViewAsType(source, R.id.setting_album_set_tv, "field 'setting_album_set_tv'", TextView.class);
    target.setting_persoanl_switch = Utils.findRequiredViewAsType(source, R.id.setting_persoanl_switch, "field 'setting_persoanl_switch'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // Unbind works only once, because the target is cleared first and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity after unbind.
    target.setting_location_set_tv = null;
    target.setting_notification_set_tv = null;
    target.setting_camera_set_tv = null;
    target.setting_album_set_tv = null;
    target.setting_persoanl_switch = null;
  }
}
