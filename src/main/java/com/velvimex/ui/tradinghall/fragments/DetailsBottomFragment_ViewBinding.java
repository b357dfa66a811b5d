/*
 * Connects the fragment's four annotated fields to their views. The constructor looks up each id
 * in the source view and assigns it to the target; unbind sets those fields to null and then drops
 * the target.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.ui.R;

public class DetailsBottomFragment_ViewBinding<T extends DetailsBottomFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DetailsBottomFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so the
    // layout must contain all four views.
    target.btn_cjjl = Utils.findRequiredViewAsType(source, R.id.btn_cjjl, "field 'btn_cjjl'", Button.class);
    target.btn_zhi = Utils.findRequiredViewAsType(source, R.id.btn_zhi, "field 'btn_zhi'", Button.class);
    target.btn_chujia = Utils.findRequiredViewAsType(source, R.id.btn_chujia, "field 'btn_chujia'", Button.class);
    target.view_shuxian = Utils.findRequiredView(source, R.id.view_shuxian, "field 'view_shuxian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_cjjl = null;
    target.btn_zhi = null;
    target.btn_chujia = null;
    target.view_shuxian = null;

    this.target = null;
  }
}
