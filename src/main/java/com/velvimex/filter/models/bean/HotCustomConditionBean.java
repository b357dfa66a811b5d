package com.velvimex.filter.models.bean;

import java.io.Serializable;

/**
 * One hot subscription condition: its type (e.g. auctionModel, auctionStatuses, videoConditions,
 * enquiryCondition, a brand or series), code and name, the parent's code and name where it has one,
 * the text shown for it and whether it is selected.
 */
public class HotCustomConditionBean implements Serializable {

    private String contentType;
    private String contentCode;
    private String contentName;
    private String parentContentCode;
    private String parentContentName;
    private String showText;
    private boolean selected;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getParentContentCode() {
        return parentContentCode;
    }

    public String getParentContentName() {
        return parentContentName;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
