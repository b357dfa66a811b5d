/*
 * Connects the eight views of a DetailCostFragment's inflated layout to that fragment's fields and
 * later clears them. The constructor finds each id under the root view and checks its class.
 * unbind releases the fragment reference, then nulls those fields, and may be called once only.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

public class DetailCostFragment_ViewBinding implements Unbinder {
    private DetailCostFragment target;

    /**
     * Every lookup throws IllegalStateException if its id is missing or the view has another
     * class. The fragment's init and setCostData dereference these fields without null checks, so
     * binding must succeed first.
     */
    public DetailCostFragment_ViewBinding(DetailCostFragment target, View source) {
        this.target = target;

        target.car_detail_cost_title_rlyt = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_title_rlyt, "field 'car_detail_cost_title_rlyt'", RelativeLayout.class);
        target.car_detail_cost_detail_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_llyt, "field 'car_detail_cost_detail_llyt'", LinearLayout.class);
        target.car_detail_cost_detail_rv = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_detail_rv, "field 'car_detail_cost_detail_rv'", RecyclerView.class);
        target.car_user_defined_totalprice_tv = Utils.findRequiredViewAsType(source, R.id.car_user_defined_totalprice_tv, "field 'car_user_defined_totalprice_tv'", TextView.class);
        target.car_detail_bid_arrow_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_arrow_llyt, "field 'car_detail_bid_arrow_llyt'", LinearLayout.class);
        target.car_detail_cost_frozen_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_frozen_tv, "field 'car_detail_cost_frozen_tv'", TextView.class);
        target.car_detail_bid_arrow_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_bid_arrow_iv, "field 'car_detail_bid_arrow_iv'", ImageView.class);
        target.car_detail_cost_offer_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_cost_offer_tv, "field 'car_detail_cost_offer_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailCostFragment target = this.target;
        // A repeated unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the fragment's setCostData, setElementInit and onClick would dereference
        // nulls. They must not run once the binding is cleared.
        target.car_detail_cost_title_rlyt = null;
        target.car_detail_cost_detail_llyt = null;
        target.car_detail_cost_detail_rv = null;
        target.car_user_defined_totalprice_tv = null;
        target.car_detail_bid_arrow_llyt = null;
        target.car_detail_cost_frozen_tv = null;
        target.car_detail_bid_arrow_iv = null;
        target.car_detail_cost_offer_tv = null;
    }
}
