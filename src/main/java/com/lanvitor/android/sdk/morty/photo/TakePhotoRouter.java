/*
 * Opens the camera through the open.present route of the su_old_camera module, asking for Base64
 * output only when the caller requests it, and reports the reply under the request code.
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

public class TakePhotoRouter {

    private static final String OLD_MODULE_NAME = "su_old_camera";

    private static final String OLD_METHOD_NAME = "open.present";

    public static void browsePhoto(Context context, final int requestCode, Boolean base64) {
        // A null base64 argument counts as false, so the route always receives a plain boolean.
        boolean isBase64Encode = base64 == null ? false : base64;
        Map<String, Object> map = new HashMap<>(30);
        map.put("isBase64Encode", isBase64Encode);
        RouteIntent routeIntent = Router.parse(RouteIntent.createWithParams(OLD_MODULE_NAME, OLD_METHOD_NAME, map));
        routeIntent.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // A non-null "error" entry gives NO_PROTOCOL_ERROR (2107); otherwise the reply is
                // passed on as SUCCESS.
                if (result.get("error") != null) {
                    Router.invokeCallback(requestCode,
                            DataUtil.generateResult(ResponseCode.NO_PROTOCOL_ERROR, "按钮协议执行失败", result));
                } else {
                    Router.invokeCallback(requestCode,
                            DataUtil.generateResult(ResponseCode.SUCCESS, "拍照成功", result));
                }
            }
        });
    }
}
