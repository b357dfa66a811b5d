/*
 * Order count model: the base entity's payload is one DataBean of six int counters for order
 * stages, each a plain field with a getter and setter.
 */
package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class OrderNumBean extends CYPBaseEntity<OrderNumBean.DataBean>{
    public static class DataBean{
        /**
         * Every counter reads 0 when unset, so a missing count and a real zero look the same.
         */
        private int waitingCheckCar;
        private int waitingPay;
        private int paying;
        private int paySuccess;

        public int getWaitingCheckCar() {
            return waitingCheckCar;
        }

        public void setWaitingCheckCar(int waitingCheckCar) {
            this.waitingCheckCar = waitingCheckCar;
        }
        public int getWaitingPay() {
            return waitingPay;
        }

        public void setWaitingPay(int waitingPay) {
            this.waitingPay = waitingPay;
        }

        public int getPaying() {
            return paying;
        }

        public void setPaying(int paying) {
            this.paying = paying;
        }

        /**
         * Counters are independent and no total is kept, so a caller that needs a sum across
         * stages must add the getters itself.
         */
        public int getPaySuccess() {
            return paySuccess;
        }

        public void setPaySuccess(int paySuccess) {
            this.paySuccess = paySuccess;
        }
        /**
         * debateOrder and waitingEvaluate sit after the first four accessors but are ordinary
         * counters like the rest.
         */
        private int debateOrder;

        public int getDebateOrder() {
            return debateOrder;
        }

        public void setDebateOrder(int debateOrder) {
            this.debateOrder = debateOrder;
        }

        private int waitingEvaluate;

        public int getWaitingEvaluate() {
            return waitingEvaluate;
        }

        public void setWaitingEvaluate(int waitingEvaluate) {
            this.waitingEvaluate = waitingEvaluate;
        }

    }
}
