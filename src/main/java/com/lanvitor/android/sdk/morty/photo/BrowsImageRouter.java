/*
 * Opens a media browser by forwarding the caller's options as a parameter map to the open route of
 * the browserMedia module, then reports the browser's reply under the request code.
 */
package com.lanvitor.android.sdk.morty.photo;

import android.content.Context;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.ResponseCode;
import com.lanvitor.android.sdk.morty.core.DataUtil;

import java.util.HashMap;
import java.util.Map;

public class BrowsImageRouter {

    public static void browsePhoto(Context context, final int requestCode, String medias,
                                   Integer index, Boolean enableDelete,
                                   Boolean enableDownload, String browserTheme, Boolean isLandscape) {
        // Only medias is required; the other options may be null and go into the map as null
        // values.
        if (medias == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "未获取到图片的url", null));
            return;
        }
        // A capacity of 8 holds all six keys without resizing.
        Map<String, Object> map = new HashMap<>(8);
        map.put("medias", medias);
        map.put("index", index);
        map.put("enableDelete", enableDelete);
        map.put("enableDownload", enableDownload);
        map.put("isLandscape", isLandscape);
        map.put("browserTheme", browserTheme);

        RouteIntent routeIntent = Router.parse(RouteIntent.createWithParams("browserMedia", "open", map));
        routeIntent.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // Whatever the browser returns, including any error entry, is reported as SUCCESS
                // with the reply as data.
                Router.invokeCallback(requestCode,
                        DataUtil.generateResult(ResponseCode.SUCCESS, "查看成功", result));
            }
        });
    }
}
