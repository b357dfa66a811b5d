/*
 * Loads remote images into ImageViews with Glide and saves a downloaded image as a JPEG under the
 * external storage root. A lazily created singleton holds the context used for the two load
 * methods, while the static save path uses the caller's context, which is cast to Activity and so
 * must be one. On API levels above 32 the bitmap is fetched and written at once; on older levels a
 * permission request through PermissionsUtlis, using the CAMERA explanation text, comes first and
 * only a grant leads to the download. saveImage then writes the file, asks the media scanner to
 * index it and shows a toast with the outcome.
 */
package com.velvimex.cheyipaicommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.R;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理类
 */
public class ImageHelper {
    /**
     * volatile makes the double-checked locking in getInstance work: without it another thread
     * could see a non-null reference to an object that is not yet fully constructed.
     */
    private static volatile ImageHelper instance;
    private Context mContext;
    /**
     * Requested together as one group in the pre-API-33 branch of savePicToGallray.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private ImageHelper(Context context) {
        mContext = context;
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each constructing one. The context from the first call stays in use
     * for the life of the process.
     */
    public static ImageHelper getInstance() {
        if (instance == null) {
            synchronized (ImageHelper.class) {
                if (instance == null) {
                    instance = new ImageHelper(CypAppUtils.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 适用于图片大小相同的情况 加载图片
     *
     * @param url
     * @param imageView
     * @param drawer 大于0时居中裁剪
     */

    public void load(String url, ImageView imageView, int drawer) {
        // Any positive drawer (for example 1) centre-crops; 0 or a negative value loads with
        // Glide's default scaling and no placeholder.
        if (drawer > 0) {
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(mContext).load(url).into(imageView);
        }

    }


    /**
     * 适用于图片大小相同的情况 加载图片
     *
     * @param url
     * @param imageView
     */

    public void load(String url, ImageView imageView) {
        // Always centre-crops and shows the placeholder mipmap until the image arrives, unlike the
        // three-argument overload.
        RequestOptions options = new RequestOptions();
        options.centerCrop().placeholder(R.mipmap.loading_default_img);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * 保存图片至相册
     *
     * @param context
     * @param url
     */
    public static void savePicToGallray(Context context, String url) {

        // SDK_INT above 32 means API 33 or later, where no permission request is made. Both
        // branches post to the UI thread, so a context that is not an Activity fails with
        // ClassCastException before anything loads.
        if (Build.VERSION.SDK_INT > 32) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    CYPLogger.i("PermissionsUtlis", "--保存图片-------: ");
                                    saveImage(context, resource);
                                }
                            });
                }
            });
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The request is made against the top activity from CypAppUtils rather than
                    // the passed context, and the CAMERA title selects both the explanation text
                    // and the stored refusal counter used by PermissionsUtlis.
                    PermissionsUtlis.cunChuPermissisons(CypAppUtils.getTopactivity(), PermissionsUtlis.CAMERA, PERMISSIONS, new PermissionsUtlis.PermissisonsListener() {
                        @Override
                        public void Permissisons(boolean isTrue) {
                            // Only a grant starts the download; the image is fetched as a Bitmap
                            // so it can be compressed directly.
                            if (isTrue) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(url)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                CYPLogger.i("PermissionsUtlis", "--保存图片-------: ");
                                                saveImage(context, resource);
                                            }
                                        });

                            } else {
                                CYP_ToastUtil.showToast("未获取保存图片权限");
                            }
                        }

                        // Left empty, so when the permission flow ends through Exit (exit button,
                        // or the manufacturer shortcuts) nothing further happens here.
                        @Override
                        public void Exit() {

                        }
                    });
                }
            });
        }
    }

    /**
     * 保存图片到相册
     *
     * @param context
     * @param photo
     * @return 成功返回1，失败返回-1
     */
    private static int saveImage(Context context, Bitmap photo) {
        // Writes under the external storage root in Pictures/Screenshots. Returns 1 after the
        // success toast, or -1 after a failure toast on any I/O failure.
        String SAVE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(SAVE_PIC_PATH, "Pictures/Screenshots");
        if (!file.exists()) {
            // The result of mkdirs is not checked; if the folder still cannot be made, opening the
            // stream throws FileNotFoundException, which ends in the failure toast and -1.
            file.mkdirs();
        }  //若无此目录,则创建
        String fileName = System.currentTimeMillis() + ".jpg";

        FileOutputStream outStream = null;
        File mediaFile = new File(file, fileName); //截屏图片文件名
        try {
            outStream = new FileOutputStream(mediaFile);
            // Quality 100 is the highest JPEG setting, trading file size for fidelity.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            // Without this broadcast the new file would not show up in gallery apps until the next
            // media scan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mediaFile.getPath()))));

            CYP_ToastUtil.showToast("保存成功");

            // Returning here still runs the finally block, so the stream is closed on success as
            // well.
            return 1;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A failure while closing is only printed; it does not change the value already chosen
            // for return.
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when one of the catches ran.
        CYP_ToastUtil.showToast("保存失败");
        return -1;
    }
}
