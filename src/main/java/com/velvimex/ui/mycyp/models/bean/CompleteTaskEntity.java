/*
 * Wraps a response whose Data holds a reward amount and a result message, with plain accessors.
 */
package com.velvimex.ui.mycyp.models.bean;

import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;

public class CompleteTaskEntity extends CYPBaseEntity {
    /**
     * Data has no access modifier, so other classes in this package can read and write it
     * directly, not only through the accessors.
     */
    CompleteTaskBean Data;

    public CompleteTaskBean getData() {
        return Data;
    }

    public void setData(CompleteTaskBean data) {
        Data = data;
    }

    public static class CompleteTaskBean {
        /**
         * Reward : 50
         * ResMsg : 领取奖励成功
         */

        private int Reward;
        private String ResMsg;

        public int getReward() {
            return Reward;
        }

        public void setReward(int reward) {
            Reward = reward;
        }

        public String getResMsg() {
            return ResMsg;
        }

        public void setResMsg(String resMsg) {
            ResMsg = resMsg;
        }
    }
}
