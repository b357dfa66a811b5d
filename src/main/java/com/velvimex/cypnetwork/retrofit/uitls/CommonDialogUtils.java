/*
 * Shows and dismisses SCLoadingDialog instances. The two show methods have identical bodies, and
 * each builds a new dialog on every call. The caller must keep the returned reference and later
 * pass it to dismissLoadingDialog.
 */
package com.velvimex.cypnetwork.retrofit.uitls;

import android.app.Dialog;
import android.content.Context;

import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

public class CommonDialogUtils {
    public static SCLoadingDialog showLoadingDialog(Context context, String title)
    {
        SCLoadingDialog mSCLoadingDialog =new SCLoadingDialog(context, title);
        if(!mSCLoadingDialog.isShowing()){
            mSCLoadingDialog.show();
        }
        return mSCLoadingDialog;
    }


    public static SCLoadingDialog showsCLoadingDialog(Context context, String title)
    {
        SCLoadingDialog mSCLoadingDialog =new SCLoadingDialog(context, title);
        if(!mSCLoadingDialog.isShowing()){
            mSCLoadingDialog.show();
        }
        return mSCLoadingDialog;
    }
    public static void dismissLoadingDialog(Dialog mSCLoadingDialog)
    {
        // These three guards make dismissal a no-op for a null dialog, a dialog that is not
        // showing, or one whose context is null. Repeated calls therefore return quietly.
        if (mSCLoadingDialog == null)return;
        if (!mSCLoadingDialog.isShowing())return;
        if (mSCLoadingDialog.getContext() == null)return;
        mSCLoadingDialog.dismiss();
    }
}
