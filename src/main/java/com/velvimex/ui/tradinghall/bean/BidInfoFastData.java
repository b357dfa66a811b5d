package com.velvimex.ui.tradinghall.bean;

/**
 * Answer of a fast-auction bid (Auction/ToBidByQuote).
 */
public class BidInfoFastData {
    private BidInfoFastBean Data;

    public BidInfoFastBean getData() {
        return Data;
    }

    public void setData(BidInfoFastBean data) {
        Data = data;
    }
}
