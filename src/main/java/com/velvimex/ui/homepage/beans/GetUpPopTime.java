package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * The buyer's do-not-disturb window (hours); an empty or "0" beginTime means none is set.
 */
public class GetUpPopTime extends CYPBaseEntity<GetUpPopTime.DataBean> {

    public static class DataBean {
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
