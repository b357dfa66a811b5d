/*
 * Binds nine views of SearchCarResultFragment from the inflated layout to its fields, and clears
 * them again; ButterKnife.bind in the fragment's init creates it. Each lookup fails when an id is
 * missing or of another type, naming the field in its message.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SearchCarResultFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private SearchCarResultFragment target;

  /**
   * source is the fragment's content view; each id is looked up there and cast to the field's
   * type.
   */
  public SearchCarResultFragment_ViewBinding(SearchCarResultFragment target, View source) {
    this.target = target;

    target.search_car_list_xrv = Utils.findRequiredViewAsType(source, R.id.search_car_list_xrv, "field 'search_car_list_xrv'", XRecyclerView.class);
    target.search_result_listcar_flyt = Utils.findRequiredViewAsType(source, R.id.search_result_listcar_flyt, "field 'search_result_listcar_flyt'", FrameLayout.class);
    target.search_result_add_subscribe_tv = Utils.findRequiredViewAsType(source, R.id.search_result_add_subscribe_tv, "field 'search_result_add_subscribe_tv'", TextView.class);
    target.search_result_empty_llyt = Utils.findRequiredViewAsType(source, R.id.search_result_empty_llyt, "field 'search_result_empty_llyt'", LinearLayout.class);
    target.car_search_result_recommend_title_tv = Utils.findRequiredViewAsType(source, R.id.car_search_result_recommend_title_tv, "field 'car_search_result_recommend_title_tv'", TextView.class);
    target.car_search_result_recommand_flyt = Utils.findRequiredViewAsType(source, R.id.car_search_result_recommand_flyt, "field 'car_search_result_recommand_flyt'", FrameLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctlTitle, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.car_search_result_recommend_title_llyt = Utils.findRequiredViewAsType(source, R.id.car_search_result_recommend_title_llyt, "field 'car_search_result_recommend_title_llyt'", LinearLayout.class);
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", TextView.class);
  }

  /**
   * Nulls the same nine fields the constructor filled, so the fragment holds no views afterwards.
   */
  @Override
  public void unbind() {
    SearchCarResultFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_car_list_xrv = null;
    target.search_result_listcar_flyt = null;
    target.search_result_add_subscribe_tv = null;
    target.search_result_empty_llyt = null;
    target.car_search_result_recommend_title_tv = null;
    target.car_search_result_recommand_flyt = null;
    target.ctlTitle = null;
    target.car_search_result_recommend_title_llyt = null;
    target.find_count_tv = null;
  }
}
