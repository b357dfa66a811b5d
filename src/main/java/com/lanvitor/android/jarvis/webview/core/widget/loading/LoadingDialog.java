package com.lanvitor.android.jarvis.webview.core.widget.loading;

import android.content.Context;

import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

/**
 * The loading dialog shown while an offline bundle is prepared.
 */
public class LoadingDialog extends SCLoadingDialog {

    public LoadingDialog(Context context) {
        super(context, null);
    }
}
