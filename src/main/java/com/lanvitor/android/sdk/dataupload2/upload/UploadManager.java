package com.lanvitor.android.sdk.dataupload2.upload;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;
import com.lanvitor.android.sdk.dataupload2.upload.network.UploadService;
import com.lanvitor.android.sdk.dataupload2.upload.utils.GroundDetectUtil;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.collect.DataPacket;
import com.lanvitor.android.sdk.dataupload2.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload2.upload.utils.LogUtil;
import com.lanvitor.android.sdk.dataupload2.upload.utils.ThreadPoolUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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
    /** The queued packets that were stored, by their row id in CsvTable. */
    private static final Map<Long, DataPacket> sStoredRows = new LinkedHashMap<>();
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
    private static final Gson GSON = new Gson();
    private static SQLiteOpenHelper sCsvDbHelper;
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
        GroundDetectUtil.init(application);
        // With an upload server, the strategies are fetched from it and uploads follow them.
        if (!TextUtils.isEmpty(logUrl)) {
            NetworkSdk.putServiceFactory(UploadService.class, new BaseUrlSelector.Builder()
                    .setCustomUrl(logUrl)
                    .build());
            UploadScheduler.getInstance();
        }
    }

    /** The database of the collected rows waiting for upload (table CsvTable). */
    public static synchronized SQLiteOpenHelper getCsvDbHelper() {
        if (sCsvDbHelper == null) {
            sCsvDbHelper = new CsvDbHelper(sApplication.get());
        }
        return sCsvDbHelper;
    }

    /** The plug-in that collects packets of that type, or null. */
    public static synchronized CollectPlugin<?> getCollectPluginByBindingType(Type bindingType) {
        for (CollectPlugin<?> plugin : sPlugins.values()) {
            Type superType = plugin.getClass().getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getActualTypeArguments()[0].equals(bindingType)) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * Stores a packet as a CSV row under its plug-in's code: the header of its field names and a
     * line of its values, both in the order the fields serialize. Returns the row id, or -1 when
     * the packet is not stored.
     */
    private static long storeRow(DataPacket packet) {
        Application app = sApplication.get();
        CollectPlugin<?> plugin = getCollectPluginByBindingType(packet.getClass());
        if (app == null || plugin == null) {
            return -1;
        }
        JsonElement tree = GSON.toJsonTree(packet);
        if (!tree.isJsonObject()) {
            return -1;
        }
        StringBuilder fields = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (java.util.Map.Entry<String, JsonElement> field : ((JsonObject) tree).entrySet()) {
            if (fields.length() > 0) {
                fields.append(',');
                values.append(',');
            }
            fields.append(field.getKey());
            JsonElement value = field.getValue();
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            values.append('"').append(text.replace("\"", "\"\"")).append('"');
        }
        ContentValues row = new ContentValues();
        row.put("code", plugin.pluginCode());
        row.put("addTime", SyncedClock.getDefault().currentTimeMillis());
        row.put("csvFields", fields.append('\n').toString());
        row.put("csvValues", values.append('\n').toString());
        return getCsvDbHelper().getWritableDatabase().insert("CsvTable", null, row);
    }

    private static final class CsvDbHelper extends SQLiteOpenHelper {
        CsvDbHelper(Context context) {
            super(context, "dataupload2.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE CsvTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT,"
                    + " addTime INTEGER, csvFields TEXT, csvValues TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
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
        long rowId = storeRow(packet);
        if (rowId != -1) {
            sStoredRows.put(rowId, packet);
        }
        // With an upload server, the plug-in's rows go up as its strategy says (batch size, Wi-Fi).
        final CollectPlugin<?> plugin = getCollectPluginByBindingType(packet.getClass());
        if (!TextUtils.isEmpty(mLogUrl) && plugin != null) {
            ThreadPoolUtil.IO.execute(new Runnable() {
                @Override
                public void run() {
                    UploadScheduler.getInstance().startUpload(plugin.pluginCode());
                }
            });
        }
    }

    public static synchronized <T extends DataPacket> void submitList(List<T> packets, Class<T> type) {
        if (packets == null) return;
        for (T packet : packets) {
            submit(packet);
        }
    }

    /** A stored row was deleted (uploaded, or dropped as expired): its packet leaves its queue. */
    static synchronized void rowDeleted(long rowId) {
        DataPacket packet = sStoredRows.remove(rowId);
        if (packet != null) {
            sPending.get(packet.getClass()).remove(packet);
        }
    }

    /** The packets of one type submitted and not yet uploaded (nor dropped as expired), oldest first. */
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
