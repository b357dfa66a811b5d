package com.velvimex.ui.basecomponents.application;

/**
 * App-wide flags shared between screens.
 */
public class Constants {

    /** Whether the preview list shows a result countdown when a car's auction ends. */
    public static boolean PREVIEW_CAR_TRANSACTION_STATUS = false;

    /** Whether the preview list's ending car came from a push, so the list updates it in place. */
    public static boolean PREVIEW_LIST_PUSH_CAR = false;
}
