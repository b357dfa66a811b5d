/*
 * Holds the payload of a response typed through CYPBaseEntity, where DataBean carries three int
 * values read and written only through plain getters and setters.
 */
package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

public class InvitationEntranceBean extends CYPBaseEntity<InvitationEntranceBean.DataBean> {

    public static class DataBean {

        /**
         * These are ints, not booleans, so they default to 0 and a value missing from the source
         * reads the same as an explicit 0.
         */
        private int showButton;
        private int roundNum;
        private int hasNewRound;

        public int getShowButton() {
            return showButton;
        }

        public void setShowButton(int showButton) {
            this.showButton = showButton;
        }

        public int getRoundNum() {
            return roundNum;
        }

        public void setRoundNum(int roundNum) {
            this.roundNum = roundNum;
        }

        public int getHasNewRound() {
            return hasNewRound;
        }

        public void setHasNewRound(int hasNewRound) {
            this.hasNewRound = hasNewRound;
        }
    }
}
