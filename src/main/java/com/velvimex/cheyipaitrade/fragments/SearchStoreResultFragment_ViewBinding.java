/*
 * ButterKnife-style binder. Its constructor looks up store_search_list_xrv in the source view and
 * assigns it to the fragment's field, and unbind clears that field once.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class SearchStoreResultFragment_ViewBinding implements Unbinder {
  private SearchStoreResultFragment target;

  public SearchStoreResultFragment_ViewBinding(SearchStoreResultFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is missing or is not an XRecyclerView.
    target.store_search_list_xrv = Utils.findRequiredViewAsType(source, R.id.store_search_list_xrv, "field 'store_search_list_xrv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchStoreResultFragment target = this.target;
    // A second call to unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_search_list_xrv = null;
  }
}
