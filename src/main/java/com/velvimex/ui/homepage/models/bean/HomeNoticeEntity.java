package com.velvimex.ui.homepage.models.bean;

/**
 * The home notice of the older API ("user/GetNoticeMessage"): the notice in Data.
 */
public class HomeNoticeEntity {

    private NoticeInfo Data;

    public NoticeInfo getData() {
        return Data;
    }

    public static class NoticeInfo {
        private String Title;
        private String Contents;

        public String getTitle() {
            return Title;
        }

        public String getContents() {
            return Contents;
        }
    }
}
