package com.lanvitor.android.sdk.camera.plugin.multiphoto;

/**
 * One slot of the multi-photo guide: its name, the mask picture shown while it is taken, and the
 * file of the photo taken for it (null until then).
 */
public class PhotoItem {
    public String photoName;
    public int mask;
    public String photoPath;

    public PhotoItem(String photoName, int mask) {
        this.photoName = photoName;
        this.mask = mask;
    }
}
