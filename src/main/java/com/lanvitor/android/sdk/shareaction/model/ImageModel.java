package com.lanvitor.android.sdk.shareaction.model;

/**
 * An image to share: its file and the small thumbnail sent with it.
 */
public class ImageModel {
    private final String imagePath;
    private final byte[] iconBytes;

    public ImageModel(String imagePath, byte[] iconBytes) {
        this.imagePath = imagePath;
        this.iconBytes = iconBytes;
    }

    public String getImagePath() {
        return imagePath;
    }

    public byte[] getIconBytes() {
        return iconBytes;
    }
}
