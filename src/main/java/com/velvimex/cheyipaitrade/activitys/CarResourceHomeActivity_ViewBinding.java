/*
 * Binds CarResourceHomeActivity's view fields by id from a source view, and unbind clears them
 * again. The one-argument constructor uses the activity window's decor view as the source. Each
 * lookup throws if its id is missing or the view has another type, and the message names the
 * field.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class CarResourceHomeActivity_ViewBinding implements Unbinder {
  private CarResourceHomeActivity target;

  public CarResourceHomeActivity_ViewBinding(CarResourceHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarResourceHomeActivity_ViewBinding(CarResourceHomeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tabDirectLayout = Utils.findRequiredViewAsType(source, R.id.tab_direct_ll, "field 'tabDirectLayout'", LinearLayout.class);
    target.tabPlatformLayout = Utils.findRequiredViewAsType(source, R.id.tab_platform_ll, "field 'tabPlatformLayout'", LinearLayout.class);
    target.tabDirectText = Utils.findRequiredViewAsType(source, R.id.tab_direct_tv, "field 'tabDirectText'", TextView.class);
    target.tabPlatformText = Utils.findRequiredViewAsType(source, R.id.tab_platform_tv, "field 'tabPlatformText'", TextView.class);
    // The indicator fields are declared as plain View, so they are looked up without a type
    // conversion.
    target.tabDirectIndicator = Utils.findRequiredView(source, R.id.tab_direct_indicator, "field 'tabDirectIndicator'");
    target.tabPlatformIndicator = Utils.findRequiredView(source, R.id.tab_platform_indicator, "field 'tabPlatformIndicator'");
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.car_resource_fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CarResourceHomeActivity target = this.target;
    // unbind may run only once: target is nulled here, so a second call throws. The activity's
    // view fields are then nulled so it no longer refers to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabDirectLayout = null;
    target.tabPlatformLayout = null;
    target.tabDirectText = null;
    target.tabPlatformText = null;
    target.tabDirectIndicator = null;
    target.tabPlatformIndicator = null;
    target.fragmentContainer = null;
  }
}
