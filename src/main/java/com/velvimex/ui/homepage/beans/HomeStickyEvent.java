/*
 * Event object carrying one boolean sticky state, which can be set in the constructor or
 * afterwards through the setter.
 */
package com.velvimex.ui.homepage.beans;

/**
 * 是否吸低按钮：true-吸低；false-未吸低
 */
public class HomeStickyEvent {

    private boolean isSticky;

    public HomeStickyEvent() {
    }

    public HomeStickyEvent(boolean isSticky) {
        this.isSticky = isSticky;
    }

    public boolean isSticky() {
        return isSticky;
    }

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }
}
