/*
 * Response entity whose data payload is a DataBean holding an auction count, an item count, a
 * popup count and a needPopup flag. Each value has a plain getter and setter.
 */
package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class CollectionLLCountBean extends CYPBaseEntity<CollectionLLCountBean.DataBean> {


    public static class DataBean {

        private int auctionCount;
        private int itemCount;
        private int popupCount;
        /**
         * A boolean exposed through isNeedPopup and setNeedPopup, separate from the popupCount
         * number above.
         */
        private boolean needPopup;

        public int getAuctionCount() {
            return auctionCount;
        }

        public void setAuctionCount(int auctionCount) {
            this.auctionCount = auctionCount;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getPopupCount() {
            return popupCount;
        }

        public void setPopupCount(int popupCount) {
            this.popupCount = popupCount;
        }

        public boolean isNeedPopup() {
            return needPopup;
        }

        public void setNeedPopup(boolean needPopup) {
            this.needPopup = needPopup;
        }
    }
}
