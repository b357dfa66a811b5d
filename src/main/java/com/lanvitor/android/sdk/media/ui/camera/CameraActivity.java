package com.lanvitor.android.sdk.media.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * The camera SCPicker opens (request type 2): the system camera; the picture taken, kept as a
 * file, goes to the option's listener, or, when a one-time TakePicConfig order waits, its JPEG
 * bytes go to that order.
 */
public class CameraActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        TakePicConfig.Result order = TakePicConfig.getInstance().takeResult();
        if (order != null) {
            // a one-time order takes the shot as JPEG bytes; the system camera gives it upright
            byte[] jpeg = null;
            if (photo != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                jpeg = out.toByteArray();
            }
            order.result(jpeg, 0);
            finish();
            return;
        }
        OnPickerListener listener = SCPicker.with().getOnPickerListener();
        Uri file = ImageUtils.savePicture(this, photo, false);
        if (listener != null) {
            if (file == null) {
                listener.onPickFailed("未拍摄照片");
            } else {
                listener.onPickSuccess(Collections.singletonList(
                        MediaEntity.newBuilder().localPath(file.getPath()).build()));
            }
        }
        finish();
    }
}
