// Stand-in for the old Umeng Social SDK 4.x (com.umeng.socialize), not served by any registry.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Context context;
    private final String url;

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
