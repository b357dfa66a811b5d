package com.velvimex.ui.publicbusiness.share;

import android.app.Activity;

/**
 * Shares a page (title, text, picture, link) to WeChat through UMShareUtil and reports the outcome
 * to the caller's CallBackShareResult.
 */
public class ShareUtil implements ShareUtilCallBack {

    public interface CallBackShareResult {
        void onSuccess();

        void failed();
    }

    private final Activity activity;
    private final String title;
    private final String content;
    private final String photo;
    private final String shareUrl;
    private int defaultPhoto;
    private CallBackShareResult callBackShareResult;

    public ShareUtil(Activity activity, String title, String content, String photo, String shareUrl) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.photo = photo;
        this.shareUrl = shareUrl;
    }

    /** The picture resource shared when the page has no picture of its own. */
    public void setDefaultPhoto(int defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
    }

    /** The icon of the shared card: the same picture as {@link #setDefaultPhoto(int)}. */
    public void setIcon(int icon) {
        setDefaultPhoto(icon);
    }

    public int getDefaultPhoto() {
        return defaultPhoto;
    }

    public void setCallBackShareResult(CallBackShareResult callBackShareResult) {
        this.callBackShareResult = callBackShareResult;
    }

    /** Shares to WeChat friends. */
    public void toShare() {
        new UMShareUtil(this, activity, shareUrl, title, content, photo)
                .shareDialogClick(UMShareUtil.SHARE_MEDIA_WEIXIN);
    }

    @Override
    public void shareSuccess(int type) {
        if (callBackShareResult != null) {
            callBackShareResult.onSuccess();
        }
    }

    @Override
    public void shareFailed() {
        if (callBackShareResult != null) {
            callBackShareResult.failed();
        }
    }

    @Override
    public void shareCancel() {
    }

    @Override
    public void shareStart() {
    }
}
