package com.lanvitor.android.sdk.widget.dialog.listener;

/**
 * A click on one of a dialog's buttons.
 */
public interface OnButtonClickListener {
    void onButtonClick();
}
