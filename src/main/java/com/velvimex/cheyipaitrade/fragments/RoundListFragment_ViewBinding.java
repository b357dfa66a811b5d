/*
 * Connects `RoundListFragment`'s five view fields to views in its layout and clears them again.
 * The constructor looks up each id under `source` and stores the result in the matching field.
 * `unbind` nulls the same fields and can run only once.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.core.base.recycler.XRecyclerView;
import com.velvimex.cheyipaitrade.R;

public class RoundListFragment_ViewBinding implements Unbinder {
    private RoundListFragment target;

    /**
     * `findRequiredViewAsType` throws if a view is missing or of the wrong type, so the layout
     * must contain all five ids.
     */
    public RoundListFragment_ViewBinding(RoundListFragment target, View source) {
        this.target = target;

        target.date_radio_group = Utils.findRequiredViewAsType(source, R.id.date_radio_group, "field 'date_radio_group'", RadioGroup.class);
        target.hall_round_xrv = Utils.findRequiredViewAsType(source, R.id.hall_round_xrv, "field 'hall_round_xrv'", XRecyclerView.class);
        target.trading_hall_empty_layout = Utils.findRequiredViewAsType(source, R.id.trading_hall_empty_layout, "field 'trading_hall_empty_layout'", LinearLayout.class);
        target.look_history_tv = Utils.findRequiredViewAsType(source, R.id.look_history_tv, "field 'look_history_tv'", TextView.class);
        target.round_html_fl = Utils.findRequiredViewAsType(source, R.id.round_html_fl, "field 'round_html_fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RoundListFragment target = this.target;
        // A second `unbind` throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference, so the fragment holds no views after unbinding.
        target.date_radio_group = null;
        target.hall_round_xrv = null;
        target.trading_hall_empty_layout = null;
        target.look_history_tv = null;
        target.round_html_fl = null;
    }
}
