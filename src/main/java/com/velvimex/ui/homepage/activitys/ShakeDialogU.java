/*
 * Builds and shows a help dialog with entries for help, feedback, calling customer service, and
 * closing. The layout is inflated and the AlertDialog is created once in the constructor. Entries
 * that would reopen the current screen are hidden together with their divider lines: help inside
 * HelpActivity and feedback inside FeedBackActivity. Each entry dismisses the dialog before it
 * acts. Three of the four entries and every show call are logged through FilePutUtils.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.mycyp.activitys.FeedBackActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 摇一摇弹窗
 */
@NBSInstrumented
public class ShakeDialogU implements View.OnClickListener {

    private View allMsgView;
    private Dialog allMsgDialog;
    private Activity context;
    /**
     * Read from resources after init runs. Only onClick uses it, and no click can arrive before
     * the constructor returns.
     */
    private String mTelephone = null;

    public ShakeDialogU(Activity context) {
        this.context = context;
        init();
        mTelephone = context.getString(R.string.customer_service_phone);
    }


    private void init() {
        allMsgView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_shake_shake, null);
        allMsgDialog = (new AlertDialog.Builder(new ContextThemeWrapper(context,
                R.style.myShakeDialogTheme))).create();
        allMsgDialog.setCanceledOnTouchOutside(false);
        ImageButton imgBtn_dialog = (ImageButton) allMsgView.findViewById(R.id.imagebutton);
        imgBtn_dialog.setOnClickListener(this);
        TextView tv_help = (TextView) allMsgView.findViewById(R.id.tv_help);

        View line_b = allMsgView.findViewById(R.id.line_b);
        // instanceof also matches subclasses, so any HelpActivity subclass hides the help entry
        // too.
        if (context instanceof HelpActivity) {
            tv_help.setVisibility(View.GONE);
            line_b.setVisibility(View.GONE);
        }

        TextView tv_feedback = (TextView) allMsgView.findViewById(R.id.tv_feedback);
        View line_c = allMsgView.findViewById(R.id.line_c);
        if (context instanceof FeedBackActivity) {
            tv_feedback.setVisibility(View.GONE);
            line_c.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden entries, which is harmless because views set to
        // GONE receive no clicks.
        TextView tv_call = (TextView) allMsgView.findViewById(R.id.tv_call);
        tv_help.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_help:
                if (allMsgDialog != null)
                    allMsgDialog.dismiss();
                HelpActivity.startHelpActivity(context);
                FilePutUtils.writeFile("helpDialogSearchHelp_click");
                break;
            case R.id.tv_feedback:
                if (allMsgDialog != null)
                    allMsgDialog.dismiss();
                FeedBackActivity.startFeedBackActivity(context);
                break;
            case R.id.tv_call:
                if (allMsgDialog != null)
                    allMsgDialog.dismiss();
                DialogUtils.showCallDialog(context, mTelephone);
                FilePutUtils.writeFile("helpDialogContact_click");
                break;
            case R.id.imagebutton:
                FilePutUtils.writeFile("helpDialogClose_click");
                if (allMsgDialog != null)
                    allMsgDialog.dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void show() {
        // The page view is logged on every call, even when the dialog is already showing and
        // nothing else happens.
        FilePutUtils.writeFile("helpDialog_pageView");
        if (!allMsgDialog.isShowing()) {
            allMsgDialog.show();
            // The content is set after show() because AlertDialog installs its own layout when it
            // is first shown, and that layout would replace a view set earlier. The isShowing
            // guard stops this from running twice.
            allMsgDialog.getWindow().setContentView((RelativeLayout) allMsgView);
        }
    }
}
