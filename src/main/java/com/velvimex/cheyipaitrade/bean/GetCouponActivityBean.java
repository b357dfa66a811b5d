/*
 * Types CYPBaseEntity's payload as a list of the nested DataBean, one entry per coupon. DataBean
 * holds the coupon code, price, texts, type, validity and whether it has been received. All of
 * these sit behind plain accessors with no null defaults.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * 品牌------批量获取活动码的优惠券
 */

public class GetCouponActivityBean extends CYPBaseEntity<List<GetCouponActivityBean.DataBean>> {

    /**
     * Every getter returns the stored value unchanged, so string fields are null until set and
     * couponType and hasReceive start at 0 and false. GetCouponBean has these same fields plus
     * more and adds empty-string fallbacks for some of them.
     */
    public static class DataBean {

        private String couponCode;
        private String couponPrice;
        private String couponText;
        private int couponType;
        private boolean hasReceive;
        private String priceText;
        private String typeDesc;
        private String validTerm;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getCouponText() {
            return couponText;
        }

        public void setCouponText(String couponText) {
            this.couponText = couponText;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        /**
         * The is prefix is the JavaBeans form for a boolean getter, which gives the property the
         * name hasReceive.
         */
        public boolean isHasReceive() {
            return hasReceive;
        }

        public void setHasReceive(boolean hasReceive) {
            this.hasReceive = hasReceive;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getValidTerm() {
            return validTerm;
        }

        public void setValidTerm(String validTerm) {
            this.validTerm = validTerm;
        }
    }
}
