package com.lanvitor.android.sdk.media.core.model;

/**
 * One picture: its file on this device and/or its address online.
 */
public class MediaEntity {
    private String localPath;
    private String onlinePath;

    private MediaEntity(Builder builder) {
        localPath = builder.localPath;
        onlinePath = builder.onlinePath;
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

    /** The local file when there is one, else the online address. */
    public String getFinalPath() {
        return localPath != null ? localPath : onlinePath;
    }

    public static final class Builder {
        private String localPath;
        private String onlinePath;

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

        public MediaEntity build() {
            return new MediaEntity(this);
        }
    }
}
