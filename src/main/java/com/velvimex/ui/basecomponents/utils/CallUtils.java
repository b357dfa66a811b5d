/*
 * Shows a two-button dialog whose title comes from a string resource and whose body is the given
 * text. The right button places a direct call to the customer-service number stored in resources,
 * so mTelephone is only displayed and is never dialed. Both listeners report the click to
 * NBSEventTraceEngine before and after their work.
 */
package com.velvimex.ui.basecomponents.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CommonSimpleDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public final class CallUtils {
    private CallUtils() {
    }

    public static void callTelephone_login(final Activity activity, String mTelephone, int msgId) {
        String msg = activity.getString(msgId);
        final String telephone = activity.getString(R.string.customer_service_phone);
        StringBuilder sb = new StringBuilder(mTelephone);
        // The cancel listener only reports the click to the trace engine.
        View.OnClickListener off = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        View.OnClickListener on = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // ACTION_CALL starts the call directly instead of opening the dialer, and the
                // platform requires the call-phone permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                        .parse("tel:" + telephone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        };

        CommonSimpleDialog dialog = new CommonSimpleDialog(activity);
        dialog.setTitle(msg)
                .setContent(sb.toString())
                .setButton(true, "取消", "拨打", off, on)
                .build().show();


    }

}
