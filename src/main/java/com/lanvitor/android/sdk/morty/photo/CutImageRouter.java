/*
 * Asks the cutImage module to crop an image to a width and height given as strings, after checking
 * that the URL and both sizes are present. A successful crop is reported back under the request
 * code.
 */
package com.lanvitor.android.sdk.morty.photo;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.ResponseCode;
import com.lanvitor.android.sdk.morty.core.DataUtil;

import java.util.HashMap;
import java.util.Map;

public class CutImageRouter {

    public static void cutImage(Context context, final int requestCode, String imageUrl, String width, String height) {
        // Each missing argument gets its own message, checked in order: URL, width, height. Empty
        // strings pass these checks.
        if (imageUrl == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "缺少截取图片的url", null));
            return;
        }
        if (width == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "请设置要截取图片的宽度", null));
            return;
        }
        if (height == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "请设置要截取图片的高度", null));
            return;
        }
        Map<String, Object> map = new HashMap<>(5);
        map.put("imageUrl", imageUrl);
        map.put("width", width);
        map.put("height", height);

        RouteIntent routeIntent = Router.parse(RouteIntent.createWithParams("cutImage", "open", map));
        routeIntent.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // The reply's "result" entry must be the string "success"; any other reply
                // produces no callback at all.
                Object resultDate = result.get("result");
                if (resultDate instanceof String) {
                    String value = (String) resultDate;
                    if (TextUtils.equals(value, "success")) {
                        // The marker is removed so that the data passed to the caller holds only
                        // the rest of the module's reply.
                        result.remove("result");
                        Router.invokeCallback(requestCode,
                                DataUtil.generateResult(ResponseCode.SUCCESS, "剪切成功", result));
                    }
                }
            }
        });
    }
}
