/*
 * Shows and hides one loading dialog through CommonDialogUtils. The last shown dialog is kept in a
 * static field, so open and hide are meant to be called in pairs.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cypnetwork.retrofit.uitls.CommonDialogUtils;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

public class CypLoading {
    /**
     * Static, so it is shared by every caller. A second open replaces the reference, and hide then
     * dismisses only the most recent dialog.
     */
    private static   SCLoadingDialog mLoadingDialog;

    /**
     * 显示加载中loading框
     *
     *
     * @param context
     */
    public static void open(Context context, int miliSec, String msg) {
        // An empty or null message falls back to the default "加载中..." text.
        if (TextUtils.isEmpty(msg)) {
            mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(context, "加载中...");
        } else {
            mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(context, msg);
        }
    }

    /**
     * 隐藏加载loading框
     */
    public static void hide(Context context, int miliSec) {
        // hide does nothing if open was never called.
        if (mLoadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
        }

    }
}
