/*
 * Carries a user's profile and order counts. A state description and result code sit at the top
 * level, and a Data object groups a UserInfoBean with an OrderCountBean. All accessors store and
 * return values unchanged, so reading a nested value means calling getData(), then getUserInfo()
 * or getOrderCount(), and each step returns null if that part was never set. Unset ints read as 0
 * and unset booleans as false.
 */
package com.velvimex.ui.mycyp.bean;

/**
 * Unlike several sibling beans it does not extend CYPBaseEntity, so its only fields are the three
 * declared here.
 */
public class MyCYPInfoBean  {

    private String StateDescription;
    private DataBean Data;
    private int resultCode;

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so this class and its two nested types can be built without an outer
     * MyCYPInfoBean instance. The field names here are lower camel case, unlike the capitalized
     * fields of the outer class.
     */
    public static class DataBean {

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

        public static class UserInfoBean {

            /**
             * completeTrading, unPay and unVehicle are counts separate from totalCount, and no
             * setter keeps any of them in step with the others.
             */
            private int completeTrading;
            private int unPay;
            /**
             * isAuthenticate and isComplete are ints, not booleans, so their getters are
             * getIsAuthenticate and getIsComplete and callers compare numbers. The boolean fields
             * signState and displaySignAct use is-prefixed getters instead.
             */
            private int isAuthenticate;
            private int unVehicle;
            private int vipLevel;
            private int voucher;
            private int unConfirmCar; //已出价未确认 订单数

            public int getUnConfirmCar() {
                return unConfirmCar;
            }

            public void setUnConfirmCar(int unConfirmCar) {
                this.unConfirmCar = unConfirmCar;
            }

            /**
             * These accessors come before the unCompleteTask field they use, which Java allows for
             * instance fields read from methods.
             */
            public int getUnCompleteTask() {
                return unCompleteTask;
            }

            public void setUnCompleteTask(int unCompleteTask) {
                this.unCompleteTask = unCompleteTask;
            }

            private int unCompleteTask;
            /**
             * signState and displaySignAct default to false, so a bean whose flags were never set
             * reads both as false, the same as an explicit false.
             */
            private boolean signState;
            private int totalCount;
            /**
             * money, voucher and the counters are ints, so they hold whole numbers of at most
             * 2147483647, and an unset value reads the same as an explicit 0.
             */
            private int money;
            private int isComplete;

            private String allHeadImg;//所有头像
            private boolean displaySignAct;

            public boolean isDisplaySignAct() {
                return displaySignAct;
            }

            public void setDisplaySignAct(boolean displaySignAct) {
                this.displaySignAct = displaySignAct;
            }

            public String getAllHeadImg() {
                return allHeadImg;
            }

            public void setAllHeadImg(String allHeadImg) {
                this.allHeadImg = allHeadImg;
            }

            public int getVoucher() {
                return voucher;
            }

            public void setVoucher(int voucher) {
                this.voucher = voucher;
            }

            /**
             * umobile, realName and photoPath are plain strings stored as given, with no format
             * check, and they stay null until set.
             */
            private String umobile;
            private String realName;
            private String photoPath;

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



        }

        /**
         * Four independent counters, none computed from the others. A caller who needs a total
         * must add them up, for example 2 + 1 + 3 + 5 = 11 orders.
         */
        public static class OrderCountBean {

            private int totalConfirm;
            private int totalPendingpay;
            private int totalProcessing;
            private int totalCompletion;

            public int getTotalConfirm() {
                return totalConfirm;
            }

            public void setTotalConfirm(int totalConfirm) {
                this.totalConfirm = totalConfirm;
            }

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
