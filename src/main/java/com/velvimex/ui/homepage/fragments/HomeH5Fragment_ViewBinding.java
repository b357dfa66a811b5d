/*
 * Binds HomeH5Fragment's view fields from the given root and routes clicks on the suspension image
 * to target.onViewClicked through a debouncing listener. The clicked view is kept in a field so
 * that unbind can detach its listener after clearing every bound field. Calling unbind twice
 * throws IllegalStateException.
 */
package com.velvimex.ui.homepage.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class HomeH5Fragment_ViewBinding implements Unbinder {
  private HomeH5Fragment target;

  private View view7f090388;

  public HomeH5Fragment_ViewBinding(final HomeH5Fragment target, View source) {
    this.target = target;

    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.container_home_flly, "field 'flContainer'", FrameLayout.class);
    target.home_newperson_gift_llyt = Utils.findRequiredViewAsType(source, R.id.home_newperson_gift_llyt, "field 'home_newperson_gift_llyt'", LinearLayout.class);
    View view;
    // The single lookup serves both the field and the click handler, so a missing id fails with a
    // message that names both.
    view = Utils.findRequiredView(source, R.id.newperson_suspension_iv, "field 'newperson_suspension_iv' and method 'onViewClicked'");
    target.newperson_suspension_iv = Utils.castView(view, R.id.newperson_suspension_iv, "field 'newperson_suspension_iv'", ImageView.class);
    view7f090388 = view;
    // The debouncing listener drops a click that arrives right after a previous one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_newperson_couponTotal = Utils.findRequiredViewAsType(source, R.id.tv_newperson_couponTotal, "field 'tv_newperson_couponTotal'", TextView.class);
    target.car_msg_tv = Utils.findRequiredViewAsType(source, R.id.car_msg_tv, "field 'car_msg_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.flContainer = null;
    target.home_newperson_gift_llyt = null;
    target.newperson_suspension_iv = null;
    target.tv_newperson_couponTotal = null;
    target.car_msg_tv = null;

    // The saved reference is used because the target's field has just been cleared.
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
  }
}
