/*
 * Binds eight view fields of the room car list activity by id under a root view and nulls all
 * eight on unbind. Several ids match the filter list binder, including the empty layout and the
 * count view. A top message card with a close image and an empty-state image and text are added on
 * top of those.
 */
package com.velvimex.cheyipaitrade.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.widgets.CarCountView;

public class RoomCarListActivity_ViewBinding implements Unbinder {
  private RoomCarListActivity target;

  public RoomCarListActivity_ViewBinding(RoomCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomCarListActivity_ViewBinding(RoomCarListActivity target, View source) {
    this.target = target;

    target.organic_up = Utils.findRequiredViewAsType(source, R.id.organic_up, "field 'organic_up'", LinearLayout.class);
    // As in the filter list, the id organic_hall_hrv feeds the field named organic_hall_xrv.
    target.organic_hall_xrv = Utils.findRequiredViewAsType(source, R.id.organic_hall_hrv, "field 'organic_hall_xrv'", XRecyclerView.class);
    target.organic_empty_layout = Utils.findRequiredViewAsType(source, R.id.organic_empty_layout, "field 'organic_empty_layout'", LinearLayout.class);
    target.find_count_tv = Utils.findRequiredViewAsType(source, R.id.find_count_tv, "field 'find_count_tv'", CarCountView.class);
    target.topMsgCloseIv = Utils.findRequiredViewAsType(source, R.id.top_msg_close_iv, "field 'topMsgCloseIv'", ImageView.class);
    // The top message container is typed as a CardView, so the layout must use that class or a
    // subclass at this id.
    target.topMsgLl = Utils.findRequiredViewAsType(source, R.id.top_msg_ll, "field 'topMsgLl'", CardView.class);
    target.organic_empty_iv = Utils.findRequiredViewAsType(source, R.id.organic_empty_iv, "field 'organic_empty_iv'", ImageView.class);
    target.organic_default_tv = Utils.findRequiredViewAsType(source, R.id.organic_default_tv, "field 'organic_default_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomCarListActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a new bound field has to be added in both
    // places.
    target.organic_up = null;
    target.organic_hall_xrv = null;
    target.organic_empty_layout = null;
    target.find_count_tv = null;
    target.topMsgCloseIv = null;
    target.topMsgLl = null;
    target.organic_empty_iv = null;
    target.organic_default_tv = null;
  }
}
