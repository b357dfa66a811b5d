package com.lanvitor.android.sdk.media.binder;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Carries a bitmap in an intent's extras (as a binder, within the process) without copying it.
 */
public class BitmapBinder extends Binder {
    private final Bitmap bitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
