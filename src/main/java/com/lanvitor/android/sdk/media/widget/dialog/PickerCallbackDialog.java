package com.lanvitor.android.sdk.media.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanvitor.android.sdk.media.R;

/**
 * The chooser shown before picking: take a photo, pick from the album, or cancel. Every click
 * (the empty area around the buttons included) goes to the caller's listener, which gets the
 * dialog to close it.
 */
public class PickerCallbackDialog {

    /** Shows the chooser; each of its buttons and its background reports to clickListener. */
    public static Dialog createAndShowPicDialog(Context context, CustomClickListener<Dialog> clickListener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.phoenix_dialog_picker_callback);
        clickListener.callerContext = dialog;
        dialog.findViewById(R.id.rl_root).setOnClickListener(clickListener);
        dialog.findViewById(R.id.baselib_take_photo).setOnClickListener(clickListener);
        dialog.findViewById(R.id.baselib_pick_photo).setOnClickListener(clickListener);
        dialog.findViewById(R.id.baselib_cancel_photo).setOnClickListener(clickListener);
        dialog.show();
        return dialog;
    }

    /** A click listener that knows the dialog it was set on. */
    public abstract static class CustomClickListener<T> implements View.OnClickListener {
        private T callerContext;

        public T getCallerContext() {
            return callerContext;
        }
    }
}
