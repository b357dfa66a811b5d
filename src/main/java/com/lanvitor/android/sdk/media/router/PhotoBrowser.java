/*
 * Shows a list of remote image URLs in the picker's browsing mode and sends the resulting list
 * back to the caller. Each URL becomes a MediaEntity that holds only its online path. The browser
 * opens at currentIndex, uses the host app's theme plus the given browser theme, and allows
 * deletion only when enableDel is 1. On success, the online paths of the returned entities are
 * sent under "urls".
 */
package com.lanvitor.android.sdk.media.router;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoBrowser {

    public static void browsePhoto(Context context, final int requestCode, String[] urls, Integer currentIndex, String theme, Integer enableDel) {

        // A null index opens the first image; a null enableDel becomes 0, which keeps deletion off
        // because only the value 1 turns it on.
        if (currentIndex == null) {
            currentIndex = 0;
        }
        if (enableDel == null) {
            enableDel = 0;
        }


        List<MediaEntity> list = new ArrayList<>();
        // Order is preserved, so currentIndex refers to positions in urls; for example, urls of
        // length 3 with currentIndex 2 opens the last one.
        for (int i = 0; i < urls.length; i++) {
            list.add(MediaEntity
                    .newBuilder()
                    .onlinePath(urls[i])
                    .build()
            );
        }

        HostInfo hostInfo = Sdk.getHostInfo();
        // The host app name selects the picker theme; missing host info or an empty name falls
        // back to the fixed default name.
        String appName = hostInfo != null ? hostInfo.getAppName() : null;
        if (TextUtils.isEmpty(appName))
            appName = "dafengche";

        SCPicker.with()
                .theme(appName)
                .browserTheme(theme)
                .enableDelete(enableDel == 1 ? true : false)
                .currentIndex(currentIndex)
                .mediaList(list)
                .onPickerListener(new OnPickerListener() {
                    @Override
                    public void onPickSuccess(List<MediaEntity> files) {
                        Map<String, Object> data = new HashMap<>();
                        List<String> urls = new ArrayList<>();
                        // Unlike the camera routers, empty paths are not filtered here, so every
                        // returned entity yields an entry in "urls".
                        for (int i = 0; i < files.size(); i++) {
                            urls.add(files.get(i).getOnlinePath());
                        }
                        data.put("urls", urls);
                        Router.invokeCallback(requestCode, data);
                    }

                    @Override
                    public void onPickFailed(String errorMsg) {

                    }
                })
                .start(context, 3);
    }

}
