package com.lanvitor.watchdog.service.helper;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A plug-in shown with an on/off switch.
 */
public interface SwitchPlugin extends Plugin {
    /** The switch was first bound; the plug-in sets its state. */
    void onCompoundButtonCreate(SwitchCompat switchCompat);

    void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
