/*
 * Serializable marketing label holding a description, a display position, a background colour and
 * an icon, each with a plain getter and setter. Unlike CarLabelInfo.getBgC, these getters return
 * null for unset Strings, and displayPosition reads 0 when unset.
 */
package com.velvimex.cheyipaicommon.base.beans.carinfo;

import java.io.Serializable;

public class CarMarktingLabel implements Serializable{
    /**
     * 标签描述
     */
    private String labelDescription;

    /**
     * 展示位置
     */
    private int displayPosition;

    /**
     * 背景色
     */
    private String bgC;

    /**
     * 图标
     */
    private String icon;

    public int getDisplayPosition() {
        return displayPosition;
    }

    public String getBgC() {
        return bgC;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabelDescription() {
        return labelDescription;
    }

    public void setBgC(String bgC) {
        this.bgC = bgC;
    }

    public void setDisplayPosition(int displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabelDescription(String labelDescription) {
        this.labelDescription = labelDescription;
    }
}
