package com.velvimex.ui.basecomponents.utils;

import android.app.Activity;

import com.velvimex.cheyipaicommon.utils.DisplayUtil;

/**
 * Soft keyboard helpers.
 */
public class KeyBoardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void closeKeybord(Activity activity) {
        DisplayUtil.hideInput(activity);
    }
}
