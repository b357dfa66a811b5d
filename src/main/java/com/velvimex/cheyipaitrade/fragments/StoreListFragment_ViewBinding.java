/*
 * Binds the single list view field of a StoreListFragment from its layout, requiring a view with
 * that id and class, and clears it on the first unbind; a repeated unbind throws.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.shop_list_xrv = Utils.findRequiredViewAsType(source, R.id.shop_list_xrv, "field 'shop_list_xrv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_list_xrv = null;
  }
}
