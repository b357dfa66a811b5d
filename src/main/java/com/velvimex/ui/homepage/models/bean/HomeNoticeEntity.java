package com.velvimex.ui.homepage.models.bean;

/**
 * The home notice of the older API ("user/GetNoticeMessage"): a result code and the notice in Data.
 */
public class HomeNoticeEntity {

    private int resultCode;
    private NoticeInfo Data;

    public int getResultCode() {
        return resultCode;
    }

    public NoticeInfo getData() {
        return Data;
    }

    public static class NoticeInfo {
    }
}
