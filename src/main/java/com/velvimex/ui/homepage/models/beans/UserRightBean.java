/*
 * Carries a user's rights summary in a CYPBaseEntity response: a total score, a grade number and
 * grade name, member, coupon and sign texts, and two flags. Every field is stored as given, with
 * no checks or derived values. Until set, the ints read 0, the booleans read false and the strings
 * read null.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class UserRightBean extends CYPBaseEntity<UserRightBean.DataBean> {

    public static class DataBean {

        /**
         * status : false
         * isPlus : false
         */
        private int totalScore;
        private String memberText;
        private String couponText;
        private int grade;
        private String gradeName;
        private String signText;
        /**
         * This flag is read through isStatus() and written through setStatus(boolean).
         */
        private boolean status;
        /**
         * The accessors for this field are isPlus() and setPlus(boolean), not getIsPlus or
         * setIsPlus. Code that looks the field up by accessor name must use those names.
         */
        private boolean isPlus;

        public String getMemberText() {
            return memberText;
        }

        public void setMemberText(String memberText) {
            this.memberText = memberText;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public boolean isPlus() {
            return isPlus;
        }

        public void setPlus(boolean plus) {
            isPlus = plus;
        }

        public String getCouponText() {
            return couponText;
        }

        public void setCouponText(String couponText) {
            this.couponText = couponText;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getSignText() {
            return signText;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

}
