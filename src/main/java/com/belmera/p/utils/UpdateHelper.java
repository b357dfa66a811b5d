/*
 * Checks a server for a newer app version, downloads the update APK on a background thread and
 * hands it to the system installer if its signers match the installed app's. One instance is
 * shared through getInstance. checkUpdate must run first, because it fills the description,
 * version, URL and flag that the getters return and that the download reads. startDownload clears
 * old files. DownloadThread writes to a temporary file, renames it to the final name and posts a
 * success or failure message to mHandler. handleMsg then installs the APK or shows a toast, on the
 * thread that created the instance.
 */
package com.belmera.p.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belmera.p.entity.serverentity.VersionInfo;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateHelper {
    /**
     * Static and set only by the constructor, so it keeps the context passed to the first
     * getInstance call, and later contexts are ignored.
     */
    private static Context mContext = null;
    static final String TAG = "UpdateHelper";
    private static CYPHttpHelper httpHelper;
    /**
     * Root of the app's external-storage data folder; both APK paths below sit in its files
     * subfolder.
     */
    public String mFilesDir;

    public static String mApkName;

    static final String TMP_APK_NAME = "update.apk.part";
    static final String APK_NAME = "update.apk";

    public static String mTmpApkName;

    static UpdateHelper mInstance = null;
    /**
     * Set by startDownload and cleared by DownloadThread before it posts its result; volatile so
     * the worker's write is seen by other threads.
     */
    volatile boolean mUpdating = false;

    DownloadThread mDownloadThread = null;
    private ProgressDialog dialog = null;

    private String Description = null;
    private String NewVersion = null;
    private String DownloadUrl = null;
    /**
     * Stays -1 until a checkUpdate call succeeds.
     */
    private int Flag = -1;
    private int clienttype = 0;

    private VersionInfo versionInfo;

    private UpdateHelper(Context context) {
        mContext = context;
        // 缓存地址
        mFilesDir = Environment.getExternalStorageDirectory().getPath()
                + "/Android/data/" + mContext.getPackageName();

        mApkName = mFilesDir + "/files/" + APK_NAME;
        mTmpApkName = mFilesDir + "/files/" + TMP_APK_NAME;
    }

    /**
     * Creates the instance only once, but replaces httpHelper on every call.
     */
    public static UpdateHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UpdateHelper(context);
        }
        httpHelper=new CYPHttpHelper();
        return mInstance;
    }

    /**
     * Blocks on an HTTP call, so it must run off the main thread. On success it sends an empty
     * message with what 0, and the receiver reads the results through the getters. On any failure,
     * including a response that does not parse, it only logs and sends nothing.
     */
    public void checkUpdate(Handler handler) {
        try {
            String httpUrl = URLBuilder.buildURL(mContext, new URLBuilder.CheckversionURLEntity(clienttype));
            String jsonData=(String) httpHelper.getSync(httpUrl);
            CYPLogger.v("JsonData", jsonData);
            versionInfo=JSON.parseObject(jsonData, VersionInfo.class);

            Description = versionInfo.getDescription();
            NewVersion = versionInfo.getVersionNo();
            DownloadUrl = versionInfo.getDownloadUrl();
            Flag =  versionInfo.getFlag();

            Message msg = Message.obtain();
            handler.sendMessage(msg);
        } catch (Exception e) {
            Log.w(TAG, "check update error: " + e);
        }
    }

    /**
     * Returns the finished APK only if it exists and was modified within the last 24 hours
     * (86,400,000 ms). A file 25 hours old is deleted and null is returned, and a missing file
     * also gives null.
     */
    public synchronized File getUpdateReadyApk() {
        File ret = new File(mApkName);
        if (ret.exists() && ret.isFile()) {
            long tm = ret.lastModified();
            // UPDATE APK MAX ALIVE 1 DAY
            if (System.currentTimeMillis() - tm > (24 * 60 * 60 * 1000)) {
                try {
                    ret.delete();
                } catch (Exception e) {
                    ;
                }
                ret.mkdirs();
                ret = null;
            }

        } else {
            ret.mkdirs();
            ret = null;
        }
        return ret;
    }

    /**
     * Ignored while a download runs. The dialog must be non-null, because the worker dismisses it
     * unconditionally, and DownloadUrl must already be set by checkUpdate.
     */
    public void startDownload(ProgressDialog pd) {
        if (!mUpdating) {
            mUpdating = true;
            try {
                // Both files are removed first, so a leftover part or an older APK cannot be taken
                // as this download's result.
                File f1 = new File(mTmpApkName);
                if (f1.exists()) {
                    f1.delete();
                }
                File f2 = new File(mApkName);
                if (f2.exists()) {
                    f2.delete();
                }
            } catch (Exception e) {
                ;
            }
            dialog = pd;
            mDownloadThread = new DownloadThread();
            mDownloadThread.start();
        }
    }

    public synchronized boolean isUpdating() {
        return mUpdating;
    }

    class DownloadThread extends Thread {
        Downloader downloader = new Downloader(UpdateHelper.this, mContext);

        @Override
        public void run() {
            boolean success = false;
            try {
                File cacheDir = new File(mFilesDir);
                // 判断是否存在，不存在则创建
                if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                    Log.e(TAG, "can not mkdir files dir: " + mFilesDir);
                } else {
                    // 下载
                    success = Downloader.getFile(DownloadUrl, mTmpApkName, dialog);
                    // 删除
                    File apk = new File(mApkName);
                    // The old APK is removed whether or not the download worked, so a failed
                    // download leaves no final file behind.
                    apk.delete();
                    // 重命名
                    if (success) {
                        File tmpApk = new File(mTmpApkName);
                        if (tmpApk.isFile()) {
                            if (tmpApk.renameTo(apk)) {
                                success = true;
                            } else {
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "download error: " + e);
                success = false;
            }
            // A last check that the renamed file really exists before success is reported.
            if (success) {
                File apk = new File(mApkName);
                if (!apk.isFile()) {
                    success = false;
                }
            }
            // Cleared before the message is posted, so a new download can start as soon as the
            // result is handled.
            mUpdating = false;
            if (success)
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_SUCCESS);
            else
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_FAIL);
            dialog.dismiss();
        }
    }

    public static final int MSG_DOWNLOAD_SUCCESS = 1;
    public static final int MSG_DOWNLOAD_FAIL = 2;

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the instance. handleMsg runs there, and that thread must have a looper for the toast
     * and startActivity to work.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    public String getDescription() {
        return Description;
    }

    public String getNewVersion() {
        return NewVersion;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public int getFlag() {
        return Flag;
    }

    void handleMsg(Message msg) {
        switch (msg.what) {

            case MSG_DOWNLOAD_SUCCESS: {
                installApk(new File(mApkName));
            }
            break;
            case MSG_DOWNLOAD_FAIL: {
                Toast.makeText(mContext, "下载数据异常", Toast.LENGTH_LONG).show();
            }
            break;
        }
    }

    /**
     * 直接调用系统安装工具
     */
    protected void installApk(File apkFile) {
        // An APK whose signers differ from the installed app's is deleted and never launched.
        if (!hasSameSignatures(apkFile)) {
            Log.w(TAG, "apk signature mismatch: " + apkFile.getPath());
            apkFile.delete();
            Toast.makeText(mContext, "下载数据异常", Toast.LENGTH_LONG).show();
            return;
        }
        // Views the file with the package-archive MIME type, which lets the system installer take
        // over.
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 执行的数据类型
        intent.setDataAndType(Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Compares signer sets, so order and duplicates are ignored. A missing or empty archive
     * signature list, missing installed info or any exception gives false. An empty installed list
     * never equals a non-empty archive list.
     */
    private boolean hasSameSignatures(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed == null || installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            Log.w(TAG, "check apk signature error: " + e);
            return false;
        }
    }

}
