/*
 * Carries what the host supplies, its channel, edition and third-party device id, as an immutable
 * object built through its Builder; a value never set stays null. Once built its fields cannot
 * change, so one instance can be shared by every upload that reads it.
 */
package com.lanvitor.android.sdk.dataupload2.collect.entity;

/**
 * What the host tells the upload of itself: its channel, its edition and a third-party device id.
 */
public final class ExtraMetaInfo {
    private final String appChannel;
    private final String appEdition;
    private final String thirdPartyDeviceId;

    /**
     * The builder's current values are copied, so changing the builder afterwards does not affect
     * this instance.
     */
    private ExtraMetaInfo(Builder builder) {
        this.appChannel = builder.appChannel;
        this.appEdition = builder.appEdition;
        this.thirdPartyDeviceId = builder.thirdPartyDeviceId;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppEdition() {
        return appEdition;
    }

    public String getThirdPartyDeviceId() {
        return thirdPartyDeviceId;
    }

    /**
     * Each setter returns the same builder so calls can be chained, and build can be called more
     * than once, giving a separate object each time.
     */
    public static final class Builder {
        private String appChannel;
        private String appEdition;
        private String thirdPartyDeviceId;

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setAppEdition(String appEdition) {
            this.appEdition = appEdition;
            return this;
        }

        public Builder setThirdPartyDeviceId(String thirdPartyDeviceId) {
            this.thirdPartyDeviceId = thirdPartyDeviceId;
            return this;
        }

        public ExtraMetaInfo build() {
            return new ExtraMetaInfo(this);
        }
    }
}
