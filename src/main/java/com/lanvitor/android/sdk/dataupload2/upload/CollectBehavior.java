package com.lanvitor.android.sdk.dataupload2.upload;

import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.upload.utils.LogUtil;

/**
 * How a plug-in's data is collected when its strategy fires; passive plug-ins (events, pages)
 * collect on their own and submit to {@link UploadManager}. The behaviour knows why it fired and
 * whether the collection was cancelled.
 */
public class CollectBehavior<T> {
    private final CollectPlugin<?> plugin;
    private final String reason;
    private volatile String cancelReason;

    private CollectBehavior(CollectPlugin<?> plugin, String reason) {
        this.plugin = plugin;
        this.reason = reason;
    }

    /** A collection the strategy triggered (an app event or the collect interval). */
    public static <T> CollectBehavior<T> newPassive(CollectPlugin<?> plugin, String reason) {
        return new CollectBehavior<>(plugin, reason);
    }

    public String getReason() {
        return reason;
    }

    public void cancel(String why) {
        cancelReason = why;
        LogUtil.d("collect of " + (plugin == null ? null : plugin.pluginCode()) + " cancelled: " + why);
    }

    public boolean isCancelled() {
        return cancelReason != null;
    }
}
