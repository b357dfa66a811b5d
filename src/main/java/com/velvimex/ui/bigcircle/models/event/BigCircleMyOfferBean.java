/*
 * Pairs an auction id with a quote that is already formatted for display, so consumers show
 * myQuotePrice as text without converting it again.
 */
package com.velvimex.ui.bigcircle.models.event;

import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;

/**
 * header item价格bean
 */

public class BigCircleMyOfferBean {

    private int aucId;
    private String myQuotePrice;

    public BigCircleMyOfferBean(int aucId, int myQuotePrice) {
        this.aucId = aucId;
        // The int price goes through PriceCalculaterUtils.toWanString and gets 万 appended, whereas
        // setMyQuotePrice stores a finished string as is.
        this.myQuotePrice = PriceCalculaterUtils.toWanString(myQuotePrice) + "万";
    }

    public int getAucId() {
        return aucId;
    }

    public void setAucId(int aucId) {
        this.aucId = aucId;
    }

    public String getMyQuotePrice() {
        return myQuotePrice;
    }

    public void setMyQuotePrice(String myQuotePrice) {
        this.myQuotePrice = myQuotePrice;
    }
}
