/*
 * Keeps at most one loading dialog on screen by counting references. Each show increments count,
 * and only the first show creates and shows the dialog; each close decrements it, and the dialog
 * is dismissed when count reaches zero. Both are posted to the main-thread HANDLER, so count and
 * loadingDialog change only on that thread and in call order.
 */
package com.lanvitor.android.jarvis.webview.core.widget.loading;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class LoadingDialogHelper {
    private static LoadingDialog loadingDialog = null;

    /**
     * 主线程 Handler，对话框的显示和关闭都在主线程执行
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * 当前调用次数
     */
    private static int count = 0;

    public static void showLoadingDialog(final Context context) {
        HANDLER.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // For example, show, show, close leaves count at 1 and the dialog open; a second
                // close dismisses it. The context passed while a dialog is already up is not used.
                count++;
                //首次打开dialog
                if (count == 1) {
                    loadingDialog = new LoadingDialog(context);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Any dismissal of the current dialog, including one not made by
                            // closeLoadingDialog, resets the count, so the next show opens a fresh
                            // dialog.
                            if (loadingDialog == dialogInterface) {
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
                if (count <= 0) {
                    // Clamps extra closes so an unmatched close cannot leave count negative and
                    // swallow a later show.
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
