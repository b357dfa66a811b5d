/*
 * Shows a one-button prompt dialog for the prerelease preview, sized to 70% of the screen width,
 * which touching outside does not close. Pressing the button stores false under the HELP
 * preference key and then closes the dialog.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.velvimex.ui.R;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * @Describe 预览提示弹框
 */
@NBSInstrumented
public class PrereleaseLookPromptDialog extends Dialog implements View.OnClickListener{

    /**
     * Also serves as the preference key that onClick passes to SharedPrefersUtils.put.
     */
    public static final String HELP = "PrereleaseLookPromptDialog";

    private Context mContext;

    /**
     * The context must be an Activity, because onCreate casts it to reach the WindowManager, and
     * any other context throws ClassCastException there.
     */
    public PrereleaseLookPromptDialog(Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_prerelease_look_prompt, null);
        Button btn_know = (Button) view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // 窗口参数设置
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Window dialogWindow = getWindow();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 70% of the display width, truncated to an int: a 1080 px wide display gives
        // 756 px. The height is left as the style sets it.
        lp.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The NBS enter and exit calls bracket the handler, so any new work belongs between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        SharedPrefersUtils.put(mContext,HELP,false);
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

}
