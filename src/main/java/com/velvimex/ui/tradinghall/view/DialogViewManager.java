/*
 * Builds the list of inflated pages for a bid dialog's pager. Layouts are chosen from a promise
 * state, a quotation flag and the screen name string passed at construction. Each page gets an
 * integer tag from 1 to 5 so callers can tell the pages apart. One list is cleared and refilled on
 * each call and returned by reference, so a list handed out earlier changes too. Pages are
 * appended in order: the setChengNuo page first when promiseState is -1, then either the two
 * quotation pages or the bid pages.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.velvimex.ui.R;

import java.util.ArrayList;
import java.util.List;

public class DialogViewManager {
    private View view_bid;
    private View view_auction;
    private View view_bid_pop;
    private View view_intelligent_quotation;
    private View view_intelligent_quotation_pop;
    private LayoutInflater inflater = null;
    /**
     * Shared output list; every public setter appends to it, so calling a setter directly adds
     * pages to whatever is already there.
     */
    List<View> views = null;
    private String layoutType;

    public DialogViewManager(Context context, String activityStr) {
            inflater = LayoutInflater.from(context);
        views = new ArrayList<>();
        layoutType = activityStr;
    }

    /**
     * Example: promiseState -1, isIntelligence 1 and layoutType "DetailsDialogActivity" give pages
     * tagged 1, 2, 3; promiseState 0 with isIntelligence 0 gives 4, 5.
     */
    public List<View> getViewPagerViews(int promiseState, int isIntelligence) {
        if (views != null) {
            views.clear();
        }
        if (promiseState == -1) {
            setChengNuo();
        }
        if (isIntelligence == 0) {//为零时为智能报价
            setZhi();
        } else {
            setBid();
        }
        return views;
    }

    /**
     * 只返回确认出价弹框
     */
    public List<View> getTallBidView() {
        if (views != null) {
            views.clear();
        }
        view_bid_pop = inflater.inflate(R.layout.view_bid_popdialog, null);
        view_bid_pop.setTag(3);
        views.add(view_bid_pop);
        return views;
    }

    public void setChengNuo() {//承诺函
        view_auction = inflater.inflate(R.layout.view_bid_chengnuo, null);
        view_auction.setTag(1);
        views.add(view_auction);
    }

    public void setBid() {//出价的View
        view_bid = inflater.inflate(R.layout.view_bid_chujia, null);
        view_bid.setTag(2);
        views.add(view_bid);
        if ("DetailsDialogActivity".equals(layoutType)) {//如果是进入独拍，添加出价确认
            view_bid_pop = inflater.inflate(R.layout.view_bid_popdialog, null);
            view_bid_pop.setTag(3);
            views.add(view_bid_pop);
        }
    }

    public void setZhi() {//智能报价
        // Both fast-auction screen names share the fast layout here; only the forward screen also
        // gets a different confirmation layout below.
        if ("FastAuctionOfferForwardActivity".equals(layoutType)) {
            view_intelligent_quotation = inflater.inflate(R.layout.view_intelligent_quotation_fast, null);
        } else if (
                "FastAuctionOfferActivity".equals(layoutType)) {
            view_intelligent_quotation = inflater.inflate(R.layout.view_intelligent_quotation_fast, null);
        } else {
            view_intelligent_quotation = inflater.inflate(R.layout.view_intelligent_quotation, null);
        }
        view_intelligent_quotation.setTag(4);
        views.add(view_intelligent_quotation);
        if ("FastAuctionOfferForwardActivity".equals(layoutType)) {
            view_intelligent_quotation_pop = inflater.inflate(R.layout.view_quotation_bid_popdialog, null);
        } else {
            view_intelligent_quotation_pop = inflater.inflate(R.layout.view_intelligent_quotation_bid_popdialog, null);
        }
        view_intelligent_quotation_pop.setTag(5);
        views.add(view_intelligent_quotation_pop);
    }
}
