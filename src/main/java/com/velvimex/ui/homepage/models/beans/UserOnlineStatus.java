package com.velvimex.ui.homepage.models.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * The signed-in user as the server sees the session's token; no data means the session is gone.
 */
public class UserOnlineStatus extends CYPBaseEntity<UserOnlineStatus.DataBean> {

    public static class DataBean {
        private String userRealName;
        private String bidModel;

        public String getUserRealName() {
            return userRealName;
        }

        public String getBidModel() {
            return bidModel;
        }
    }
}
