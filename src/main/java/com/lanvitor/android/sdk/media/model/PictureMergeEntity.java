package com.lanvitor.android.sdk.media.model;

import android.graphics.Bitmap;

/**
 * A picture online and the words to set under it; the merged picture once made.
 */
public class PictureMergeEntity {
    private String imgUrl;
    private String introduce;
    private Bitmap bitmap;

    public PictureMergeEntity(String imgUrl, String introduce) {
        this.imgUrl = imgUrl;
        this.introduce = introduce;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
