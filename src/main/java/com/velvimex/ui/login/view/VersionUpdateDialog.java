/*
 * Builds a version-update prompt. build shows the version and scrollable release notes, shows the
 * close icon only when the update is not forced, sets the content view and wires both controls.
 * Each control runs its optional listener and then dismisses the dialog. No content view is set
 * until build runs, so call build before show.
 */
package com.velvimex.ui.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class VersionUpdateDialog extends Dialog {
    private Context mContext;
    private View view;
    public TextView version_update_version_tv;
    public TextView version_update_content_tv;
    public ImageView version_update_colse_iv;
    public Button version_update_download_btn;

    public VersionUpdateDialog(Context context) {
        // Uses the ProgressHUD1 theme when the caller gives none.
        super(context, R.style.ProgressHUD1);
        mContext = context;
    }

    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Passes the cancel flag and listener straight to Dialog.
     */
    protected VersionUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Returns this so calls can chain, as in new VersionUpdateDialog(ctx).build(...).show(). A
     * second call inflates a new layout and replaces the content view and public view fields.
     */
    public VersionUpdateDialog build(String version_nu, String version_message, boolean isForceUpdate, View.OnClickListener updateListener, final View.OnClickListener closeListener) {
        initView(version_nu, version_message, isForceUpdate);
        setListener(updateListener, closeListener);
        return this;
    }

    private void initView(String version_nu, String version_message, boolean isForceUpdate) {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update, null);
        version_update_version_tv = (TextView) view.findViewById(R.id.version_update_version_tv);
        version_update_content_tv = (TextView) view.findViewById(R.id.version_update_content_tv);
        version_update_colse_iv = (ImageView) view.findViewById(R.id.version_update_colse_iv);
        version_update_download_btn = (Button) view.findViewById(R.id.version_update_download_btn);

        version_update_version_tv.setText(version_nu);
        // Lets long release notes scroll inside the TextView.
        version_update_content_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        version_update_content_tv.setText(version_message);

        // A forced update hides the close icon, leaving download as the only control.
        if (!isForceUpdate) {
            version_update_colse_iv.setVisibility(View.VISIBLE);
        } else {
            version_update_colse_iv.setVisibility(View.GONE);
        }
        setContentView(view);
        // Only touches outside the dialog are blocked from dismissing it; back-key cancelling
        // follows the dialog's cancelable setting.
        setCanceledOnTouchOutside(false);
    }

    private void setListener(final View.OnClickListener updateListener, final View.OnClickListener closeListener) {
        version_update_download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A null listener is allowed, and the dialog still dismisses.
                if (updateListener != null) {
                    updateListener.onClick(v);
                }
                // Dismissal comes after the listener, so the listener runs while the dialog is
                // still showing.
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        version_update_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
