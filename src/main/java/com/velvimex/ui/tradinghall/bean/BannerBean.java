/*
 * Plain holder for one banner entry: text, row number, picture path, link, an app jump link and an
 * integer tag page type, each read and written as-is.
 */
package com.velvimex.ui.tradinghall.bean;

public class BannerBean {

    private String Content;
    /**
     * RowNumber is a String, so any numeric ordering has to parse it first. Like the other String
     * fields it stays null until set, while TagPageType defaults to 0.
     */
    private String RowNumber;
    private String PicPath;
    private String Url;
    private int TagPageType;
    private String AppJumpUrl;

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String RowNumber) {
        this.RowNumber = RowNumber;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public int getTagPageType() {
        return TagPageType;
    }

    public void setTagPageType(int TagPageType) {
        this.TagPageType = TagPageType;
    }

    public String getAppJumpUrl() {
        return AppJumpUrl;
    }

    public void setAppJumpUrl(String AppJumpUrl) {
        this.AppJumpUrl = AppJumpUrl;
    }
}
