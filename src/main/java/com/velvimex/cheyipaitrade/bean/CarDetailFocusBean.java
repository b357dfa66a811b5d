package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Answer of addFocus: the focus status now stored and how many people follow the car.
 */
public class CarDetailFocusBean extends CYPBaseEntity<CarDetailFocusBean.DataBean> {

    public static class DataBean {
        private int focusStatus;
        private int focusPeopleCount;

        public int getFocusStatus() {
            return focusStatus;
        }

        public int getFocusPeopleCount() {
            return focusPeopleCount;
        }
    }
}
