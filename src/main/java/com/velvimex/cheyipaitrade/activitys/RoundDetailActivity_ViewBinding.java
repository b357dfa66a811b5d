/*
 * Binds eighteen view fields of the round detail activity and nulls each of them on unbind. They
 * run from the refresh layout and app bar parts down to the car list, the empty layout and the
 * scroll view. The one-argument constructor searches under the window's decor view, while the
 * two-argument form takes any root view.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;

public class RoundDetailActivity_ViewBinding implements Unbinder {
  private RoundDetailActivity target;

  public RoundDetailActivity_ViewBinding(RoundDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view, so lookups cover the whole
    // window content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RoundDetailActivity_ViewBinding(RoundDetailActivity target, View source) {
    this.target = target;

    // Every lookup here throws if its id is absent or its view has the wrong type, so the layout
    // must contain all eighteen ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.mat_toolbar = Utils.findRequiredViewAsType(source, R.id.mat_toolbar, "field 'mat_toolbar'", MaterialToolbar.class);
    // This one uses findRequiredView without a type, so the field gets a plain View and any view
    // class is accepted at this id.
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.round_detail_share_iv = Utils.findRequiredViewAsType(source, R.id.round_detail_share_iv, "field 'round_detail_share_iv'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tv_round_name = Utils.findRequiredViewAsType(source, R.id.tv_round_name, "field 'tv_round_name'", TextView.class);
    // The id keeps its mixed-case spelling tv_address_ModeName_carcount, and the lookup must match
    // it exactly.
    target.tvAddressModeNameCarcount = Utils.findRequiredViewAsType(source, R.id.tv_address_ModeName_carcount, "field 'tvAddressModeNameCarcount'", TextView.class);
    target.roundDeposit_tv = Utils.findRequiredViewAsType(source, R.id.roundDeposit_tv, "field 'roundDeposit_tv'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    // The field is typed as ImageView, so an image view must sit at open_reminder_tv.
    target.openReminderTv = Utils.findRequiredViewAsType(source, R.id.open_reminder_tv, "field 'openReminderTv'", ImageView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvAuctionRule = Utils.findRequiredViewAsType(source, R.id.tv_auction_rule, "field 'tvAuctionRule'", TextView.class);
    target.roundcar_xrv = Utils.findRequiredViewAsType(source, R.id.roundcar_xrv, "field 'roundcar_xrv'", XRecyclerView.class);
    target.trading_hall_empty_layout = Utils.findRequiredViewAsType(source, R.id.trading_hall_empty_layout, "field 'trading_hall_empty_layout'", RelativeLayout.class);
    target.round_detail_scroll_view = Utils.findRequiredViewAsType(source, R.id.round_detail_scroll_view, "field 'round_detail_scroll_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RoundDetailActivity target = this.target;
    // Once target is cleared, a repeat unbind throws rather than nulling fields of a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eighteen fields the constructor set, in the same order.
    target.smartRefreshLayout = null;
    target.app_bar_layout = null;
    target.mat_toolbar = null;
    target.fake_status_bar = null;
    target.tvTitle = null;
    target.iv_back = null;
    target.round_detail_share_iv = null;
    target.ivLogo = null;
    target.tv_round_name = null;
    target.tvAddressModeNameCarcount = null;
    target.roundDeposit_tv = null;
    target.tvStartTime = null;
    target.openReminderTv = null;
    target.llStatus = null;
    target.tvAuctionRule = null;
    target.roundcar_xrv = null;
    target.trading_hall_empty_layout = null;
    target.round_detail_scroll_view = null;
  }
}
