/*
 * Wires a NewRegionCityAdapter.Holder to its row view. The constructor finds the check image and
 * the name text by id in the given view and stores them in the holder's fields, and unbind sets
 * those fields to null.
 */
package com.velvimex.filter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class NewRegionCityAdapter$Holder_ViewBinding implements Unbinder {
  private NewRegionCityAdapter.Holder target;

  public NewRegionCityAdapter$Holder_ViewBinding(NewRegionCityAdapter.Holder target, View source) {
    this.target = target;

    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.gather_left_check_iv, "field 'mLeftIv'", ImageView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.gather_rigth_name_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRegionCityAdapter.Holder target = this.target;
    // The target reference is cleared on the first call, so any later unbind throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIv = null;
    target.mRightTv = null;
  }
}
