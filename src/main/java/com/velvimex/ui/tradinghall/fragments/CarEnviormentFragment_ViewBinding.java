/*
 * Looks up the five views of CarEnviormentFragment by id in the given source view, stores them on
 * the target, and clears them again on unbind.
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

public class CarEnviormentFragment_ViewBinding<T extends CarEnviormentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CarEnviormentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must hold all five views.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.car_picture_enviorment_gridview, "field 'gridview'", GridView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.car_picture_env_big_vp, "field 'vp'", ViewPager.class);
    target.emptyLlyt = Utils.findRequiredViewAsType(source, R.id.car_picture_basic_empty_llyt, "field 'emptyLlyt'", LinearLayout.class);
    target.noNetWorkLlyt = Utils.findRequiredViewAsType(source, R.id.car_envir_no_net_work_llyt, "field 'noNetWorkLlyt'", LinearLayout.class);
    target.loadAgainBtn = Utils.findRequiredViewAsType(source, R.id.car_envir_loading_again_btn, "field 'loadAgainBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.vp = null;
    target.emptyLlyt = null;
    target.noNetWorkLlyt = null;
    target.loadAgainBtn = null;

    // Drops the fragment reference so the binding no longer holds it.
    this.target = null;
  }
}
