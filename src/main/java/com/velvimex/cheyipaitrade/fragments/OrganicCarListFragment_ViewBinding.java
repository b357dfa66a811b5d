/*
 * ButterKnife binder for OrganicCarListFragment. The constructor finds eight views in the inflated
 * layout by id and assigns them to the fragment's fields, among them the list, a count text, the
 * empty and no-permission layouts, an image and a BridgeWebView. unbind nulls the same eight
 * fields, so those views can no longer be used from the fragment afterwards.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.widgets.TradingHallEmptyLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class OrganicCarListFragment_ViewBinding implements Unbinder {
  private OrganicCarListFragment target;

  /**
   * The views must be present in source with the declared types; findRequiredViewAsType throws
   * with the field name when an id is missing or the type differs.
   */
  public OrganicCarListFragment_ViewBinding(OrganicCarListFragment target, View source) {
    this.target = target;

    target.organic_up = Utils.findRequiredViewAsType(source, R.id.organic_up, "field 'organic_up'", LinearLayout.class);
    target.organic_hall_xrv = Utils.findRequiredViewAsType(source, R.id.organic_hall_xrv, "field 'organic_hall_xrv'", XRecyclerView.class);
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", TextView.class);
    target.none_list_layout = Utils.findRequiredViewAsType(source, R.id.none_list_layout, "field 'none_list_layout'", RelativeLayout.class);
    // The empty layout is bound as the custom TradingHallEmptyLayout type, so the layout must
    // declare that class for this id.
    target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'", TradingHallEmptyLayout.class);
    target.no_permission_layout = Utils.findRequiredViewAsType(source, R.id.no_permission_layout, "field 'no_permission_layout'", RelativeLayout.class);
    target.organic_default_iv = Utils.findRequiredViewAsType(source, R.id.organic_default_iv, "field 'organic_default_iv'", ImageView.class);
    target.organic_carlist_wv = Utils.findRequiredViewAsType(source, R.id.organic_carlist_wv, "field 'organic_carlist_wv'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    OrganicCarListFragment target = this.target;
    // Guards against a second call: once the target is null, calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organic_up = null;
    target.organic_hall_xrv = null;
    target.find_count_tv = null;
    target.none_list_layout = null;
    target.organic_empty_layout = null;
    target.no_permission_layout = null;
    target.organic_default_iv = null;
    target.organic_carlist_wv = null;
  }
}
