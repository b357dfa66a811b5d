/*
 * Request body for h5UrlSync, carrying an H5 URL and a guidepost string with no checks on either.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

public class H5UrlSyncBody {
    private String h5Url;
    private String guidepost;

    public String getGuidepost() {
        return guidepost;
    }

    public void setGuidepost(String guidepost) {
        this.guidepost = guidepost;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
