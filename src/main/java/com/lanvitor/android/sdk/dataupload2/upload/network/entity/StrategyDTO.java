/*
 * Plain data holder for one strategy entry, grouped into collect, cache and upload settings. Every
 * field is public and none has logic, so values are set directly by whatever decodes the response.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network.entity;

import java.io.Serializable;

public final class StrategyDTO implements Serializable {

    public String code;

    public CollectStrategy collect;

    public CacheStrategy cache;

    public UploadStrategy upload;

    public static final class CollectStrategy implements Serializable {
        public long interval;
        public String[] onEvent;
    }

    public static final class CacheStrategy implements Serializable {
        public long lifetime;
    }

    public static final class UploadStrategy implements Serializable {
        public boolean wifiOnly;
        public int Qos;
        public int barrier;
        public int barrierTimeout;
    }
}
