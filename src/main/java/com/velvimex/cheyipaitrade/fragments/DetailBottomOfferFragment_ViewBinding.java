/*
 * Connects the views of a DetailBottomOfferFragment's inflated layout to that fragment's fields
 * and later clears them again. The constructor looks up 31 view ids under the given root and
 * assigns each one, checked as LinearLayout, TextView or ImageView, to the field of the same name.
 * unbind first drops the stored fragment reference and then nulls every one of those fields. The
 * constructor needs a root view that already contains every id. unbind works once only: a second
 * call finds the reference gone and throws.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvimex.cheyipaitrade.R;

/**
 * A non-null target marks the binding as live. unbind sets it to null, which is what makes a
 * repeated unbind detectable.
 */
public class DetailBottomOfferFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. unbind reads it back so it can clear the same
     * instance.
     */
    private DetailBottomOfferFragment target;

    /**
     * Each lookup below throws IllegalStateException if its id is not found under source. It also
     * throws that exception if the view found there is not of the requested class. So removing or
     * retyping one of these views in the layout makes binding fail here, not at a later use.
     */
    public DetailBottomOfferFragment_ViewBinding(DetailBottomOfferFragment target, View source) {
        this.target = target;

        // The quoted text is used only to build the exception message. It should keep naming the
        // field if the field is renamed, or failures will point at the wrong member.
        target.car_detail_bottom_offer_llty = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_offer_llty, "field 'car_detail_bottom_offer_llty'", LinearLayout.class);
        target.ll_bottom_float = Utils.findRequiredViewAsType(source, R.id.ll_bottom_float, "field 'll_bottom_float'", LinearLayout.class);
        target.detail_bottom_offer_btn_llyt = Utils.findRequiredViewAsType(source, R.id.detail_bottom_offer_btn_llyt, "field 'detail_bottom_offer_btn_llyt'", LinearLayout.class);
        // The history row container and its label are looked up separately. The fragment can then
        // toggle the row and change its text independently.
        target.car_bid_history_llyt = Utils.findRequiredViewAsType(source, R.id.car_bid_history_llyt, "field 'car_bid_history_llyt'", LinearLayout.class);
        target.car_bid_history_tv = Utils.findRequiredViewAsType(source, R.id.car_bid_history_tv, "field 'car_bid_history_tv'", TextView.class);
        target.car_auto_bid_tv = Utils.findRequiredViewAsType(source, R.id.car_auto_bid_tv, "field 'car_auto_bid_tv'", TextView.class);
        target.car_offer_status_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_status_tv, "field 'car_offer_status_tv'", TextView.class);
        target.car_detail_bottom_offter_btn_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_offter_btn_llyt, "field 'car_detail_bottom_offter_btn_llyt'", LinearLayout.class);
        target.car_detail_bottom_offter_bussiness_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_offter_bussiness_llyt, "field 'car_detail_bottom_offter_bussiness_llyt'", LinearLayout.class);
        target.car_offer_small_tip_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_small_tip_tv, "field 'car_offer_small_tip_tv'", TextView.class);
        // This group of left-side status views is bound one by one. Each must exist in the layout
        // even if the fragment only shows some of them for a given state.
        target.detail_offer_status_left_baseprice_llyt = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_baseprice_llyt, "field 'detail_offer_status_left_baseprice_llyt'", LinearLayout.class);
        target.detail_offer_status_left_finalprice_llyt = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_finalprice_llyt, "field 'detail_offer_status_left_finalprice_llyt'", LinearLayout.class);
        target.detail_offer_status_left_priorityoffer_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_priorityoffer_tv, "field 'detail_offer_status_left_priorityoffer_tv'", TextView.class);
        target.detail_offer_status_left_finalprice_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_finalprice_tv, "field 'detail_offer_status_left_finalprice_tv'", TextView.class);
        target.detail_offer_status_left_llyt = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_llyt, "field 'detail_offer_status_left_llyt'", LinearLayout.class);
        target.detail_offer_price_icon_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_price_icon_tv, "field 'detail_offer_price_icon_tv'", TextView.class);
        target.detail_offer_price_over_icon_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_price_over_icon_tv, "field 'detail_offer_price_over_icon_tv'", TextView.class);
        target.detail_offer_status_left_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_tip_tv, "field 'detail_offer_status_left_tip_tv'", TextView.class);
        target.detail_offer_status_left_price_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_price_tv, "field 'detail_offer_status_left_price_tv'", TextView.class);
        target.detail_offer_status_left_baseprice_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_left_baseprice_tv, "field 'detail_offer_status_left_baseprice_tv'", TextView.class);
        target.detail_offer_right_inquiry_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_right_inquiry_tip_tv, "field 'detail_offer_right_inquiry_tip_tv'", TextView.class);
        target.detail_offer_status_right_tip_tv = Utils.findRequiredViewAsType(source, R.id.detail_offer_status_right_tip_tv, "field 'detail_offer_status_right_tip_tv'", TextView.class);
        target.car_bid_cost_rule_llyt = Utils.findRequiredViewAsType(source, R.id.car_bid_cost_rule_llyt, "field 'car_bid_cost_rule_llyt'", LinearLayout.class);
        // The frozen-tip container, its text, the remaining-time text and the close icon are bound
        // as separate fields. Each has to be present under source for binding to succeed.
        target.car_detail_bottom_frozen_tip_llyt = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_frozen_tip_llyt, "field 'car_detail_bottom_frozen_tip_llyt'", LinearLayout.class);
        target.car_detail_bottom_frozen_tip_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_frozen_tip_tv, "field 'car_detail_bottom_frozen_tip_tv'", TextView.class);
        target.car_detail_bottom_timeout_lefttime_tv = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_timeout_lefttime_tv, "field 'car_detail_bottom_timeout_lefttime_tv'", TextView.class);
        // This is the only lookup requested as ImageView. Changing this widget in the XML to a
        // class that is not an ImageView makes the constructor throw.
        target.car_detail_bottom_frozen_tip_close_iv = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom_frozen_tip_close_iv, "field 'car_detail_bottom_frozen_tip_close_iv'", ImageView.class);
        // The last four lookups fill the business-offer block. They follow the same rule: every id
        // must resolve or the whole binding fails.
        target.car_offer_bussiness_llyt = Utils.findRequiredViewAsType(source, R.id.car_offer_bussiness_llyt, "field 'car_offer_bussiness_llyt'", LinearLayout.class);
        target.car_offer_bussiness_status_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_bussiness_status_tv, "field 'car_offer_bussiness_status_tv'", TextView.class);
        target.car_offer_bussiness_small_tip_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_bussiness_small_tip_tv, "field 'car_offer_bussiness_small_tip_tv'", TextView.class);
        target.car_offer_bussiness_auctionprice_tv = Utils.findRequiredViewAsType(source, R.id.car_offer_bussiness_auctionprice_tv, "field 'car_offer_bussiness_auctionprice_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first so the field can be cleared before the loop of
        // assignments. The clearing below still reaches the right fragment.
        DetailBottomOfferFragment target = this.target;
        // Guards against a double unbind. The second call sees the null set below and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later assignment failed, this binding would
        // already count as released.
        this.target = null;

        // After this point every bound field on the fragment is null. Fragment code that reads any
        // of them after unbind gets a NullPointerException unless it checks first.
        target.car_detail_bottom_offer_llty = null;
        target.ll_bottom_float = null;
        target.detail_bottom_offer_btn_llyt = null;
        target.car_bid_history_llyt = null;
        target.car_bid_history_tv = null;
        target.car_auto_bid_tv = null;
        target.car_offer_status_tv = null;
        target.car_detail_bottom_offter_btn_llyt = null;
        target.car_detail_bottom_offter_bussiness_llyt = null;
        target.car_offer_small_tip_tv = null;
        target.detail_offer_status_left_baseprice_llyt = null;
        target.detail_offer_status_left_finalprice_llyt = null;
        target.detail_offer_status_left_priorityoffer_tv = null;
        target.detail_offer_status_left_finalprice_tv = null;
        target.detail_offer_status_left_llyt = null;
        target.detail_offer_price_icon_tv = null;
        target.detail_offer_price_over_icon_tv = null;
        target.detail_offer_status_left_tip_tv = null;
        target.detail_offer_status_left_price_tv = null;
        target.detail_offer_status_left_baseprice_tv = null;
        target.detail_offer_right_inquiry_tip_tv = null;
        target.detail_offer_status_right_tip_tv = null;
        target.car_bid_cost_rule_llyt = null;
        target.car_detail_bottom_frozen_tip_llyt = null;
        target.car_detail_bottom_frozen_tip_tv = null;
        target.car_detail_bottom_timeout_lefttime_tv = null;
        target.car_detail_bottom_frozen_tip_close_iv = null;
        target.car_offer_bussiness_llyt = null;
        target.car_offer_bussiness_status_tv = null;
        target.car_offer_bussiness_small_tip_tv = null;
        // This list must stay in step with the constructor. A field bound above but missing here
        // keeps its view reachable from the fragment after unbind.
        target.car_offer_bussiness_auctionprice_tv = null;
    }
}
