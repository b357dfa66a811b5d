/*
 * Modal loading dialog with an optional message and a close view. The back key and outside touches
 * do not close it; tapping the close view dismisses it, sets a force-closed flag and notifies the
 * Callback. Callers reset the flag with open() and later read isForceClosed() to tell a user abort
 * apart from a normal dismiss.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class CYPLoadingDialog extends Dialog {

    private Callback callback;
    private boolean isForceClosed;

    public LinearLayout ll;

    public CYPLoadingDialog(Context context, String content) {
        super(context, R.style.ProgressHUD);
        setTitle("");
        setContentView(R.layout.dialog_loadingprogress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ll = (LinearLayout) findViewById(R.id.common_ll_close);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                // Set after dismiss() but before the callback, so a callback that queries
                // isForceClosed() already sees true.
                isForceClosed = true;
                if (callback != null) {
                    callback.close(CYPLoadingDialog.this);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A null or empty message hides the text view entirely, leaving only the progress content
        // and the close view.
        if (content == null || content.length() == 0) {
            findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(content);
        }

        getWindow().getAttributes().gravity= Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount=0.2f;
        getWindow().setAttributes(lp);
    }

    /**
     * Empty on purpose: nothing happens here when the window gains or loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void setMessage(CharSequence content) {
        // Null or empty text is ignored rather than clearing the message, so the previous text, or
        // the hidden state set in the constructor, is kept.
        if (content != null && content.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(content);
            txt.invalidate();
        }
    }

    public interface Callback {
        void close(CYPLoadingDialog loading);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Does not show the dialog; it only clears the flag left by an earlier forced close.
     */
    public void open() {
        isForceClosed = false;
    }

    public boolean isForceClosed() {
        return isForceClosed;
    }
}
