/*
 * Groups several payload types from this package into one DataBean, which is the type argument
 * given to CYPBaseEntity: two lists of HomeHotAndActivityBean.DataBean, one
 * TradingHallCarEntity.DataBean and a list of StoreDetailBean.DataBean.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class MyChannelBean extends CYPBaseEntity<MyChannelBean.DataBean> {


    public static class DataBean {

        /**
         * activityAuctionVOS and bannerActivitys share one element type, so the same item-handling
         * code can accept either list. Both stay null, not empty, until set.
         */
        private List<HomeHotAndActivityBean.DataBean> activityAuctionVOS;
        private List<HomeHotAndActivityBean.DataBean> bannerActivitys;
        /**
         * A single object rather than a list; it reuses the data type of TradingHallCarEntity.
         */
        private TradingHallCarEntity.DataBean auctionCarListVO;
        private List<StoreDetailBean.DataBean> storePromotionDTOS;

        public TradingHallCarEntity.DataBean getAuctionCarListVO() {
            return auctionCarListVO;
        }

        public void setAuctionCarListVO(TradingHallCarEntity.DataBean auctionCarListVO) {
            this.auctionCarListVO = auctionCarListVO;
        }

        public List<HomeHotAndActivityBean.DataBean> getActivityAuctionVOS() {
            return activityAuctionVOS;
        }

        public void setActivityAuctionVOS(List<HomeHotAndActivityBean.DataBean> activityAuctionVOS) {
            this.activityAuctionVOS = activityAuctionVOS;
        }

        public List<HomeHotAndActivityBean.DataBean> getBannerActivitys() {
            return bannerActivitys;
        }

        public void setBannerActivitys(List<HomeHotAndActivityBean.DataBean> bannerActivitys) {
            this.bannerActivitys = bannerActivitys;
        }

        public List<StoreDetailBean.DataBean> getStorePromotionDTOS() {
            return storePromotionDTOS;
        }

        public void setStorePromotionDTOS(List<StoreDetailBean.DataBean> storePromotionDTOS) {
            this.storePromotionDTOS = storePromotionDTOS;
        }
    }
}
