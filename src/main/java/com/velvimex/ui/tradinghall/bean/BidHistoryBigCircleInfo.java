package com.velvimex.ui.tradinghall.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Big-circle bid history response: the summary with its list of bids.
 */
public class BidHistoryBigCircleInfo extends CYPBaseEntity {

    private BidHistoryBigCircleBean Data;

    public BidHistoryBigCircleBean getData() {
        return Data;
    }

    public void setData(BidHistoryBigCircleBean Data) {
        this.Data = Data;
    }
}
