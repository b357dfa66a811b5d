/*
 * Assigns a GatherStoreFragment's list, centre letter text view and letter sidebar from the source
 * view by resource id, and nulls those three fields in unbind. unbind clears its own target first,
 * so a second call throws IllegalStateException.
 */
package com.velvimex.filter.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaicommon.base.views.SideBarLetter;
import com.velvimex.filter.R;
import com.velvimex.filter.view.GloriousRecyclerView;

public class GatherStoreFragment_ViewBinding implements Unbinder {
  private GatherStoreFragment target;

  public GatherStoreFragment_ViewBinding(GatherStoreFragment target, View source) {
    this.target = target;

    // The ids carry the same names as the R2.id values in the fragment's @BindView fields.
    // findRequiredViewAsType fails if a view is absent or has another type.
    target.gather_region_lv = Utils.findRequiredViewAsType(source, R.id.gather_region_lv, "field 'gather_region_lv'", GloriousRecyclerView.class);
    target.gather_region_center_letter_tv = Utils.findRequiredViewAsType(source, R.id.gather_region_center_letter_tv, "field 'gather_region_center_letter_tv'", TextView.class);
    target.gather_region_letter_sbl = Utils.findRequiredViewAsType(source, R.id.gather_region_letter_sbl, "field 'gather_region_letter_sbl'", SideBarLetter.class);
  }

  @Override
  public void unbind() {
    GatherStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields makes this binding single-use.
    this.target = null;

    target.gather_region_lv = null;
    target.gather_region_center_letter_tv = null;
    target.gather_region_letter_sbl = null;
  }
}
