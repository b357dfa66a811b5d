/*
 * Shows an SCToast at once, then after a delay sends a "Toast Finish" action map to the router
 * under requestCode. The delay is chosen from duration: null counts as 0, up to 2000 gives 2000 ms
 * and anything larger gives 3500 ms, so a duration of 3000 waits 3500 ms.
 */
package com.lanvitor.android.sdk.widget.router;

import android.content.Context;
import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.util.HashMap;
import java.util.Map;

public class Toast {
    private static final int SHORT_DELAY = 2000;
    private static final int LONG_DELAY = 3500;

    public static void showToast(Context context, final int requestCode, String title, String content, Integer duration, String type) {
        if (duration == null) {
            duration = 0;
        }
        /**
         * 根据duration确定Handler.postDelay的时间
         */
        int delayTime = 0;
        if (duration <= SHORT_DELAY) {
            delayTime = SHORT_DELAY;
        } else if (duration > SHORT_DELAY) {
            delayTime = LONG_DELAY;
        }

        SCToast.toast(context, title, content, duration, type);

        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                Map map = new HashMap();
                map.put("action", "Toast Finish");
                // The callback fires on the fixed delay regardless of when the toast actually
                // disappears.
                Router.invokeCallback(requestCode, map);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, delayTime);
    }
}
