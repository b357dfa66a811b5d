/*
 * Describes a picture or video that is either built through Builder or rebuilt from a Parcel, and
 * is read only through getters, so it does not change once made. Builder can set the paths, the
 * kind and the creation time. Width, height, duration and position arrive only through a Parcel,
 * so they are zero on Builder-made objects.
 */
package com.lanvitor.android.sdk.media.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video: its file on this device and/or its address online, with what is known
 * of it (kind, size, length, place and time taken).
 */
public class MediaEntity implements Parcelable {
    private String localPath;
    private String onlinePath;
    private String onlineThumbnailPath;
    private int fileType;
    private int width;
    private int height;
    private long duration;
    private double latitude;
    private double longitude;
    private long createTime;

    /**
     * Copies only the five values Builder holds; the other fields keep Java's default of 0.
     */
    private MediaEntity(Builder builder) {
        localPath = builder.localPath;
        onlinePath = builder.onlinePath;
        onlineThumbnailPath = builder.onlineThumbnailPath;
        fileType = builder.fileType;
        createTime = builder.createTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one method without the other shifts every later value.
     */
    private MediaEntity(Parcel in) {
        localPath = in.readString();
        onlinePath = in.readString();
        onlineThumbnailPath = in.readString();
        fileType = in.readInt();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        createTime = in.readLong();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild single objects and
     * arrays of them from a Parcel.
     */
    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel in) {
            return new MediaEntity(in);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(onlinePath);
        dest.writeString(onlineThumbnailPath);
        dest.writeInt(fileType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOnlinePath() {
        return onlinePath;
    }

    public String getOnlineThumbnailPath() {
        return onlineThumbnailPath;
    }

    public int getFileType() {
        return fileType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The local file when there is one, else the online address. */
    public String getFinalPath() {
        // An empty localPath still wins, since only null falls back; when both paths are null the
        // result is null.
        return localPath != null ? localPath : onlinePath;
    }

    public static final class Builder {
        private String localPath;
        private String onlinePath;
        private String onlineThumbnailPath;
        /**
         * Defaults to the image kind, so a media built without fileType counts as a picture.
         */
        private int fileType = MimeType.ofImage();
        /**
         * The time is taken when newBuilder is called, not at build, in milliseconds since the
         * epoch.
         */
        private long createTime = System.currentTimeMillis();

        private Builder() {
        }

        public Builder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public Builder onlinePath(String onlinePath) {
            this.onlinePath = onlinePath;
            return this;
        }

        public Builder onlineThumbnailPath(String onlineThumbnailPath) {
            this.onlineThumbnailPath = onlineThumbnailPath;
            return this;
        }

        public Builder fileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

        /**
         * Each call makes a new MediaEntity, so one Builder can produce several entities with the
         * same values.
         */
        public MediaEntity build() {
            return new MediaEntity(this);
        }
    }
}
