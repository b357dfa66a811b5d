/*
 * DataBean, the type argument given to CYPBaseEntity, holds an isShow int, a buyerCode, an int
 * auctionId and a messageId string. Fields sit between accessors, which has no effect on
 * behaviour.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.io.Serializable;

public class PortraitRecommend extends CYPBaseEntity<PortraitRecommend.DataBean> {


    public static class DataBean implements Serializable{
        private int isShow;

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        private String buyerCode;

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        /**
         * auctionId is an int here, while other beans in this package hold auction ids as Strings,
         * so moving between them needs parsing or formatting.
         */
        private int auctionId;

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }


        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        private String messageId;


        public int getIsShow() {
            return isShow;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public int getAuctionId() {
            return auctionId;
        }

    }


}
