/*
 * Finds twelve required views in a HomeRecommendCarFragment layout and stores them in the
 * fragment's fields, which unbind later sets back to null.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the views of the recommend fragment. There are no click listeners, so unbind only clears
 * the fields.
 */
public class HomeRecommendCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null here to reject a second call.
   */
  private HomeRecommendCarFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has a different type. A layout
   * change that drops or retypes any of these views therefore fails here, before the fragment uses
   * them.
   */
  public HomeRecommendCarFragment_ViewBinding(HomeRecommendCarFragment target, View source) {
    this.target = target;

    target.homeRecommendXrv = Utils.findRequiredViewAsType(source, R.id.home_recommend_xrv, "field 'homeRecommendXrv'", XRecyclerView.class);
    // The view under ll_more must be a NestedScrollView in the layout, and the one under ll_empty
    // a LinearLayout.
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", NestedScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.home_car_message_tv = Utils.findRequiredViewAsType(source, R.id.home_car_message_tv, "field 'home_car_message_tv'", TextView.class);
    target.look_more_tv = Utils.findRequiredViewAsType(source, R.id.look_more_tv, "field 'look_more_tv'", TextView.class);
    target.txt_custom__empty = Utils.findRequiredViewAsType(source, R.id.txt_custom__empty, "field 'txt_custom__empty'", TextView.class);
    target.recommend_store_tv = Utils.findRequiredViewAsType(source, R.id.recommend_store_tv, "field 'recommend_store_tv'", TextView.class);
    target.new_user_tv = Utils.findRequiredViewAsType(source, R.id.new_user_tv, "field 'new_user_tv'", TextView.class);
    // home_round_banner must be an XBanner. The last three ids need only be RecyclerView types,
    // unlike the XRecyclerView required for homeRecommendXrv.
    target.home_round_banner = Utils.findRequiredViewAsType(source, R.id.home_round_banner, "field 'home_round_banner'", XBanner.class);
    target.store_rv = Utils.findRequiredViewAsType(source, R.id.store_rv, "field 'store_rv'", RecyclerView.class);
    target.home_round_rv = Utils.findRequiredViewAsType(source, R.id.home_round_rv, "field 'home_round_rv'", RecyclerView.class);
    target.rookie_rv = Utils.findRequiredViewAsType(source, R.id.rookie_rv, "field 'rookie_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendCarFragment target = this.target;
    // A second unbind throws IllegalStateException instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecommendXrv = null;
    target.ll_more = null;
    target.ll_empty = null;
    target.home_car_message_tv = null;
    target.look_more_tv = null;
    target.txt_custom__empty = null;
    target.recommend_store_tv = null;
    target.new_user_tv = null;
    target.home_round_banner = null;
    target.store_rv = null;
    target.home_round_rv = null;
    target.rookie_rv = null;
  }
}
