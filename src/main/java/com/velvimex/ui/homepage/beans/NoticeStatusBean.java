package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * Whether a notice can still be opened; when it can't, text says why.
 */
public class NoticeStatusBean extends CYPBaseEntity<NoticeStatusBean.DataBean> {

    public static class DataBean {
        private boolean inValid;
        private String text;

        public boolean isInValid() {
            return inValid;
        }

        public String getText() {
            return text;
        }
    }
}
