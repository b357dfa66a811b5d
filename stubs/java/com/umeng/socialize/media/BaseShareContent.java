// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
// What a share carries: text, title, link and image.
package com.umeng.socialize.media;

public abstract class BaseShareContent {
    private final UMImage image;
    private String shareContent;
    private String title;
    private String targetUrl;

    protected BaseShareContent(UMImage image) {
        this.image = image;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
