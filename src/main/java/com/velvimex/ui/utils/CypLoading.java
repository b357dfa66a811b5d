/*
 * Shows and hides a loading dialog through CommonDialogUtils, keeping the last opened dialog in a
 * static field so hide can dismiss it.
 */
package com.velvimex.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cypnetwork.retrofit.uitls.CommonDialogUtils;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

public class CypLoading {
    /**
     * Replaced on each open and not cleared by hide; only the most recent dialog is held.
     */
    private static SCLoadingDialog mLoadingDialog;

    public static void open(Context context,int dark,String loadingText){

        // Empty or null text falls back to the default label.
        if (TextUtils.isEmpty(loadingText)) {
            mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(context,"加载中...");
        }else{
            mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(context,loadingText);
        }
    }

    public static void hide(Context context,int dark){
        if (mLoadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
        }
    }
}
