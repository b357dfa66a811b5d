/*
 * Default button texts, ARGB colours and button count (2 shows both buttons) that MyBaseDialog
 * applies when the dialog is created.
 */
package com.velvimex.ui.basecomponents.dialog;

public class MyBaseDialogStytle {

    public int leftTextColor = 0xff4a90e2;
    public String leftTextStr = "取 消";

    public int rightTextColor = 0xff4a90e2;
    public String rightTextStr = "确 定";

    public int bottom_button = 2;
}
