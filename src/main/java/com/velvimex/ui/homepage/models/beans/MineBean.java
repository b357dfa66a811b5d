/*
 * Response of the "my" page: data gathers the user's profile, coupon summary, balances, account
 * state, reminder entries and two order counts into one DataBean. The nested CouponNumInfo and
 * RemindInfoVO are filled along with it and reached through its getters. No field here has a
 * setter, so every value comes from parsing.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

import java.util.List;

/**
 * The "my" page profile: name, head image, phone, authentication, coupons, deposit, account state,
 * reminders and order counts.
 */
public class MineBean extends CYPBaseEntity<MineBean.DataBean> {

    public static class DataBean {
        private String userName;
        private String headImg;
        private String phone;
        private int authenticated;
        private String enterpriseName;
        private CouponNumInfo couponNumInfo;
        /**
         * The amounts are kept as the server's strings, not numbers, so any formatting or
         * arithmetic is left to the caller.
         */
        private String total;
        private String availableBalance;
        private int accountState;
        /**
         * Null when the response carries no reminders, as the field has no default.
         */
        private List<RemindInfoVO> remindInfoVOS;
        private int dealingMatchOrderNum;
        private int waitConfirmNum;

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPhone() {
            return phone;
        }

        public int getAuthenticated() {
            return authenticated;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public CouponNumInfo getCouponNumInfo() {
            return couponNumInfo;
        }

        public String getTotal() {
            return total;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public int getAccountState() {
            return accountState;
        }

        public List<RemindInfoVO> getRemindInfoVOS() {
            return remindInfoVOS;
        }

        public int getDealingMatchOrderNum() {
            return dealingMatchOrderNum;
        }

        public int getWaitConfirmNum() {
            return waitConfirmNum;
        }

        /**
         * Coupon summary: a total count plus isExpire and haveNew, both read as ints rather than
         * booleans.
         */
        public static class CouponNumInfo {
            private int totalNum;
            private int isExpire;
            private int haveNew;

            public int getTotalNum() {
                return totalNum;
            }

            public int getIsExpire() {
                return isExpire;
            }

            public int getHaveNew() {
                return haveNew;
            }
        }

        /**
         * One reminder: the text to show and the router link it leads to.
         */
        public static class RemindInfoVO {
            private String tips;
            private String router;

            public String getTips() {
                return tips;
            }

            public String getRouter() {
                return router;
            }
        }
    }
}
