/*
 * Voucher status summary: the base entity's payload is one DataBean with a new-voucher flag, an
 * expired flag and a count of unused coupons.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class HomeVoucherStateBean extends CYPBaseEntity<HomeVoucherStateBean.DataBean>{
    public static class DataBean{
        /**
         * haveNew : true
         * expired : true
         * notUsedCouponCount : 11
         */

        private boolean haveNew;
        /**
         * Both flags read false and the count reads 0 when unset, so an absent value cannot be
         * told apart from a real false or zero.
         */
        private boolean expired;
        private int notUsedCouponCount;

        public boolean isHaveNew() {
            return haveNew;
        }

        public void setHaveNew(boolean haveNew) {
            this.haveNew = haveNew;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public int getNotUsedCouponCount() {
            return notUsedCouponCount;
        }

        public void setNotUsedCouponCount(int notUsedCouponCount) {
            this.notUsedCouponCount = notUsedCouponCount;
        }
    }
}
