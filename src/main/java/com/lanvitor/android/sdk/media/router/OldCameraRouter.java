/*
 * Opens the camera screen for a router request and returns the captured picture through
 * Router.invokeCallback under the request code. It first registers a picker listener on SCPicker
 * and a result handler on TakePicConfig, and only then starts CameraActivity. This order means
 * both receivers exist before the camera can deliver anything. The result handler turns the raw
 * bytes and rotation angle into a bitmap. It then returns either a Base64 string or the path of a
 * saved copy, and reports a failure result whenever the bitmap or the saved Uri is null.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.ui.camera.CameraActivity;
import com.lanvitor.android.sdk.media.ui.camera.TakePicConfig;
import com.lanvitor.android.sdk.media.util.BitmapUtils;
import com.lanvitor.android.sdk.media.util.ImageUtils;
import com.lanvitor.android.sdk.media.util.UriUtils;
import com.lanvitor.android.sdk.morty.core.DataUtil;
import com.lanvitor.android.sdk.morty.core.ResponseCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldCameraRouter {

    public static void takePic(Context context, final int requestCode, Boolean base64) {

        // A null flag counts as false, so by default the caller receives a saved file path rather
        // than Base64 text.
        final boolean base64Data = base64 == null ? false : base64;

        SCPicker.with()
                .onPickerListener(new OnPickerListener() {
                    @Override
                    public void onPickSuccess(List<MediaEntity> files) {
                        Map<String, Object> data = new HashMap<>();
                        List<String> urls = new ArrayList<>();
                        List<Long> createTimes = new ArrayList<>();
                        for (int i = 0; i < files.size(); i++) {
                            String onlinePath = files.get(i).getOnlinePath();
                            // Entries with an empty online path are skipped for both lists, which
                            // keeps urls and createTimes the same length and index-aligned.
                            if (!TextUtils.isEmpty(onlinePath)) {
                                urls.add(onlinePath);
                                createTimes.add(files.get(i).getCreateTime());
                            }
                        }
                        data.put("urls", urls);
                        data.put("createTimes", createTimes);
                        Router.invokeCallback(requestCode, data);
                    }

                    // The failure callback has an empty body, so a failed pick sends nothing back
                    // to the caller through this listener.
                    @Override
                    public void onPickFailed(String errorMsg) {

                    }
                });

        TakePicConfig.getInstance().disposableConfig(1, -1, new TakePicConfig.Result() {
            // Receives the raw picture bytes with the angle they must be turned by; every branch
            // below ends in exactly one invokeCallback for requestCode.
            @Override
            public void result(byte[] data, int roateAngle) {
                Bitmap bitmap = ImageUtils.roatePicture(roateAngle, data, context);
                // A null bitmap means the bytes could not be turned into a picture, so a FAILURE
                // result with no data is sent.
                if (bitmap == null) {
                    Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.FAILURE, "图片结果获取失败", null));
                } else {
                    HashMap<String, String> rst = new HashMap<>();
                    // Base64 mode skips storage entirely; the result map then holds only
                    // "base64Data".
                    if (base64Data) {
                        rst.put("base64Data", BitmapUtils.bitmapToBase64(bitmap));
                        Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.SUCCESS, "", rst));
                    } else {
                        Uri uri = ImageUtils.savePicture(context, bitmap, true);
                        // Only a non-null Uri from saving is converted to a real path under
                        // "path"; a null Uri sends the same FAILURE result as a failed decode.
                        if (uri != null) {
                            rst.put("path", UriUtils.getRealPathFromUri_AboveApi19(context, uri));
                            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.SUCCESS, "", rst));
                        } else {
                            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.FAILURE, "图片结果获取失败", null));
                        }
                    }

                }
            }
        });

        Intent intent = new Intent(context, CameraActivity.class);
        // With an Activity, the entry animation can be overridden. Any other context has no task
        // to join, so FLAG_ACTIVITY_NEW_TASK is required before startActivity.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.phoenix_activity_in, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


    }

}
