/*
 * Shows a fixed message and one OK button that dismisses the dialog, with the layout built in code
 * when the dialog is first created.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;

/**
 * Tells the user that the verification code comes as a voice call; one button closes it.
 */
public class VoiceCodeDialog extends Dialog {

    public VoiceCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dialog calls onCreate once, on the first show() or create(), so the layout is built then
        // and not in the constructor.
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels, truncated: at density 3.0 the padding is 48 px on each side.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(getContext());
        message.setText(R.string.voice_code_dialog_msg);
        root.addView(message);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
