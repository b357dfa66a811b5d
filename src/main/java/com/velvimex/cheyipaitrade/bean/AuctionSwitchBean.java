package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Auction feature switch; status 1 turns the share-car entry on.
 */
public class AuctionSwitchBean extends CYPBaseEntity<AuctionSwitchBean.DataBean> {

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
