package com.velvimex.ui.basecomponents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes and picks photos for the screens that upload pictures. Photos are kept as
 * {@link PathManagerBase#SDCARD_FJ_PATH} + folder + "/" + name + ".jpg"; each instance names its own
 * folder ({@link #getFolderName()}). The camera and the picker answer in the activity's
 * onActivityResult with the request code given.
 */
public class MediaView {

    /** Longest side a picked photo is decoded to. */
    private static final int MAX_SIDE = 1280;

    private final Context mContext;
    private final String mFolderName;

    private MediaView(Context context) {
        mContext = context;
        mFolderName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static MediaView getInstance(Context context) {
        return new MediaView(context);
    }

    public String getFolderName() {
        return mFolderName;
    }

    private static File photoFile(String folderName, String photoName) {
        File dir = new File(PathManagerBase.SDCARD_FJ_PATH + folderName + "/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, photoName + ".jpg");
    }

    /**
     * Opens the camera, which writes the photo to folderName/photoName.jpg.
     */
    public void takePhoto(String folderName, String photoName, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider",
                photoFile(folderName, photoName)));
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery to pick one image.
     */
    public void selectPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * The rotation the photo's EXIF data asks for, in degrees (0 when none or unreadable).
     */
    public int loadImageDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG to the path, replacing the file there.
     */
    public void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            File file = new File(path);
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Reads the image the picker returned, saves it as folderName/photoName.jpg and returns it; null
     * when there is no image.
     */
    public Bitmap selectPhotoSave(Intent data, String folderName, String photoName) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Bitmap bitmap = decode(data.getData());
        if (bitmap != null) {
            saveBitmap(bitmap, photoFile(folderName, photoName).getPath());
        }
        return bitmap;
    }

    /**
     * Saves the picked image as folderName/folderName + flag .jpg, shows it in iv and shows the
     * delete button.
     */
    public void setSelectPhoto(Intent data, ImageView iv, int flag, String folderName, ImageView ivDelete) {
        Bitmap bitmap = selectPhotoSave(data, folderName, folderName + flag);
        if (bitmap == null) {
            return;
        }
        iv.setImageBitmap(bitmap);
        if (ivDelete != null) {
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    public void delFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    private Bitmap decode(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = mContext.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = mContext.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
