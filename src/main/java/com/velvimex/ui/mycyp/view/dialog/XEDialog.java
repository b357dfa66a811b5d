/*
 * Builds a centred confirmation dialog with an optional title, an optional description and up to
 * two text buttons, sized to a fraction of the screen width. The texts come from the five-argument
 * constructor. onCreate inflates the layout and reveals only the views whose text is non-empty.
 * One inner listener handles button clicks and dispatches them by view id to the
 * XEOnDialogClickListener passed to setOnClickListener. That method must be called after the
 * dialog is created, because it uses the bound views.
 */
package com.velvimex.ui.mycyp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.interfaces.XEOnDialogClickListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

public class XEDialog extends Dialog {
    /**
     * Used to inflate the layout and to read display metrics in createView.
     */
    private Context context;
    private TextView canceTv;
    private TextView confirm;
    private TextView mainTitle;
    private TextView titleDesc;
    private View viewTvPadding;
    private View viewBtnCut;
    private XEOnDialogClickListener listener;
    private DialogClickListener clickListenerInterface;
    private String mDes;
    private String mTitle;
    private String mConfirm;
    private String mCancel;

    public XEDialog(Context context) {
        // With no texts stored, initView reveals none of the optional views.
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor stores the texts that createView uses.
     */
    public XEDialog(Context context, String title, String des, String confirm, String cancel) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.mTitle = title;
        this.mDes = des;
        this.mConfirm = confirm;
        this.mCancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built here, on first show or create, so the view fields stay null until then.
        createView();
    }

    private void createView() {
        View root_view = LayoutInflater.from(context).inflate(R.layout.xiaoyi_dialog, null);
        // Must come before setContentView; Android rejects window feature requests after content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(root_view);
        initView(root_view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, a screen 1080 pixels wide gives a dialog 864 pixels wide; the height keeps
        // the window's existing setting.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的80%
        dialogWindow.setAttributes(lp);
    }

    private void initView(View root_view) {
        mainTitle = (TextView) root_view.findViewById(R.id.dailog_main_title);
        titleDesc = (TextView) root_view.findViewById(R.id.dailog_title_desc);
        confirm = (TextView) root_view.findViewById(R.id.xiaoyi_confirm);
        canceTv = (TextView) root_view.findViewById(R.id.xiaoyi_cance);
        viewTvPadding = root_view.findViewById(R.id.view_tv_padding);
        viewBtnCut = root_view.findViewById(R.id.view_btn_cut);

        // Each text view becomes visible only for a non-null, non-empty string; otherwise it keeps
        // the visibility the layout gives it.
        if (mTitle != null && !mTitle.equals("")) {
            mainTitle.setVisibility(View.VISIBLE);
            mainTitle.setText(mTitle);
        }

        if (mDes != null && !mDes.equals("")) {
            titleDesc.setVisibility(View.VISIBLE);
            titleDesc.setText(mDes);
        }

        // 标题不存在，描述存在，由于是Padding所有需要设置见
        if ((mTitle == null || mTitle.equals("")) && (mDes != null && !mDes.equals(""))) {
            viewTvPadding.setVisibility(View.VISIBLE);
        }

        if (mConfirm != null && !mConfirm.equals("")) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText(mConfirm);
        }

        if (mCancel != null && !mCancel.equals("")) {
            canceTv.setVisibility(View.VISIBLE);
            canceTv.setText(mCancel);
        }

        // 两个按钮都存在需要显示分割线
        if ((mConfirm != null && !mConfirm.equals(""))
                && (mCancel != null && !mCancel.equals(""))) {
            viewBtnCut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * canceTv and confirm are assigned in initView, so call this only after the dialog is created,
     * for example after show().
     */
    public void setOnClickListener(XEOnDialogClickListener listener) {
        this.listener = listener;
        // One listener instance serves both buttons.
        clickListenerInterface = new DialogClickListener();
        this.canceTv.setOnClickListener(clickListenerInterface);
        this.confirm.setOnClickListener(clickListenerInterface);
    }

    @NBSInstrumented
    private class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The dialog is not dismissed here; the listener receives it and decides.
            switch (v.getId()) {
                case R.id.xiaoyi_confirm:
                    listener.onConfirmOk(XEDialog.this);
                    break;
                case R.id.xiaoyi_cance:
                    listener.onConfirmCancel(XEDialog.this);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    }

}
