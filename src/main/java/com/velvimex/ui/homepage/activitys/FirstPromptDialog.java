/*
 * Shows a one-button prompt dialog sized to 70% of the screen width. Tapping the button writes
 * false under the caller's preference key and closes the dialog. The caller supplies the context
 * and key through setData. The key survives recreation through onSaveInstanceState and onCreate,
 * while the context is taken back from the activity. NBS tracing calls wrap the click and the
 * fragment's start and pause.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.velvimex.ui.R;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public class FirstPromptDialog extends DialogFragment implements View.OnClickListener {
    public static final String HELP = "FirstPromptDialog";
    private Context context;
    private String key;
    public FirstPromptDialog() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogStyle themes the dialog. The inflated layout must contain btn_know, whose clicks
        // this fragment handles.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_first_prompt, null);
        Button btn_know= (Button) layout.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(this);
        dialog.setContentView(layout);
        WindowManager manager = getActivity().getWindowManager();
        Window dialogWindow = dialog.getWindow();
        Display display = manager.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取窗口代表属性
        // Only the width is changed; the height keeps the window's existing attribute. Example: a
        // display 1080 pixels wide gives a dialog 756 pixels wide.
        lp.width = (int) (display.getWidth() * 0.7); //宽度设置为屏幕0.7
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * Must be called before the button is tapped. key is saved in the bundle and context is taken
     * from the activity when the dialog is recreated.
     */
    public void setData(Context context,String key){
        this.context = context;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Stores false under key and then dismisses. Without setData and without saved state, both
        // context and key are null here.
        SharedPrefersUtils.put(context,key, false);
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only on recreation, when the key written in
        // onSaveInstanceState is read back.
        if (savedInstanceState != null) {
            key = savedInstanceState.getString("key");
            context = getActivity();
        }
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key", key);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionStopped(this.getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
        super.onStart();
    }
}
