package com.velvimex.ui.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * The app's loading dialog, with the given text (the default loading text when empty).
 */
public class CYPLoadingGif extends ProgressDialog {

    public CYPLoadingGif(Context context, String text) {
        super(context);
        setMessage(TextUtils.isEmpty(text) ? "加载中..." : text);
        setCancelable(true);
    }
}
