package com.lanvitor.android.sdk.media.ui.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the camera knew of a photo when it was taken, handed to the photo editor with it.
 */
public class CameraParameter implements Parcelable {

    public CameraParameter() {
    }

    public static final Creator<CameraParameter> CREATOR = new Creator<CameraParameter>() {
        @Override
        public CameraParameter createFromParcel(Parcel in) {
            return new CameraParameter();
        }

        @Override
        public CameraParameter[] newArray(int size) {
            return new CameraParameter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
