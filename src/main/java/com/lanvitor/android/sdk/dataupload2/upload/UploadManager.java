package com.lanvitor.android.sdk.dataupload2.upload;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;
import com.lanvitor.android.sdk.dataupload2.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload2.upload.utils.LogUtil;

import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Where collected data goes: plug-ins register by code, and submitted packets wait in their
 * plug-in's queue for the upload scheduler. Events are chained by id within one session.
 */
public final class UploadManager {

    private static final Map<String, CollectPlugin<?>> sPlugins = new LinkedHashMap<>();
    private static final Map<Class<?>, List<DataPacket>> sPending = new LinkedHashMap<>();
    private static final String sSessionId = UUID.randomUUID().toString();
    private static String sPreEventId = "";

    /** The version of the all-track library whose events are uploaded. */
    public static String allTrackVersion = "";
    public static WeakReference<Application> sApplication = new WeakReference<>(null);
    public static String mProjectId;
    public static String mAppName;
    public static String mLogUrl;
    public static final String mPlatform = "android";
    public static boolean enableZip = true;
    private static ExtraMetaInfo sExtraMetaInfo = new ExtraMetaInfo.Builder().build();

    private UploadManager() {
    }

    /**
     * Keeps what every upload carries: the application, the host's meta info, the upload server,
     * the project id and the app name.
     */
    public static synchronized void init(Application application, ExtraMetaInfo extraMetaInfo,
                                         String logUrl, String projectId, String appName) {
        sApplication = new WeakReference<>(application);
        if (extraMetaInfo != null) {
            sExtraMetaInfo = extraMetaInfo;
        }
        mLogUrl = logUrl;
        mProjectId = projectId;
        mAppName = appName;
    }

    public static ExtraMetaInfo getExtraMetaInfo() {
        return sExtraMetaInfo;
    }

    public static void setLog(boolean enabled) {
        LogUtil.setEnabled(enabled);
    }

    public static synchronized void register(CollectPlugin<?> plugin) {
        if (plugin != null) {
            sPlugins.put(plugin.pluginCode(), plugin);
        }
    }

    public static synchronized CollectPlugin<?> getCollectPluginByCode(String code) {
        return sPlugins.get(code);
    }

    public static synchronized void submit(DataPacket packet) {
        if (packet == null) return;
        List<DataPacket> queue = sPending.get(packet.getClass());
        if (queue == null) {
            queue = new ArrayList<>();
            sPending.put(packet.getClass(), queue);
        }
        queue.add(packet);
    }

    public static synchronized <T extends DataPacket> void submitList(List<T> packets, Class<T> type) {
        if (packets == null) return;
        for (T packet : packets) {
            submit(packet);
        }
    }

    /** The packets of one type submitted and not yet uploaded, oldest first. */
    public static synchronized <T extends DataPacket> List<T> pending(Class<T> type) {
        List<T> result = new ArrayList<>();
        List<DataPacket> queue = sPending.get(type);
        if (queue != null) {
            for (DataPacket packet : queue) result.add(type.cast(packet));
        }
        return result;
    }

    public static synchronized String getPreEventId() {
        return sPreEventId;
    }

    public static synchronized void setPreEventId(String eventId) {
        sPreEventId = eventId == null ? "" : eventId;
    }

    public static String getSessionId() {
        return sSessionId;
    }
}
