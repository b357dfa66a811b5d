/*
 * Response entity whose DataBean carries coupon totals, two integer flags, a prompt text and a
 * remaining-day count. Every field has a getter, and every field except remainingDay also has a
 * setter.
 */
package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class HomeCouponInfoBean extends CYPBaseEntity<HomeCouponInfoBean.DataBean> {

    public static class DataBean {

        private int couponSurplusAmount;
        private int couponTotal;
        /**
         * Held as an int rather than a boolean, so callers compare the number themselves.
         */
        private int isExpire;
        private int isShowTaskEntrance;
        private String promptInfo;
        private long remainingDay;

        public int getCouponTotal() {
            return couponTotal;
        }

        public void setCouponTotal(int couponTotal) {
            this.couponTotal = couponTotal;
        }

        public int getCouponSurplusAmount() {
            return couponSurplusAmount;
        }

        public void setCouponSurplusAmount(int couponSurplusAmount) {
            this.couponSurplusAmount = couponSurplusAmount;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(int isExpire) {
            this.isExpire = isExpire;
        }

        public int getIsShowTaskEntrance() {
            return isShowTaskEntrance;
        }

        public void setIsShowTaskEntrance(int isShowTaskEntrance) {
            this.isShowTaskEntrance = isShowTaskEntrance;
        }

        public String getPromptInfo() {
            // Never returns null: a missing prompt comes back as an empty string, so callers can
            // use the result without a null check.
            return promptInfo == null ? "" : promptInfo;
        }

        public void setPromptInfo(String promptInfo) {
            this.promptInfo = promptInfo;
        }

        /**
         * Returns a long. No setter is shown, so this class's own methods cannot change the value.
         */
        public long getRemainingDay() {
            return remainingDay;
        }

    }
}
