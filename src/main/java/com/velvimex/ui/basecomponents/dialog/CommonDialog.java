/*
 * Generic confirm/cancel dialog that hosts a caller-supplied view between injected yes and no
 * buttons. Yes runs the optional Callback first; then, unless setCheck(false) was called, it
 * reports the request code to the DialogLinstener and dismisses. No always reports and dismisses.
 * The setters return this so calls can be chained before show().
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 该类封装功能 ：提供一个通用Dialog
 */
public class CommonDialog extends Dialog {


    /**
     * These fields are filled by CYPActivity.initInjectedView from the ids in the annotations;
     * they stay null until the constructor runs that step.
     */
    @ViewInject(id = R.id.dialog_btn_no)
    public Button btn_no;
    @ViewInject(id = R.id.dialog_btn_yes)
    public Button btn_yes;

    @ViewInject(id = R.id.dialog_btn_no)
    public View vertical_line;
    @ViewInject(id = R.id.dialog_content)
    FrameLayout container;

    /**
     * When false, the yes button only runs the Callback and leaves the dialog open, for example so
     * the hosted view can be checked first.
     */
    private boolean check = true;// true为确认按钮点击事件之后dismissDialog,false为不dismiss

    /**
     * Passed back unchanged to the listener, so one listener shared by several dialogs can tell
     * them apart; it defaults to 0.
     */
    private int requestCode = 0;

    Callback callback;
    LinearLayout ll_content;

    public CommonDialog(Context context,
                        View contenView,
                        final DialogLinstener linstener) {
        super(context, R.style.ProgressHUD1);
        LayoutInflater inflater = LayoutInflater.from(context);
        ll_content = (LinearLayout) inflater.inflate(R.layout.dialog_basedialog, null);

        // Must run before the buttons and container are used below; otherwise those fields are
        // still null.
        CYPActivity.initInjectedView(this, ll_content);
        setContentView(ll_content);


        btn_yes.setText(R.string.dialog_btn_yes);
        btn_no.setText(R.string.dialog_btn_no);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The Callback runs before the check test, so it fires on every yes click even
                // when the dialog then stays open.
                callback();
                if (!check) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (linstener != null) {
                    linstener.onPositiveButtonClicked(requestCode);
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (linstener != null) {
                    linstener.onNegativeButtonClicked(requestCode);
                }
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        // The hosted view goes inside the injected container; a view that already has a parent
        // cannot be added here.
        container.addView(contenView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }

    /**
     * Applies to the inflated root, which is created without a parent, so these params replace any
     * it had.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params){
        ll_content.setLayoutParams(params);
    }

    /**
     * Takes a colour string such as "#FF0000" or "red"; Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    public CommonDialog setBackGroundColor(String color) {
        ll_content.setBackgroundColor(Color.parseColor(color));
        return this;
    }


    public CommonDialog setBackGroundResource(int id) {
        ll_content.setBackgroundResource(id);
        return this;
    }

    public interface Callback {
        void callback(CommonDialog dialog);
    }

    /**
     * 设置是否点击之后关闭Dialog
     *
     * @param check
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public CommonDialog setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public CommonDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    private void callback() {
        if (callback != null) {
            callback.callback(CommonDialog.this);
        }
    }

    public interface DialogLinstener {
        public void onPositiveButtonClicked(int requestCode);

        public void onNegativeButtonClicked(int requestCode);

    }
}
