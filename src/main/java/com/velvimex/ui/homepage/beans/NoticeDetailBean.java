package com.velvimex.ui.homepage.beans;

import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;

/**
 * One notice in full; its content is HTML.
 */
public class NoticeDetailBean extends CYPBaseEntity<NoticeDetailBean.DataBean> {

    public static class DataBean {
        private String noticeContent;

        public String getNoticeContent() {
            return noticeContent;
        }
    }
}
