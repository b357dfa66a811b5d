package com.lanvitor.android.sdk.media.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain loading dialog: a spinning progress bar.
 */
public class PhoenixLoadingDialog extends Dialog {

    public PhoenixLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
