package com.velvimex.cheyipaitrade.bean;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Banner of an activity page: its image and where a tap on it leads.
 */
public class ActivityBannerBean extends CYPBaseEntity<ActivityBannerBean.DataBean> {

    public static class DataBean {
        private String imgUrl;
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
