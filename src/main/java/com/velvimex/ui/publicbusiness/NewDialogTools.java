/*
 * Builds a two-button prompt dialog from the new_dialog_tools layout and offers chainable setters
 * for its title, message, button texts, colors and click handlers before show. By default both
 * buttons share the dialog's own onClick, which only dismisses it. setLeftClick or setRightClick
 * replaces that listener, so a custom handler must dismiss the dialog itself if needed. The
 * showQeryDialog and showScanningDialog methods are presets that fill in text and orange colors,
 * then show the dialog.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class NewDialogTools extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_title;
    private TextView tv_message;
    private TextView tv_left;
    private TextView tv_right;
    private LinearLayout new_ll_title;
    private View new_xian_shu;

    /**
     * Views are looked up in the constructor through init, so every setter can be called right
     * after construction.
     */
    public NewDialogTools(Context context) {
        super(context, R.style.newDialogTools);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.new_dialog_tools, null);

        new_ll_title = (LinearLayout) view.findViewById(R.id.new_ll_title);
        // new_ll_title is assigned just above, so this call must stay after that findViewById or
        // it throws NullPointerException.
        setTitleVisibility(View.VISIBLE);
        tv_title = (TextView) view.findViewById(R.id.new_tv_title);
        tv_message = (TextView) view.findViewById(R.id.new_tv_message);
        tv_left = (TextView) view.findViewById(R.id.new_tv_left);
        new_xian_shu = view.findViewById(R.id.new_xian_shu);
        tv_right = (TextView) view.findViewById(R.id.new_tv_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);
        // Outside touches do not cancel the dialog by default; each show preset turns this back
        // on.
        setCanceledOnTouchOutside(false);
    }

    public NewDialogTools setTitleStr(String title) {
        tv_title.setText(title);
        return this;
    }

    public NewDialogTools setTitleStrColor(int color) {
        tv_title.setTextColor(color);
        return this;
    }

    /**
     * Integer overloads take string resource ids and resolve them through the stored context.
     */
    public NewDialogTools setTitleStr(int title) {
        tv_title.setText(context.getResources().getString(title));
        return this;
    }

    public NewDialogTools setMsg(String msg) {
        tv_message.setText(msg);
        return this;
    }

    public NewDialogTools setLeftStr(String msg) {
        tv_left.setText(msg);
        return this;
    }

    public NewDialogTools setLeftStr(int msg) {
        tv_left.setText(context.getResources().getString(msg));
        return this;
    }

    public NewDialogTools setLeftStrColor(int color) {
        tv_left.setTextColor(color);
        return this;
    }

    public NewDialogTools setRightStr(String msg) {
        tv_right.setText(msg);
        return this;
    }

    public NewDialogTools setRightStr(int msg) {
        tv_right.setText(context.getResources().getString(msg));
        return this;
    }

    public NewDialogTools setRightStrColor(int color) {
        tv_right.setTextColor(color);
        return this;
    }

    /**
     * Replaces the default dismiss listener set in init rather than adding to it.
     */
    public NewDialogTools setLeftClick(View.OnClickListener listener) {
        tv_left.setOnClickListener(listener);
        return this;
    }

    public NewDialogTools setRightClick(View.OnClickListener listener) {
        tv_right.setOnClickListener(listener);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the dismiss for the tracing library.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    public NewDialogTools setTitleVisibility(int visiblityType) {
        new_ll_title.setVisibility(visiblityType);
        return this;

    }




    /**
     * Type 0, 1 or 2 picks a prompt message and button labels. Types 1 and 2 share labels and
     * differ only in message. Any other type shows the dialog with whatever text was set before.
     */
    public void showQeryDialog(int type) {
        this.setCanceledOnTouchOutside(true);
        this.setTitleStr(R.string.reminder);
        switch (type) {
            case 0:
                this.setMsg(context.getString(R.string.maintenance_prompt1));
                this.setLeftStr(R.string.see_new);
                this.setRightStr(R.string.see_old);
                break;

            case 1:
                this.setMsg(context.getString(R.string.maintenance_prompt2));
                this.setLeftStr(R.string.query_again);
                this.setRightStr(R.string.immediately_view);
                break;

            case 2:
                this.setMsg(context.getString(R.string.maintenance_prompt3));
                this.setLeftStr(R.string.query_again);
                this.setRightStr(R.string.immediately_view);
                break;
            default:
                break;
        }
        this.setTitleStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.setLeftStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.show();
    }


    /**
     * Hides the left button together with the new_xian_shu view, leaving only the right button.
     */
    private void setLeftHide() {
        tv_left.setVisibility(View.GONE);
        new_xian_shu.setVisibility(View.GONE);
    }


    public void showScanningDialog(String responseMsg) {
        this.setCanceledOnTouchOutside(true);
        this.setTitleStr(R.string.reminder);
        this.setMsg(responseMsg);
        // Hiding lasts for this instance, since no method here makes the left button visible
        // again; reusing the dialog for showQeryDialog keeps it hidden.
        this.setLeftHide();
        this.setRightStr(R.string.iknow);
        this.setTitleStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.setLeftStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.show();
    }

    /**
     * Same buttons as types 1 and 2 of the other overload, but with message text supplied by the
     * caller.
     */
    public void showQeryDialog(String responseMsg) {
        this.setCanceledOnTouchOutside(true);
        this.setTitleStr(R.string.reminder);
        this.setMsg(responseMsg);
        this.setLeftStr(R.string.query_again);
        this.setRightStr(R.string.immediately_view);
        this.setTitleStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.setLeftStrColor(context.getResources().getColor(R.color.orange_ff6600));
        this.show();
    }
}
