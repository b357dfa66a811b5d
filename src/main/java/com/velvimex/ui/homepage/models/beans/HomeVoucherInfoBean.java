/*
 * Voucher list model: the base entity's payload is a list of DataBean, one coupon each. Each holds
 * codes, price and discount text, a type code with its description, validity text, an expired
 * flag, a similar-coupon count and usage-range lines.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

public class HomeVoucherInfoBean extends CYPBaseEntity<List<HomeVoucherInfoBean.DataBean>>{
    public static class DataBean{
        /**
         * couponCode : 201804200137
         * couponPrice : 20.00
         * couponDiscount : 0.80
         * couponType : 2
         * typeDesc : 序时折扣券
         * couponText : 账户余额支付
         * validTerm : 有效期2018-04-20至2018-05-20
         * expired : true
         * similarCount : 0
         * activityCode : solely_activity_20180105
         * ruleId : 109
         */

        private String couponCode;
        /**
         * Price and discount are strings, as in the sample, so the two decimal places stay exactly
         * as given; arithmetic needs parsing first, e.g. "0.80" to 0.8.
         */
        private String couponPrice;
        private String couponDiscount;
        /**
         * couponType is a numeric code and typeDesc its display text, and nothing links them here.
         */
        private int couponType;
        private String typeDesc;
        private String couponText;
        /**
         * Validity is display text with no parsed start or end, so this class offers no date
         * comparison; expired is its only boolean state.
         */
        private String validTerm;
        private boolean expired;
        private int similarCount;
        private String activityCode;
        /**
         * ruleId is a String even though the sample value is numeric, so ids are compared as text.
         */
        private String ruleId;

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

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getCouponText() {
            return couponText;
        }

        public void setCouponText(String couponText) {
            this.couponText = couponText;
        }

        public String getValidTerm() {
            return validTerm;
        }

        public void setValidTerm(String validTerm) {
            this.validTerm = validTerm;
        }

        public int getSimilarCount() {
            return similarCount;
        }

        public void setSimilarCount(int similarCount) {
            this.similarCount = similarCount;
        }

        /**
         * Boolean getter in is-form; it returns false when the field was never set.
         */
        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        /**
         * Declared after the accessors and absent from the sample; both fields read null until
         * set.
         */
        private String priceText;
        /**
         * The list is stored and returned as the same reference, with no copy and no null default.
         */
        private List<String>  useRangeDesc;

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public List<String> getUseRangeDesc() {
            return useRangeDesc;
        }

        public void setUseRangeDesc(List<String> useRangeDesc) {
            this.useRangeDesc = useRangeDesc;
        }
    }
}
