package com.velvimex.ui.bigcircle.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

/**
 * Whether the big-circle bond coupon can be offered for an auction.
 */
public class IsCanUseCouponBean extends CYPBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * Whether the coupon choice is shown.
         */
        private boolean IsCanShow;

        public boolean isIsCanShow() {
            return IsCanShow;
        }

        public void setIsCanShow(boolean isCanShow) {
            IsCanShow = isCanShow;
        }
    }
}
