/*
 * Uploads locally cached CSV rows to the upload service, following the strategy registered for
 * each code. startUploadCycle posts one IO-pool task per strategy, and each task calls
 * startUpload. startUpload uses mUploadingCodes to stop two uploads of the same code from running
 * at once, then calls uploadData again and again until it returns a non-positive value. uploadData
 * reads a batch through queryData, drops expired rows, joins rows that share one field header,
 * sends them as a CSV or zip multipart file, keeps retry and last-upload state in
 * SharedPrefHelper, and removes the sent rows through deleteData.
 */
package com.lanvitor.android.sdk.dataupload2.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.dataupload2.collect.CollectPlugin;
import com.lanvitor.android.sdk.dataupload2.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload2.collect.db.CsvEntity;
import com.lanvitor.android.sdk.dataupload2.collect.db.PluginExtraInfo;
import com.lanvitor.android.sdk.dataupload2.collect.db.StrategyInfo;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;
import com.lanvitor.android.sdk.dataupload2.upload.network.UploadService;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import com.lanvitor.android.sdk.dataupload2.upload.utils.LogUtil;
import com.lanvitor.android.sdk.dataupload2.upload.utils.SharedPrefHelper;
import com.lanvitor.android.sdk.dataupload2.upload.utils.ThreadPoolUtil;
import com.lanvitor.android.sdk.dataupload2.upload.utils.ZipUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

@NBSInstrumented
public final class UploadScheduler implements StrategyScheduler.OnStrategyChangedListener {

    /**
     * Created lazily under double-checked locking; volatile makes sure other threads see a fully
     * built instance.
     */
    private static volatile UploadScheduler sInstance;

    /**
     * Strategy codes being uploaded right now. Because the set is synchronized, add() works as an
     * atomic test-and-set across IO threads, and startUpload removes each entry in a finally
     * block.
     */
    private final Set<String> mUploadingCodes = Collections.synchronizedSet(new HashSet<String>());

    public static UploadScheduler getInstance() {
        if (sInstance == null) {
            synchronized (UploadScheduler.class) {
                if (sInstance == null) {
                    sInstance = new UploadScheduler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only getInstance calls this, and only once under the lock, so the listener is registered a
     * single time.
     */
    private UploadScheduler() {
        StrategyScheduler.getInstance().addStrategyChangedListener(this);
    }

    @Override
    public void onStrategyChanged(boolean needUploadMoreImmediately) {
        // A false flag does nothing here.
        if (needUploadMoreImmediately) {
            startUploadCycle();
        }
    }

    /**
     * 按照策略 上传指定的数据
     */
    public void startUpload(final StrategyInfo strategyInfo) {
        if (strategyInfo == null) {
            LogUtil.d("startUpload: strategyInfo is null");
            return;
        }
        final CollectPlugin collectPlugin = UploadManager.getCollectPluginByCode(
                strategyInfo.getCode());
        if (collectPlugin == null) {
            return;
        }
        // A one-element array lets the anonymous Runnable change the flag between its recursive
        // runs; a captured local would have to stay final.
        final boolean[] ignoreUploadBarrier = new boolean[]{false};
        Runnable runnable = new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                long response = uploadData(strategyInfo, collectPlugin, ignoreUploadBarrier[0]);
                ignoreUploadBarrier[0] = (response > 1);
                // 继续上传剩余数据
                if (response > 0) {
                    // A positive result calls run again on the same thread, so the code's rows are
                    // sent batch by batch until uploadData returns -1. A failed upload also
                    // returns 1, so it is retried at once until the retry budget runs out.
                    // Exceptions from deeper calls are caught here and printed.
                    try {
                        run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };
        PluginExtraInfo info = SharedPrefHelper.getInstance().getPluginExtraInfo(collectPlugin);
        long now = 0;
        if (info != null) {
            now = info.getLastUploadTime();
        }
        final String uploadingCode = String.valueOf(strategyInfo.getCode());
        // add returns false when another thread already owns this code, so the call returns
        // without uploading.
        if (!mUploadingCodes.add(uploadingCode)) {
            return;
        }
        try {
            // Runs on the caller's thread, which is an IO pool thread when called from
            // startUploadCycle; the finally block frees the code even if run throws.
            runnable.run();
        } finally {
            mUploadingCodes.remove(uploadingCode);
        }
    }

    /**
     * 按照策略 上传指定的数据
     *
     * @param code 策略code
     */
    public void startUpload(String code) {
        startUpload(StrategyScheduler.getInstance().getStrategyByCode(code));
    }

    /**
     * 上传数据的周期
     */
    public void startUploadCycle() {
        // One pool task per strategy, so different codes upload in parallel and duplicate codes
        // are turned away by mUploadingCodes.
        Map<String, StrategyInfo> map = StrategyScheduler.getInstance().getStrategyMap();
        if (map == null || map.size() == 0) {
            return;
        }
        for (final Map.Entry<String, StrategyInfo> entry : map.entrySet()) {
            LogUtil.d("startUploadCycle: " + entry.getKey());
            ThreadPoolUtil.IO.execute(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    startUpload(entry.getValue());
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }


    /**
     * 从本地查询对应code的数据
     *
     * @param strategyInfo 策略
     */
    private List<CsvEntity> queryData(StrategyInfo strategyInfo) {
        // The batch size falls back to 100 when the barrier is zero or negative; with a barrier of
        // 50, at most the 50 newest rows are read.
        int limit = strategyInfo.getUploadBarrier() <= 0
                ? 100 : strategyInfo.getUploadBarrier();
        SQLiteDatabase database = UploadManager.getCsvDbHelper().getWritableDatabase();
        String[] projection = {
                "_id",
                "code",
                "addTime",
                "csvFields",
                "csvValues"
        };
        String selection = "code = ?";
        String[] selectionArgs = {String.valueOf(strategyInfo.getCode())};
        // Newest rows come first. The limit is applied while reading the cursor, not in SQL, so
        // the query itself matches every row of the code.
        String sortOrder = "_id DESC";
        List<CsvEntity> csvList = new ArrayList<>(limit);
        Cursor cursor = null;
        try {
            if (!(database instanceof SQLiteDatabase)) {
                cursor = database.query(
                        "CsvTable",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
            } else {
                cursor = NBSSQLiteInstrumentation.query(
                        database,
                        "CsvTable",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
            }
            // Stops reading once limit rows have been collected.
            while (cursor.moveToNext() && csvList.size() < limit) {
                CsvEntity entity = new CsvEntity();
                entity.set_id(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                entity.setCode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
                entity.setAddTime(cursor.getLong(cursor.getColumnIndexOrThrow("addTime")));
                entity.setCsvFields(cursor.getString(cursor.getColumnIndexOrThrow("csvFields")));
                entity.setCsvValues(cursor.getString(cursor.getColumnIndexOrThrow("csvValues")));
                csvList.add(entity);
                LogUtil.d(entity.toString());
            }
            cursor.close();
            LogUtil.d("queryData");
        } catch (Exception e) {
            // Errors are swallowed, and the rows read so far are returned, possibly none.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return csvList;
    }

    /**
     * @param strategyInfo  策略
     * @param ignoreBarrier 是否忽略上传阈值
     * @return -1 停止上传 >0 继续上传
     */
    private long uploadData(StrategyInfo strategyInfo, CollectPlugin<?> collectPlugin, boolean ignoreBarrier) {
        // 是否仅Wifi条件下上传
        if (strategyInfo.isUploadWifiOnly() && (InformationCollector.getInstance().getNetworkIntType(
                UploadManager.sApplication.get())
                != ConnectivityManager.TYPE_WIFI)) {
            // -1 ends the recursive loop in startUpload, so nothing more is sent for this code
            // until startUpload is called again.
            return -1;
        }
        List<CsvEntity> csvList = queryData(strategyInfo);
        LogUtil.d("uploadData: csvList size is " + csvList.size());
        // queryData never returns more rows than a positive barrier, so only a full batch passes
        // here. For example, with a barrier of 50 and 30 stored rows, the method returns -1 and
        // waits. When the barrier is ignored it counts as 0 and any size passes, including empty.
        int barrier = ignoreBarrier ? 0 : strategyInfo.getUploadBarrier();
        LogUtil.d("uploadData: ignoreBarrier is " + ignoreBarrier + " barrier is " + barrier);
        if (csvList.size() < barrier) {
            LogUtil.d("uploadData: the code "
                    + strategyInfo.getCode()
                    + " data size "
                    + csvList.size()
                    + " is less than upload barrier "
                    + strategyInfo.getUploadBarrier());
            return -1;
        }

        // 剔除过期数据
        List<CsvEntity> filterCsvList = new ArrayList<>();
        for (CsvEntity csvEntity : csvList) {
            // A lifetime of zero or less keeps every row. Otherwise a row stays only if its age on
            // the synced clock is below the lifetime. With a lifetime of 86400000 ms, a row added
            // 90000000 ms ago is dropped.
            if (strategyInfo.getCacheLifetime() <= 0
                    || (SyncedClock.getDefault().currentTimeMillis() - csvEntity.getAddTime()) < strategyInfo.getCacheLifetime()) {
                filterCsvList.add(csvEntity);
            }
        }
        if (filterCsvList.size() == 0) {
            // Every row in the batch has expired, so the whole batch is deleted. Returning 1 makes
            // the loop read the next batch; -1 comes back only when nothing was read at all.
            deleteData(csvList);
            return csvList.size() == 0 ? -1 : 1;
        }

        StringBuilder csvValuesStringBuilder = new StringBuilder();
        List<CsvEntity> skippedList = new ArrayList<>();
        Response<StdResponse<Boolean>> response = null;
        String csvFields = null;
        // The header is taken from the first row with non-empty fields. Rows with a different
        // header are skipped and stay in the database for a later batch. Values are appended with
        // no separator, so any line endings must already be inside the stored values.
        for (CsvEntity csvEntity : filterCsvList) {
            if (TextUtils.isEmpty(csvFields)) {
                csvFields = csvEntity.getCsvFields();
            }
            if (TextUtils.equals(csvFields, csvEntity.getCsvFields())) {
                LogUtil.d("uploadData: " + csvEntity.getCsvValues());
                csvValuesStringBuilder.append(csvEntity.getCsvValues());
            } else {
                skippedList.add(csvEntity);
            }
        }
        // The payload is the header followed by all the matching values.
        csvFields += csvValuesStringBuilder.toString();
        if (csvFields.length() <= 0) {
            return -1;
        }
        boolean isZip = false;
        MultipartBody.Part file = null;
        // Zip is used only when enabled, and an IOException while zipping falls back to a plain
        // CSV part.
        if (UploadManager.enableZip) {
            // zip
            try {
                // getBytes uses the platform default charset.
                byte[] zipBytes = ZipUtils.zipBytes("file", csvFields.getBytes());
                file = MultipartBody.Part.createFormData("file", "file.zip",
                        RequestBody.create(MediaType.parse("application/zip"), zipBytes));
                isZip = true;
            } catch (IOException e) {
                LogUtil.d("uploadData: zip error " + e.getMessage());
            }
        }
        if (!isZip) {
            byte[] bytes = csvFields.getBytes();
            file = MultipartBody.Part.createFormData("file", "file.csv",
                    RequestBody.create(MediaType.parse("text/csv"), bytes));
        }
        try {
            // Both endpoints get the same arguments, including a fresh random UUID per request.
            // execute() blocks the current thread, and an IOException leaves response null, which
            // below counts as a failure.
            response = isZip
                    ? NetworkSdk.getService(UploadService.class)
                    .uploadZipLogFile(
                            UUID.randomUUID().toString(),
                            1,
                            UploadManager.mProjectId,
                            SyncedClock.getDefault().currentTimeMillis(),
                            InformationCollector.getInstance().getDeviceId(Sdk.getHostInfo().getApplication()),
                            UploadManager.mPlatform,
                            strategyInfo.getCode(),
                            UploadManager.getExtraMetaInfo().getThirdPartyDeviceId(),
                            UploadManager.allTrackVersion,
                            file)
                    .execute()
                    : NetworkSdk.getService(UploadService.class)
                    .uploadLogFile(
                            UUID.randomUUID().toString(),
                            1,
                            UploadManager.mProjectId,
                            SyncedClock.getDefault().currentTimeMillis(),
                            InformationCollector.getInstance().getDeviceId(Sdk.getHostInfo().getApplication()),
                            UploadManager.mPlatform,
                            strategyInfo.getCode(),
                            UploadManager.getExtraMetaInfo().getThirdPartyDeviceId(),
                            UploadManager.allTrackVersion,
                            file)
                    .execute();
        } catch (IOException e) {
            LogUtil.d("uploadData: " + e.getMessage());
        }
        // Retry count and last upload time are stored per plugin; a new record is used when none
        // exists yet.
        PluginExtraInfo extraInfo = SharedPrefHelper.getInstance().getPluginExtraInfo(collectPlugin);
        if (extraInfo == null) {
            extraInfo = new PluginExtraInfo();
        }
        if (response == null || !response.isSuccessful() || !response.body().isSuccess()) {
            LogUtil.d("uploadData: upload failed");
            int retryTime = extraInfo.getUploadRetryTime();
            // The retry budget allows qos plus two straight failures from a count of 0. With qos
            // 3, the count climbs 1, 2, 3, 4 with a return of 1 each time; on the fifth failure 4
            // > 3, so the count is reset and -1 stops the loop.
            if (retryTime > strategyInfo.getUploadQos()) {
                extraInfo.setUploadRetryTime(0);
                SharedPrefHelper.getInstance().setPluginExtraInfo(collectPlugin, extraInfo);
                return -1;
            }
            extraInfo.setUploadRetryTime(retryTime + 1);
            SharedPrefHelper.getInstance().setPluginExtraInfo(collectPlugin, extraInfo);
            return 1;
        } else {
            LogUtil.d("uploadData: upload successful");
        }
        // A success resets the retry count and stamps the synced upload time.
        extraInfo.setUploadRetryTime(0);
        extraInfo.setLastUploadTime(SyncedClock.getDefault().currentTimeMillis());
        SharedPrefHelper.getInstance().setPluginExtraInfo(collectPlugin, extraInfo);
        // 删除数据
        csvList.removeAll(skippedList);
        deleteData(csvList);
        return 1;
    }

    /**
     * 删除上传成功的数据
     *
     * @param csvList 上传成功的数据集合
     */
    private void deleteData(List<CsvEntity> csvList) {
        // Deletes one row per statement by its _id and reports each removed id to
        // UploadManager.rowDeleted.
        SQLiteDatabase database = UploadManager.getCsvDbHelper().getWritableDatabase();
        String selection = "_id LIKE ?";
        for (CsvEntity csvEntity : csvList) {
            // Specify arguments in placeholder order.
            String[] selectionArgs = {String.valueOf(csvEntity.get_id())};

            // Issue SQL statement.

            if (!(database instanceof SQLiteDatabase)) {
                database.delete("CsvTable", selection, selectionArgs);
            } else {
                NBSSQLiteInstrumentation.delete(
                        database,
                        "CsvTable", selection, selectionArgs);
            }
            UploadManager.rowDeleted(csvEntity.get_id());
        }
    }

}
