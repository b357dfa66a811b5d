/*
 * Generated ButterKnife binding that looks up the recycler view in the inflated layout and stores
 * it in the fragment. unbind clears it.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class HomeStoreListFragment_ViewBinding implements Unbinder {
  private HomeStoreListFragment target;

  public HomeStoreListFragment_ViewBinding(HomeStoreListFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or the view is not an XRecyclerView.
    target.shop_list_xrv = Utils.findRequiredViewAsType(source, R.id.shop_list_xrv, "field 'shop_list_xrv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeStoreListFragment target = this.target;
    // Makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_list_xrv = null;
  }
}
