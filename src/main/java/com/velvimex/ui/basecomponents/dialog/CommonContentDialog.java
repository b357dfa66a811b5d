/*
 * Builds a dialog from a caller's layout and two equal-width buttons. The Builder stores each
 * setting, and build() puts the inflated body above a button row in a vertical layout and sets
 * that as the dialog's content. Each build() call makes a new dialog from the builder's current
 * settings.
 */
package com.velvimex.ui.basecomponents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * A dialog whose body is a layout of the caller's: the caller fills the inflated body through its
 * view callback; below it a left and a right button, each closing the dialog and then running its
 * listener.
 */
public class CommonContentDialog extends Dialog {

    /**
     * Private, so a dialog is made only through Builder.build(), which also sets its content.
     */
    private CommonContentDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Zero means no body: build() then adds none and never calls the view callback.
         */
        private int contentLayout;
        private InterfaceManage.CallBackView viewInterface;
        private String leftString;
        private String rightString;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(int layout) {
            this.contentLayout = layout;
            return this;
        }

        public Builder setViewInterface(InterfaceManage.CallBackView viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setLeftString(String leftString) {
            this.leftString = leftString;
            return this;
        }

        public Builder setRightString(String rightString) {
            this.rightString = rightString;
            return this;
        }

        public Builder setLeftBtnOnClickListener(View.OnClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder setRightBtnOnClickListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public CommonContentDialog build() {
            final CommonContentDialog dialog = new CommonContentDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (contentLayout != 0) {
                // Inflated against root only for its layout parameters. With attachToRoot true,
                // inflate would return root instead of the body, and the next line would then add
                // root to itself.
                View body = LayoutInflater.from(context).inflate(contentLayout, root, false);
                root.addView(body);
                if (viewInterface != null) {
                    // The callback gets the body while it is already in the view tree but before
                    // setContentView, so it can find and fill the body's views before the dialog
                    // is shown.
                    viewInterface.getCallBackView(body);
                }
            }
            LinearLayout buttons = new LinearLayout(context);
            // Width 0 with weight 1 for each button splits the row into equal halves. Both buttons
            // are always added, and a null text leaves a button blank.
            buttons.addView(button(dialog, leftString, leftListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(button(dialog, rightString, rightListener), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private Button button(final Dialog dialog, String text, final View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, and the listener receives
                    // the tapped button as its view.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            return button;
        }
    }
}
