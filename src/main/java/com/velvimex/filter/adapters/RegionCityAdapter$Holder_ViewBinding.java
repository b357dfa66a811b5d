/*
 * Wires the check icon and name text of a RegionCityAdapter.Holder to views found in the row, and
 * unbind releases them. The constructor must run before the holder's views are used, and unbind
 * may run only once.
 */
package com.velvimex.filter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.filter.R;

public class RegionCityAdapter$Holder_ViewBinding implements Unbinder {
  private RegionCityAdapter.Holder target;

  public RegionCityAdapter$Holder_ViewBinding(RegionCityAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found has another type, and
    // the message names the field.
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.gather_left_check_iv, "field 'mLeftIv'", ImageView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.gather_rigth_name_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RegionCityAdapter.Holder target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIv = null;
    target.mRightTv = null;
  }
}
