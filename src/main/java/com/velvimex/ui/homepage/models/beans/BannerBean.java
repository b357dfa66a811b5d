/*
 * Holds one home-page banner entry as a data bean extending the XBanner library's
 * SimpleBannerInfo, so it can be passed to that carousel; each field is read and written only
 * through its paired getter and setter.
 */
package com.velvimex.ui.homepage.models.beans;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 首页Banner
 */
public class BannerBean extends SimpleBannerInfo {
    private String Content;
    private String RowNumber;
    private String PicPath;
    private String Url;
    /**
     * Kept as a primitive int, so it reads 0 when never set, unlike the String fields, which stay
     * null.
     */
    private int TagPageType;
    private String AppJumpUrl;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String rowNumber) {
        RowNumber = rowNumber;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getTagPageType() {
        return TagPageType;
    }

    public void setTagPageType(int tagPageType) {
        TagPageType = tagPageType;
    }

    public String getAppJumpUrl() {
        return AppJumpUrl;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        AppJumpUrl = appJumpUrl;
    }

    /**
     * Always returns null, whatever PicPath, Url or AppJumpUrl hold.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
