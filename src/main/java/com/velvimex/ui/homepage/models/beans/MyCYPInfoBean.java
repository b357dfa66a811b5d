/*
 * User info and order count model: DataBean joins a UserInfoBean of account, authentication, VIP,
 * sign-in and pending-count fields with an OrderCountBean of order totals. The base entity is
 * extended without a type argument, so this class keeps its own Data field and overrides getData
 * to return it as DataBean. Everything else is plain getters and setters with no logic.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class MyCYPInfoBean extends CYPBaseEntity {


    /**
     * Capitalised field name; setData writes it and the overridden getData reads it, so both must
     * stay on this field.
     */
    private DataBean Data;



    /**
     * Overrides the base getData with the narrower DataBean return type, so callers get the typed
     * payload without a cast; it returns null until the field is filled.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }


    /**
     * Holds two independent parts, userInfo and orderCount, each null until set.
     */
    public static class DataBean {
        /**
         * userInfo : {"isAuthenticate":1,"realName":"111","photoPath":"","completeTrading":1,"unPay":1,"unVehicle":0,"vipLevel":1,"signState":false,"totalCount":1}
         * orderCount : {"totalProcessing":1,"totalPendingpay":15,"totalCompletion":2}
         */

        private UserInfoBean userInfo;
        private OrderCountBean orderCount;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public OrderCountBean getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(OrderCountBean orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Flat user record in which several ints act as flags or counts, and all of them read 0
         * when absent.
         */
        public static class UserInfoBean {
            /**
             * isAuthenticate : 1
             * realName : 111
             * photoPath :
             * completeTrading : 1
             * unPay : 1
             * unVehicle : 0
             * vipLevel : 1
             * signState : false
             * totalCount : 1
             */

            private int isAuthenticate;
            /**
             * umobile, money, isComplete, displaySignAct, unConfirmCar, unCompleteTask, allHeadImg
             * and voucher are not in the sample comment above.
             */
            private String umobile;
            private String realName;
            /**
             * photoPath and allHeadImg are separate image fields, and nothing here falls back from
             * one to the other.
             */
            private String photoPath;
            private int completeTrading;
            private int unPay;
            private int unVehicle;
            /**
             * vipLevel is a plain int with no range check, so any value can be stored.
             */
            private int vipLevel;
            /**
             * signState and displaySignAct are separate flags, each false until set; changing one
             * leaves the other as it was.
             */
            private boolean signState;
            private int totalCount;
            /**
             * money is an int, so only whole amounts fit and a fractional value has no place here.
             */
            private int money;
            private int isComplete;
            private boolean displaySignAct;
            private int unConfirmCar;
            private int unCompleteTask;
            private String allHeadImg;

            public String getAllHeadImg() {
                return allHeadImg;
            }

            public void setAllHeadImg(String allHeadImg) {
                this.allHeadImg = allHeadImg;
            }

            /**
             * voucher is declared after its accessors; field placement has no effect in Java.
             */
            public int getVoucher() {
                return voucher;
            }

            public void setVoucher(int voucher) {
                this.voucher = voucher;
            }

            private  int voucher;

            public String getUmobile() {
                return umobile;
            }

            public void setUmobile(String umobile) {
                this.umobile = umobile;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPhotoPath() {
                return photoPath;
            }

            public void setPhotoPath(String photoPath) {
                this.photoPath = photoPath;
            }

            public int getCompleteTrading() {
                return completeTrading;
            }

            public void setCompleteTrading(int completeTrading) {
                this.completeTrading = completeTrading;
            }

            public int getUnPay() {
                return unPay;
            }

            public void setUnPay(int unPay) {
                this.unPay = unPay;
            }

            /**
             * isAuthenticate is an int, not a boolean, so its getter uses the get prefix and
             * callers compare it against a number.
             */
            public int getIsAuthenticate() {
                return isAuthenticate;
            }

            public void setIsAuthenticate(int isAuthenticate) {
                this.isAuthenticate = isAuthenticate;
            }

            public int getUnVehicle() {
                return unVehicle;
            }

            public void setUnVehicle(int unVehicle) {
                this.unVehicle = unVehicle;
            }

            public int getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(int vipLevel) {
                this.vipLevel = vipLevel;
            }

            public boolean isSignState() {
                return signState;
            }

            public void setSignState(boolean signState) {
                this.signState = signState;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(int isComplete) {
                this.isComplete = isComplete;
            }

            public boolean isDisplaySignAct() {
                return displaySignAct;
            }

            public void setDisplaySignAct(boolean displaySignAct) {
                this.displaySignAct = displaySignAct;
            }

            public int getUnConfirmCar() {
                return unConfirmCar;
            }

            public void setUnConfirmCar(int unConfirmCar) {
                this.unConfirmCar = unConfirmCar;
            }

            public int getUnCompleteTask() {
                return unCompleteTask;
            }

            public void setUnCompleteTask(int unCompleteTask) {
                this.unCompleteTask = unCompleteTask;
            }
        }

        /**
         * Order totals by stage; each int is independent, and no sum across them is computed.
         */
        public static class OrderCountBean {
            /**
             * totalProcessing : 1
             * totalPendingpay : 15
             * totalCompletion : 2
             */
            private int totalConfirm;
            private int totalProcessing;
            private int totalPendingpay;
            private int totalCompletion;

            /**
             * totalConfirm is absent from the sample, so it reads 0 unless set.
             */
            public int getTotalConfirm() {
                return totalConfirm;
            }

            public void setTotalConfirm(int totalConfirm) {
                this.totalConfirm = totalConfirm;
            }

            /**
             * totalPendingpay keeps the lowercase p of its key in both the field and accessor
             * names.
             */
            public int getTotalPendingpay() {
                return totalPendingpay;
            }

            public void setTotalPendingpay(int totalPendingpay) {
                this.totalPendingpay = totalPendingpay;
            }

            public int getTotalProcessing() {
                return totalProcessing;
            }

            public void setTotalProcessing(int totalProcessing) {
                this.totalProcessing = totalProcessing;
            }

            public int getTotalCompletion() {
                return totalCompletion;
            }

            public void setTotalCompletion(int totalCompletion) {
                this.totalCompletion = totalCompletion;
            }
        }


    }
}
