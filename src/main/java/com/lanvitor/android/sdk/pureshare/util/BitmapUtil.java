/*
 * Turns base64 image data into bitmaps and writes them as PNG files under a folder named after the
 * host app in external storage. It then registers each file with the media store and asks the
 * media scanner to pick it up. RouterUtil wraps this for router calls: save and share each drop
 * any prefix up to the last comma, then decode and write on a new background thread. Results are
 * reported through Router.invokeCallback and a toast posted to the UI thread when the context is
 * an Activity. share then hands the saved path to the share engine with a callback that deletes
 * the file when the share completes, fails or is cancelled.
 */
package com.lanvitor.android.sdk.pureshare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bonree.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.shareimp.WechatShareActionImp;
import com.lanvitor.android.sdk.widget.toast.SCToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

public class BitmapUtil {
    /**
     * Returns null when the string is not valid base64. Callers treat a null bitmap as a failed
     * decode.
     */
    public static Bitmap base64ToBitmap(String base64Pic) {
        byte[] imageAsBytes;
        try {
            imageAsBytes = Base64.decode(base64Pic, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        return BitmapFactoryInstrumentation.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * Returns the absolute path of the written PNG. It returns null if the folder cannot be
     * created, the file cannot be opened or written, or the media store insert throws
     * FileNotFoundException. Callers test the result with TextUtils.isEmpty.
     */
    public static String saveImageToGallery(@NonNull Context context, @NonNull Bitmap b) {
        // 首先保存图片
        String appName = Sdk.getHostInfo().getAppName();
        File appDir = new File(Environment.getExternalStorageDirectory(), appName);
        if (!appDir.exists()) {
            // mkdir creates only the last path element, so this step depends on the external
            // storage root already existing.
            if (!appDir.mkdir()) {
                return null;
            }
        }
        // Millisecond timestamps keep names distinct. If two saves land in the same millisecond,
        // the later write replaces the earlier file.
        String fileName = "IMG_" + System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value of 100 has no effect for PNG, which is lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        String absolutePath = file.getAbsolutePath();
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), absolutePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absolutePath)));
        return absolutePath;
    }


    /**
     * Entry points for router-driven image actions. Each public method returns at once and does
     * the decoding and disk work on a thread of its own.
     */
    public static class RouterUtil {
        public static void save(final Context context, final int requestCode, String base64){
            // Keeps only the text after the last comma, so "data:image/png;base64,AAAA" becomes
            // "AAAA". Input with no comma is used whole.
            String[] split = base64.split(",");
            final String base64Data = split.length > 1 ? split[split.length-1] : base64;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = base64ToBitmap(base64Data);
                    if (bitmap == null) {
                        // A payload that does not decode still goes through callbackSave, so the
                        // router callback fires and the failure toast is shown.
                        callbackSave(context, requestCode, false);
                        return;
                    }
                    String path = saveImageToGallery(context, bitmap);
                    boolean isSuccess = !TextUtils.isEmpty(path);
                    callbackSave(context, requestCode, isSuccess);
                }
            });
            if (thread instanceof Thread) {
                AsynchronousInstrumentation.threadStart(thread);
            } else {
                thread.start();
            }
        }

        public static void share(final Context context, final int requestCode, String base64, final String shareTo) {
            String[] split = base64.split(",");
            final String base64Data = split.length > 1 ? split[split.length-1] : base64;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = base64ToBitmap(base64Data);
                    if (bitmap == null) {
                        // Failures in share only show a toast and never invoke a router callback.
                        // Contexts that are not an Activity get no feedback at all.
                        if (context instanceof Activity) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SCToast.toast(context, "", "分享失败", 2000);
                                }
                            });

                        }
                        return;
                    }
                    String path = saveImageToGallery(context, bitmap);
                    if (TextUtils.isEmpty(path)) {
                        if (context instanceof Activity) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SCToast.toast(context, "", "分享失败", 2000);
                                }
                            });

                        }
                        return;
                    }
                    // The saved file is removed only inside the share callback, in each of its
                    // three outcomes, so it stays on disk while the share is in progress.
                    final File file = new File(path);

                    WechatShareActionImp shareActionCallBack = new WechatShareActionImp(){
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            file.delete();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            file.delete();
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            file.delete();
                        }
                    };
                    // Only "circle" and "friend" start a share. Any other value ends the thread
                    // with the file saved, nothing shared and no callback created.
                    switch (shareTo) {
                        case "circle": {
                            ShareEngine.shareToWeChatCircle(context, path, shareActionCallBack);
                            break;
                        }
                        case "friend": {
                            ShareEngine.shareToWeChatFriend(context, path, shareActionCallBack);
                            break;
                        }
                    }
                }
            });
            if (thread instanceof Thread) {
                AsynchronousInstrumentation.threadStart(thread);
            } else {
                thread.start();
            }

        }

        /**
         * Always invokes the router callback with an empty map, whatever the outcome. Success or
         * failure shows only in the toast text and the "done" icon used on success.
         */
        private static void callbackSave(Context context, int requestCode, boolean isSuccess) {
            String toast = isSuccess ? "图片已保存" : "图片保存失败";
            final String toastIcon = isSuccess ? "done" : "";

            // Runs on the worker thread; only the toast is moved to the UI thread, and only for an
            // Activity context.
            Router.invokeCallback(requestCode, Collections.<String, Object>emptyMap());
            if (context instanceof Activity) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SCToast.toast(context, toastIcon, toast, 2000);
                    }
                });
            }
        }
    }


}
