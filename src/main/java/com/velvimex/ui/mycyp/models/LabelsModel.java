package com.velvimex.ui.mycyp.models;

/**
 * One label of an adviser evaluation: its text, and whether the user picked it.
 */
public class LabelsModel {
    private String Value;
    public boolean isSelect;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
