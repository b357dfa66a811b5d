/*
 * Wires a CarAppearanceFragment to its five views and later clears them. The constructor looks
 * each view up by id under source and assigns it to the matching field of the fragment, and unbind
 * nulls those fields.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class CarAppearanceFragment_ViewBinding<T extends CarAppearanceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CarAppearanceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is absent under source or its view has a different class, findRequiredViewAsType
    // throws IllegalStateException naming the field.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.car_picture_appear_gridview, "field 'gridview'", GridView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.car_picture_app_big_vp, "field 'vp'", ViewPager.class);
    target.emptyLlyt = Utils.findRequiredViewAsType(source, R.id.car_picture_appear_empty_llyt, "field 'emptyLlyt'", LinearLayout.class);
    target.noNetWorkLlyt = Utils.findRequiredViewAsType(source, R.id.car_appear_no_net_work_llyt, "field 'noNetWorkLlyt'", LinearLayout.class);
    target.loadAgainBtn = Utils.findRequiredViewAsType(source, R.id.car_appear_loading_again_btn, "field 'loadAgainBtn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.vp = null;
    target.emptyLlyt = null;
    target.noNetWorkLlyt = null;
    target.loadAgainBtn = null;

    this.target = null;
  }
}
