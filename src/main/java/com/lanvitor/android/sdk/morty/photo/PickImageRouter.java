/*
 * Opens the media picker by packing the caller's many picker options into one parameter map and
 * routing it to the open method of the captureMedia module. The picker's reply comes back through
 * the router callback and is passed on under the request code: as a protocol error when it carries
 * an error entry, and as a success otherwise. No argument is checked, so null options travel as
 * null values.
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

public class PickImageRouter {

    /**
     * These are the module and method names of the route through which the picker is reached.
     */
    private static final String OLD_MODULE_NAME = "captureMedia";

    private static final String OLD_METHOD_NAME = "open";

    public static void browsePhoto(Context context, final int requestCode,
                                   Integer maxPicCount, Integer startNum,
                                   Integer maxVideoNum, Integer startVideoNum, String type,
                                   String pickerType, Integer needEdit,
                                   Integer supportVideo, Integer supportPhoto,
                                   Long videoMaxDuration, String waterMark, Integer templateType,
                                   String[] templateArray, String[] templateArrayV, String[] templateArrayH,
                                   String waterMarkImage, Boolean saveAlbum, String takePicProtocol,
                                   Boolean enableUpload, String albumProtocol) {
        // Most options are put in even when null, so each key exists with a null value.
        Map<String, Object> map = new HashMap<>(30);
        map.put("maxPicCount", maxPicCount);
        map.put("startNum", startNum);
        map.put("maxVideoNum", maxVideoNum);
        map.put("startVideoNum", startVideoNum);
        map.put("type", type);
        map.put("pickerType", pickerType);
        map.put("needEdit", needEdit);
        map.put("supportVideo", supportVideo);
        map.put("supportPhoto", supportPhoto);
        map.put("videoMaxDuration", videoMaxDuration);
        map.put("waterMark", waterMark);
        map.put("templateType", templateType);
        map.put("enableUpload",enableUpload);
        // The three template arrays are the exception: a null array leaves its key out entirely,
        // and the two oriented ones are renamed with an Android suffix, so templateArrayV, for
        // example, becomes templateArrayVAndroid.
        if (null != templateArray) {
            map.put("templateArray", templateArray);
        }
        if (null != templateArrayV) {
            map.put("templateArrayVAndroid", templateArrayV);
        }
        if (null != templateArrayH) {
            map.put("templateArrayHAndroid", templateArrayH);
        }
        map.put("waterMarkImage", waterMarkImage);
        map.put("saveAlbum", saveAlbum);
        map.put("takePicProtocol", takePicProtocol);
        map.put("albumProtocol", albumProtocol);

        RouteIntent routeIntent = Router.parse(RouteIntent.createWithParams(OLD_MODULE_NAME, OLD_METHOD_NAME, map));
        routeIntent.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // Any non-null "error" value, whatever its type, selects NO_PROTOCOL_ERROR (2107);
                // the full reply is passed as data in both branches.
                if (result.get("error") != null) {
                    Router.invokeCallback(requestCode,
                            DataUtil.generateResult(ResponseCode.NO_PROTOCOL_ERROR, "按钮协议执行失败", result));
                } else {
                    Router.invokeCallback(requestCode,
                            DataUtil.generateResult(ResponseCode.SUCCESS, "选取成功", result));
                }
            }
        });
    }
}
