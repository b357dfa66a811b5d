// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
// Sharing goes out through the WeChat client by way of Umeng's SDK, which can't be had here: a
// post starts, then completes with a failure code and nothing is shared.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
    /** The code a post completes with when no share client can take it (200 is success). */
    public static final int CODE_NO_CLIENT = -104;

    private final SocializeEntity entity;
    private BaseShareContent shareMedia;

    UMSocialService(String descriptor) {
        this.entity = new SocializeEntity(descriptor);
    }

    public boolean setShareMedia(BaseShareContent media) {
        this.shareMedia = media;
        return media != null;
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onComplete(platform, CODE_NO_CLIENT, entity);
        }
    }
}
