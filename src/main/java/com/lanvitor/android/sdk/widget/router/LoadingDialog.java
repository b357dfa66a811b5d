/*
 * Keeps a single loading dialog on screen with a reference count: each show request increments the
 * count and only the first one builds and shows the dialog, while each close request decrements it
 * and dismisses the dialog once it reaches zero. Both methods post their work to a main-looper
 * handler, so the count and dialog field are only touched on the main thread, in the order the
 * calls were posted. The dismiss listener resets the state when the dialog goes away by any route.
 */
package com.lanvitor.android.sdk.widget.router;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

public class LoadingDialog {

    /**
     * Number of show requests not yet matched by a close request.
     */
    private static int count = 0;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static SCLoadingDialog loadingDialog;

    public static void showLoadingDialog(final Context context, final String text, final String path) {
        HANDLER.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                count++;
                // While a dialog is already up, later show calls only raise the count; their text
                // and path are not applied.
                if (count == 1) {
                    loadingDialog = new SCLoadingDialog(context, text, path);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The identity check keeps a late dismiss from an older dialog from
                            // clearing the state of a newer one.
                            if (loadingDialog == dialog) {
                                count = 0;
                                loadingDialog = null;
                            }
                        }
                    });
                    loadingDialog.show();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public static void closeLoadingDialog() {
        HANDLER.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                count--;
                // Clamping to 0 absorbs extra close calls; for example show, show, close, close
                // dismisses on the second close, and a further close leaves the count at 0.
                if (count <= 0) {
                    count = 0;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
