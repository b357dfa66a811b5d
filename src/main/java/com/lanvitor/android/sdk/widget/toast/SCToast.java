package com.lanvitor.android.sdk.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The app's toast. The second argument names the icon kind ("success", "failure", "qrcode", or
 * empty for none); the duration is a Toast length (0/1) or milliseconds.
 */
public final class SCToast {

    private static final int LONG_MS = 2000;

    private SCToast() {
    }

    public static void toast(Context context, String icon, String message, int duration) {
        toast(context, icon, message, duration, null);
    }

    /**
     * @param extra a second line under the message (such as the QR code text); may be empty
     */
    public static void toast(Context context, String icon, String message, int duration, String extra) {
        if (context == null || TextUtils.isEmpty(message) && TextUtils.isEmpty(extra)) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(message)) {
            text.append(message);
        }
        if (!TextUtils.isEmpty(extra)) {
            if (text.length() > 0) text.append('\n');
            text.append(extra);
        }
        int length = duration == Toast.LENGTH_LONG || duration > LONG_MS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(context.getApplicationContext(), text.toString(), length).show();
    }
}
