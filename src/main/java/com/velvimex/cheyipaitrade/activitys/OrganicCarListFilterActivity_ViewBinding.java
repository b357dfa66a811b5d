/*
 * Binds five view fields of the organic car list filter activity by id and nulls them on unbind.
 * With one argument the lookup root is the window's decor view, so the layout must already be in
 * place.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.widgets.CarCountView;

public class OrganicCarListFilterActivity_ViewBinding implements Unbinder {
  private OrganicCarListFilterActivity target;

  public OrganicCarListFilterActivity_ViewBinding(OrganicCarListFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganicCarListFilterActivity_ViewBinding(OrganicCarListFilterActivity target, View source) {
    this.target = target;

    target.organic_up = Utils.findRequiredViewAsType(source, R.id.organic_up, "field 'organic_up'", LinearLayout.class);
    // The field organic_hall_xrv is filled from the view with id organic_hall_hrv, so renaming
    // either side means changing this line too.
    target.organic_hall_xrv = Utils.findRequiredViewAsType(source, R.id.organic_hall_hrv, "field 'organic_hall_xrv'", XRecyclerView.class);
    target.organic_default_iv = Utils.findRequiredViewAsType(source, R.id.organic_default_iv, "field 'organic_default_iv'", ImageView.class);
    target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'", LinearLayout.class);
    // The count view is cast to the custom CarCountView type, so a plain view at this id would
    // make the lookup throw.
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", CarCountView.class);
  }

  @Override
  public void unbind() {
    OrganicCarListFilterActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organic_up = null;
    target.organic_hall_xrv = null;
    target.organic_default_iv = null;
    target.organic_empty_layout = null;
    target.find_count_tv = null;
  }
}
