/*
 * Creates and shows an XEMapDialog, then attaches the click listener; a null activity does
 * nothing.
 */
package com.velvimex.ui.mycyp.view.dialog;

import android.app.Activity;

import com.velvimex.ui.mycyp.interfaces.XEMapOnDialogClickListener;

public class XEMapDialogUtils {

    /**
     * Dialog显示
     */
    public static void showDialog(Activity activity, String mapOne, String mapTwo, String mapThree, XEMapOnDialogClickListener listener) {
        if (activity != null) {
            XEMapDialog dialog = new XEMapDialog(activity, mapOne, mapTwo, mapThree);
            // show() runs onCreate, which binds the views, so the listener must be attached
            // afterwards.
            dialog.show();
            dialog.setOnClickListener(listener);
        }
    }

}
