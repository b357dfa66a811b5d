/*
 * Helpers for the plugins: finding an Activity behind a Context, building the session id input
 * dialog, and a Dialog subclass whose show, dismiss, cancel and hide ignore exceptions. The input
 * dialog passes a trimmed, non-empty session id to its callback on confirm and reports back-key
 * cancellation through the same callback.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.lanvitor.android.utils.ToastUtil;

final  class Utils {

    static Activity getActivity(Context context) {
        // Unwraps at most 33 ContextWrapper layers looking for an Activity. Returns null if none
        // is found, if the chain reaches a context that is not a wrapper, or if the limit runs
        // out.
        int counter = 33;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            counter--;
            if (counter <= 0) {
                break;
            }
        }
        return null;
    }

    /**
     * Returns the dialog without showing it, so the caller must call show.
     */
    static Dialog newInputDialog(Activity activity, String originSessionId, final Callback<String> callback) {
        final Dialog dialog = new CatchingDialog(activity);
        dialog.setContentView(R.layout.hades_layout_input);
        final TextView sessionIdEdt = (TextView) dialog.findViewById(R.id.session_id_edt);
        View confirmButton = dialog.findViewById(R.id.confirm_btn);
        sessionIdEdt.setText(originSessionId);
        // Sets a width of 16 ems and a numeric input type, so the session id is typed as digits.
        sessionIdEdt.setEms(16);
        sessionIdEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A blank or whitespace-only entry keeps the dialog open and shows a toast, and
                // the callback is not called.
                if (sessionIdEdt.getText().toString().trim().length() == 0) {
                    ToastUtil.show("请输入SessionId");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (callback != null) {
                    callback.onConfirm(sessionIdEdt.getText().toString().trim());
                }
                // Dismissing is not cancelling, so onCancel is not called after a confirm.
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // The back key cancels the dialog and triggers onCancel, but a touch outside the dialog
        // does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Each overridden method catches any Exception from the base implementation and ignores it, so
     * a failure to show or close the window does not reach the caller.
     */
    static final class CatchingDialog extends Dialog {

        CatchingDialog(Context context) {
            super(context);
        }

        @Override
        public void show() {
            try {
                super.show();
                VdsAgent.showDialog(this);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void dismiss() {
            try {
                super.dismiss();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void cancel() {
            try {
                super.cancel();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void hide() {
            try {
                super.hide();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns false when str1 is null or empty, even if str2 is empty too; otherwise it returns
     * true only when both strings have the same content.
     */
    static boolean isNotEmptyAndEqual(String str1, String str2) {
        return !TextUtils.isEmpty(str1) && TextUtils.equals(str1, str2);
    }
}
