/*
 * Assigns the four view fields of a StoreFocusListFragment from its layout and releases them on
 * unbind. Each lookup requires the view to exist with the given id and class, and unbind nulls the
 * fields so the fragment no longer holds the views.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class StoreFocusListFragment_ViewBinding implements Unbinder {
  private StoreFocusListFragment target;

  public StoreFocusListFragment_ViewBinding(StoreFocusListFragment target, View source) {
    this.target = target;

    target.shop_focus_list_xrv = Utils.findRequiredViewAsType(source, R.id.shop_focus_list_xrv, "field 'shop_focus_list_xrv'", XRecyclerView.class);
    target.shop_focus_recommend_xrv = Utils.findRequiredViewAsType(source, R.id.shop_focus_recommend_xrv, "field 'shop_focus_recommend_xrv'", XRecyclerView.class);
    target.shop_focus_recommend_llyt = Utils.findRequiredViewAsType(source, R.id.shop_focus_recommend_llyt, "field 'shop_focus_recommend_llyt'", LinearLayout.class);
    target.recommend_title_llyt = Utils.findRequiredViewAsType(source, R.id.recommend_title_llyt, "field 'recommend_title_llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreFocusListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_focus_list_xrv = null;
    target.shop_focus_recommend_xrv = null;
    target.shop_focus_recommend_llyt = null;
    target.recommend_title_llyt = null;
  }
}
