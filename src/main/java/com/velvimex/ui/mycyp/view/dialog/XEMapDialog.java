/*
 * Shows a full-width animated sheet anchored to the bottom of the screen, offering up to three map
 * choices plus a cancel entry. The three labels come from the constructor. onCreate inflates the
 * layout and hides each choice whose label is null or empty. Taps on any entry are routed by view
 * id to the matching XEMapOnDialogClickListener callback, which receives the dialog itself. The
 * listener can only be attached after onCreate has bound the views.
 */
package com.velvimex.ui.mycyp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.mycyp.interfaces.XEMapOnDialogClickListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

public class XEMapDialog extends Dialog {
    private Context context;
    private TextView tvMap1;
    private TextView tvMap2;
    private TextView tvMap3;
    private TextView tvCancel;
    private XEMapOnDialogClickListener listener;
    private DialogClickListener clickListener;
    private String mMapOne;
    private String mMapTwo;
    private String mMapThree;

    public XEMapDialog(Context context, String mapOne, String mapTwo, String mapThree) {
        // Uses the same XEDialog style as the confirmation dialog.
        super(context, R.style.XEDialog);
        this.context = context;
        this.mMapOne = mapOne;
        this.mMapTwo = mapTwo;
        this.mMapThree = mapThree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView();
    }

    private void createView() {
        View root_view = LayoutInflater.from(context).inflate(R.layout.xiaoyi_dialog_map, null);
        // Must come before setContentView, or Android rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(root_view);
        initView(root_view);
        Window dialogWindow = getWindow();
        // Applies the dialog_animation style to the window's enter and exit transitions.
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Full screen width plus bottom gravity makes the dialog span the bottom edge.
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);


    }

    private void initView(View root_view) {

        tvMap1 = (TextView) root_view.findViewById(R.id.xiaoyi_map_select1);
        tvMap2 = (TextView) root_view.findViewById(R.id.xiaoyi_map_select2);
        tvMap3 = (TextView) root_view.findViewById(R.id.xiaoyi_map_select3);
        tvCancel = (TextView) root_view.findViewById(R.id.xiaoyi_cance_map);

        // Unlike XEDialog, an empty label is set to GONE explicitly, so its row leaves the layout
        // and the remaining choices close the gap.
        if (mMapOne != null && !mMapOne.equals("")) {
            tvMap1.setVisibility(View.VISIBLE);
            tvMap1.setText(mMapOne);
        } else {
            tvMap1.setVisibility(View.GONE);
        }
        if (mMapTwo != null && !mMapTwo.equals("")) {
            tvMap2.setVisibility(View.VISIBLE);
            tvMap2.setText(mMapTwo);
        } else {
            tvMap2.setVisibility(View.GONE);
        }
        if (mMapThree != null && !mMapThree.equals("")) {
            tvMap3.setVisibility(View.VISIBLE);
            tvMap3.setText(mMapThree);
        } else {
            tvMap3.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the views from initView, so it must run after the dialog is created; hidden rows also
     * get the listener but cannot be tapped while GONE.
     */
    public void setOnClickListener(XEMapOnDialogClickListener listener) {
        this.listener = listener;
        clickListener = new DialogClickListener();
        tvMap1.setOnClickListener(clickListener);
        tvMap2.setOnClickListener(clickListener);
        tvMap3.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    @NBSInstrumented
    private class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The dialog is passed back and never dismissed here, so each callback must close it
            // if needed.
            switch (v.getId()) {
                case R.id.xiaoyi_map_select1:
                    listener.onSelectMapOne(XEMapDialog.this);
                    break;
                case R.id.xiaoyi_map_select2:
                    listener.onSelectMapTwo(XEMapDialog.this);
                    break;
                case R.id.xiaoyi_map_select3:
                    listener.onSelectMapThree(XEMapDialog.this);
                    break;
                case R.id.xiaoyi_cance_map:
                    listener.onConfirmCancel(XEMapDialog.this);
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    }

}
