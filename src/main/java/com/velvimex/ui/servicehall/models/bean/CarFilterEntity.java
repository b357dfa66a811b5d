/*
 * Pairs a display text with a value string, storing both exactly as given; each reads back null
 * until its setter is called.
 */
package com.velvimex.ui.servicehall.models.bean;

public class CarFilterEntity {

    private String ItemText;
    private String ItemValue;

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String itemText) {
        ItemText = itemText;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public void setItemValue(String itemValue) {
        ItemValue = itemValue;
    }
}
