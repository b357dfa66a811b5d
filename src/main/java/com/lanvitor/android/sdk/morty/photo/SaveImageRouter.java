/*
 * Saves an image from a URL by routing it to the open method of the saveimage module, first asking
 * for external storage read and write permission when the caller is an Activity. saveImage
 * validates the URL and handles permission, then hands over to next. next builds the route and
 * turns the module's "success" flag into a success or failure reply under the request code.
 */
package com.lanvitor.android.sdk.morty.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanvitor.android.sdk.morty.core.ResponseCode;
import com.lanvitor.android.sdk.morty.core.DataUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SaveImageRouter {

    private static final String OLD_MODULE_NAME = "saveimage";

    private static final String OLD_METHOD_NAME = "open";

    public static void saveImage(final Context context, final int requestCode, final String url, final Integer optionCode) {
        if (url == null) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.MISSING_PARAMETER, "未获取到图片的url", null));
            return;
        }
        // The request is posted to the Activity's UI thread, and RxPermissions is built on that
        // Activity; saveImage itself returns before the prompt is answered.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions = new RxPermissions((Activity) context);
                    // RxPermissions emits true here only when both storage permissions are
                    // granted.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                next(context, requestCode, url, optionCode);
                            } else {
                                Router.invokeCallback(requestCode,
                                        DataUtil.generateResult(ResponseCode.NO_PERMISSION, "请手动开启权限", null));

                            }

                        }
                    });
                }
            });
        } else {
            // Without an Activity no prompt is shown, so the save is tried directly with whatever
            // permission the app already holds.
            next(context, requestCode, url, optionCode);
        }
    }

    /**
     * next is shared by both branches of saveImage; optionCode is passed through as given and may
     * be null.
     */
    static void next(Context context, final int requestCode, final String url, final Integer optionCode) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("url", url);
        map.put("optionCode", optionCode);

        RouteIntent routeIntent = Router.parse(RouteIntent.createWithParams(OLD_MODULE_NAME, OLD_METHOD_NAME, map));
        routeIntent.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                // A null reply produces no callback.
                if (result != null) {
                    Object isSaveSuccess = result.get("success");
                    // Only a Boolean "success" value decides the outcome: true maps to SUCCESS,
                    // and false maps to FAILURE (2103). A missing or non-Boolean value also gives
                    // FAILURE, with an unknown-error message.
                    if (isSaveSuccess instanceof Boolean) {
                        if ((Boolean) isSaveSuccess) {
                            Router.invokeCallback(requestCode,
                                    DataUtil.generateResult(ResponseCode.SUCCESS, "保存成功", result));
                        } else {
                            Router.invokeCallback(requestCode,
                                    DataUtil.generateResult(ResponseCode.FAILURE, "保存失败", result));
                        }
                    } else {
                        Router.invokeCallback(requestCode,
                                DataUtil.generateResult(ResponseCode.FAILURE, "未知错误", result));
                    }
                }
            }
        });
    }
}
