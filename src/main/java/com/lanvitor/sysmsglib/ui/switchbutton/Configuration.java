/*
 * Holds the three colours a SwitchButton paints with: the track when checked, the track when
 * unchecked, and the thumb. Each is a packed ARGB int of the kind Color returns. Changing a value
 * here does not redraw a button by itself.
 */
package com.lanvitor.sysmsglib.ui.switchbutton;

import android.graphics.Color;

/**
 * Colours of a SwitchButton.
 */
public class Configuration implements Cloneable {
    private int onColor = Color.parseColor("#FF571A");
    private int offColor = Color.parseColor("#E1E3E6");
    private int thumbColor = Color.WHITE;

    public int getOnColor() {
        return onColor;
    }

    public void setOnColor(int onColor) {
        this.onColor = onColor;
    }

    public int getOffColor() {
        return offColor;
    }

    public void setOffColor(int offColor) {
        this.offColor = offColor;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
    }
}
