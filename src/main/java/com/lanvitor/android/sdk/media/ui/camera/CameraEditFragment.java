/*
 * Builds a fragment from raw JPEG bytes, a rotation and an index label; onCreateView decodes the
 * bytes, rotates the bitmap when needed and shows it under the label. The bytes travel in a field
 * rather than in the arguments Bundle, so they last only as long as this instance does.
 */
package com.lanvitor.android.sdk.media.ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvitor.android.sdk.media.R;

/**
 * Shows a photo just taken (its JPEG bytes), turned by the rotation the camera gave, with the
 * index of the shot it is.
 */
public class CameraEditFragment extends Fragment {
    private static final String KEY_DATA = "bitmap_key";
    private static final String KEY_ROTATION = "rotation_key";
    private static final String KEY_INDEX = "photo_index";
    private static final String KEY_PARAMETER = "image_info";

    private byte[] data;

    public static CameraEditFragment newInstance(byte[] data, int degree, String photoIndex, CameraParameter cameraParameter) {
        CameraEditFragment fragment = new CameraEditFragment();
        Bundle args = new Bundle();
        fragment.data = data;
        // Retaining the instance keeps the data field across configuration changes such as
        // rotation; a fragment rebuilt from saved state has null data and shows only the label.
        fragment.setRetainInstance(true);
        args.putInt(KEY_ROTATION, degree);
        args.putString(KEY_INDEX, photoIndex);
        args.putParcelable(KEY_PARAMETER, cameraParameter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phoenix_fragment_camera_edit, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) view.findViewById(R.id.camera_edit_index)).setText(args.getString(KEY_INDEX));
        byte[] data = this.data;
        Bitmap photo = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (photo != null) {
            int degree = args.getInt(KEY_ROTATION);
            // Multiples of 360, including 0 and -360, need no turn; e.g. 90 turns a 4000x3000
            // photo into 3000x4000.
            if (degree % 360 != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Passing true as the filter flag smooths the rotated pixels.
                photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
            }
            ((ImageView) view.findViewById(R.id.camera_edit_image)).setImageBitmap(photo);
        }
        return view;
    }
}
