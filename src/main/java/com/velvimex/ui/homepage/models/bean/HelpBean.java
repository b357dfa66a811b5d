package com.velvimex.ui.homepage.models.bean;

/**
 * What the help page hands over for sharing: picture, title, description and link.
 */
public class HelpBean {
    private String imgUrl;
    private String title;
    private String desc;
    private String link;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }
}
