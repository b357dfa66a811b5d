/*
 * Paged response for the subscription list. GatherPresenter.refreshListView hands its DataBean to
 * the view. DataBean is one page; its items are ItemsBean entries, and each pairs a
 * MsgCustomizationVOBean subscription record with an auction count and a list of
 * AuctionGoodsRoundVOListBean rounds. All nested classes implement Serializable, and setters
 * throughout store values unchanged.
 */
package com.velvimex.filter.models.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The base entity is typed with DataBean, so the payload is one page.
 */
public class GatherNewBean extends CYPBaseEntity<GatherNewBean.DataBean> implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Public, unlike the other paging fields, so callers read the page count directly. An int,
         * so it is 0 when never set.
         */
        public int totalPage;
        private int pageSize;
        private int nextIndex;
        private int preIndex;
        private int currentIndex;
        private int totalNumber;
        /**
         * The entries of this page. getItems returns this same reference, which is null if nothing
         * was set.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {

            private MsgCustomizationVOBean msgCustomizationVO;
            /**
             * Stored beside the rounds list; nothing in this class keeps it equal to that list's
             * size.
             */
            private int auctionInfoCount;
            /**
             * Element type defined in the common beans package and shared with other car-info
             * code.
             */
            private List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList;

            public List<AuctionGoodsRoundVOListBean> getAuctionGoodsRoundVOList() {
                return auctionGoodsRoundVOList;
            }

            public void setAuctionGoodsRoundVOList(List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList) {
                this.auctionGoodsRoundVOList = auctionGoodsRoundVOList;
            }

            public MsgCustomizationVOBean getMsgCustomizationVO() {
                return msgCustomizationVO;
            }

            public void setMsgCustomizationVO(MsgCustomizationVOBean msgCustomizationVO) {
                this.msgCustomizationVO = msgCustomizationVO;
            }

            public int getAuctionInfoCount() {
                return auctionInfoCount;
            }

            public void setAuctionInfoCount(int auctionInfoCount) {
                this.auctionInfoCount = auctionInfoCount;
            }

            /**
             * Implements Serializable, so an ItemsBean whose msgCustomizationVO is
             * non-null can be Java-serialized.
             */
            public static class MsgCustomizationVOBean implements Serializable {

                private String id;
                private String buyerCode;
                private String inputSource;
                private String customization;
                /**
                 * isUpCar, isRecriveSms, isNew and readTag are Strings, so they are compared as
                 * text. deleted and status are ints and read as 0 when unset.
                 */
                private String isUpCar;
                private String isRecriveSms;
                private String isNew;
                private int deleted;
                private String category;
                private int status;
                private String readTag;

                /**
                 * Unlike the GatherBean setters, these store values without conversion, so null
                 * input stays null.
                 */
                public String getReadTag() {
                    return readTag;
                }

                public void setReadTag(String readTag) {
                    this.readTag = readTag;
                }

                public String getIsUpCar() {
                    return isUpCar;
                }

                public void setIsUpCar(String isUpCar) {
                    this.isUpCar = isUpCar;
                }

                public String getCustomization() {
                    return customization;
                }

                public void setCustomization(String customization) {
                    this.customization = customization;
                }

                public String getIsNew() {
                    return isNew;
                }

                public void setIsNew(String isNew) {
                    this.isNew = isNew;
                }

                public String getBuyerCode() {
                    return buyerCode;
                }

                public void setBuyerCode(String buyerCode) {
                    this.buyerCode = buyerCode;
                }

                public int getDeleted() {
                    return deleted;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public String getIsRecriveSms() {
                    return isRecriveSms;
                }

                public void setIsRecriveSms(String isRecriveSms) {
                    this.isRecriveSms = isRecriveSms;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getInputSource() {
                    return inputSource;
                }

                public void setInputSource(String inputSource) {
                    this.inputSource = inputSource;
                }

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

        }
    }
}
