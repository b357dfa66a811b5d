/*
 * Carries an app upgrade from the server check to the package download. init stores the
 * Application and builds the check policy, and it must run before checkUpgrade, which otherwise
 * ends at once with ERROR. When an upgrade is found, prompt saves the UpgradeInfo through
 * PromeUtils and opens DefaultPromptActivity. startDownload later reads that saved info back,
 * streams the package to a file on an OkHttp thread, and posts progress as local broadcasts to the
 * main thread. FinishManager holds the caller's callback and the result code across these steps,
 * and finish delivers the code on the main thread.
 */
package com.lanvitor.android.sdk.prome;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanvitor.android.sdk.prome.check.CheckListener;
import com.lanvitor.android.sdk.prome.check.CheckPolicy;
import com.lanvitor.android.sdk.prome.finishmanager.FinishManager;
import com.lanvitor.android.sdk.prome.finishmanager.IPromeFinishCallback;
import com.lanvitor.android.sdk.prome.impl.DfcUpgradePolicy;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvitor.android.sdk.prome.impl.DfcUpgradeUtil;
import com.lanvitor.android.sdk.prome.model.FileDownloadModel;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.model.UpgradeModel;
import com.lanvitor.android.sdk.prome.prompt.DefaultPromptActivity;
import com.lanvitor.android.sdk.prome.ui.UpgradeViewGetter;
import com.lanvitor.android.sdk.prome.utils.FileUtils;
import com.lanvitor.android.sdk.prome.utils.PlatformUtils;
import com.lanvitor.android.sdk.prome.utils.PromeLog;
import com.lanvitor.android.sdk.prome.utils.PromeUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App upgrade: {@link #config} holds the settings, {@link #init} starts it, {@link #checkUpgrade}
 * asks the upgrade server (see {@link DfcUpgradePolicy}) and tells the callback how it ended.
 */
public final class Prome {

    /**
     * Created up front so the app can chain setters before init; init reads isAutoCheckUpgrade, so
     * that flag must be set before init is called.
     */
    public static final Config config = new Config();

    private static Application sApplication;
    /**
     * Stays null until init runs; checkUpgrade uses that to tell that init was skipped.
     */
    private static CheckPolicy sCheckPolicy;
    /**
     * volatile because cancelNotification may read and clear it on a different thread from the one
     * that set it.
     */
    private static volatile Call sDownload;

    private Prome() {
    }

    public static void init(Application application) {
        sApplication = application;
        // Each call builds a new policy and client that replace any earlier ones.
        sCheckPolicy = new DfcUpgradePolicy(new OkHttpClient());
        if (config.isAutoCheckUpgrade()) {
            checkUpgrade();
        }
    }

    public static Context getContext() {
        return sApplication;
    }

    public static void checkUpgrade() {
        checkUpgrade(false, null);
    }

    /**
     * @param showResult whether "already the newest version" is told to the user
     * @param callback   told when an upgrade is found and when the check is over; may be null
     */
    public static void checkUpgrade(final boolean showResult, IPromeFinishCallback callback) {
        // Also resets the code to NO_UPGRADE, so a code left by an earlier check does not reach
        // this one. A pending callback from an earlier check is replaced and is never called.
        FinishManager.INSTANCE.setFinishCallback(callback);
        if (sCheckPolicy == null) {
            // init was not called: there is no server to ask
            finish(FinishManager.FinishCode.ERROR);
            return;
        }
        sCheckPolicy.checkUpgrade(new CheckListener() {
            @Override
            public void hasUpgrade(UpgradeInfo upgradeInfo) {
                // The callback gets onNeedUpgrade now; onFinishCheck comes only later, when the
                // prompt screen closes or prompt fails.
                FinishManager.INSTANCE.notifyNeedUpgrade();
                prompt(upgradeInfo);
            }

            @Override
            public void noUpgrade() {
                // The toast needs all three conditions: showResult true, hideSuccessToast false
                // and init already run. The no-argument checkUpgrade passes false, so automatic
                // checks stay silent.
                if (showResult && !config.isHideSuccessToast() && sApplication != null) {
                    android.widget.Toast.makeText(sApplication, "已是最新版本", android.widget.Toast.LENGTH_SHORT).show();
                }
                finish(FinishManager.FinishCode.NO_UPGRADE);
            }

            @Override
            public void checkFailed() {
                finish(FinishManager.FinishCode.ERROR);
            }
        });
    }

    /**
     * Keeps the upgrade for the prompt screen and shows it; the screen ends the check (the
     * callback runs when it closes).
     */
    private static void prompt(UpgradeInfo upgradeInfo) {
        // The info must be saved because the intent carries only the screen type, and
        // startDownload reads the saved info back. If saving fails or init never ran, the check
        // ends with ERROR instead of opening the prompt.
        if (sApplication == null || !PromeUtils.saveUpgradeInfo(upgradeInfo)) {
            finish(FinishManager.FinishCode.ERROR);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context, not from an Activity.
        Intent intent = new Intent(sApplication, DefaultPromptActivity.class)
                .putExtra(DefaultPromptActivity.EXT_TYPE, DefaultPromptActivity.TYPE_UPGRADE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sApplication.startActivity(intent);
    }

    /**
     * An upgrade announced by push: the message is the upgrade server's "data" object. Versions
     * not newer than the app's are ignored.
     */
    public static void pushUpgrade(String msg) {
        UpgradeModel model;
        try {
            // Gson returns null for a null or empty message, and that case is handled below;
            // malformed JSON throws a JsonParseException subclass.
            model = new Gson().fromJson(msg, UpgradeModel.class);
        } catch (JsonParseException e) {
            PromeLog.e("bad upgrade push: " + msg, e);
            return;
        }
        if (model == null) return;
        UpgradeInfo info = DfcUpgradeUtil.map(model);
        // Only a strategy other than ST_NONE opens the prompt. pushUpgrade registers no callback
        // of its own, so if prompt fails, finish runs whichever callback an earlier checkUpgrade
        // left pending.
        if (info.getUpgradeStrategy() != UpgradeInfo.ST_NONE) {
            prompt(info);
        }
    }

    /**
     * Downloads the package in the background, telling the prompt screen the progress and the
     * end (local broadcasts {@link DefaultPromptActivity#DOWNLOAD_ACTION}; a failure, through
     * {@link #downloadFailed}).
     *
     * @param wifiOnly stop and ask the user when the device leaves Wi-Fi
     */
    public static void startDownload(final String url, final boolean wifiOnly) {
        // The target file path comes from the info that prompt saved, so without an earlier prompt
        // this method returns without doing anything.
        final UpgradeInfo info = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
        if (sApplication == null || info == null || url == null) {
            return;
        }
        // Cancels any earlier download, so sDownload tracks only one call at a time.
        cancelNotification();
        final PromeUtils.DownloadFiles files = PromeUtils.create(info);
        final FileDownloadModel model = new FileDownloadModel(url, files.getTargetFilePath());
        model.setStatus(FileDownloadModel.STATUS_DOWNLOADING);
        // DOWNLOADING is saved before the request starts. After that the model is saved again only
        // as COMPLETED or FAILED; the soFar and total updates in between stay in memory.
        PromeUtils.saveDownloadModel(files, model);
        // Uses a new client for each download, separate from the one the check policy uses.
        final Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        sDownload = call;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                model.setStatus(FileDownloadModel.STATUS_FAILED);
                PromeUtils.saveDownloadModel(files, model);
                FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.ERROR);
                if (!c.isCanceled()) {
                    downloadFailed();
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        // Thrown into the catch below, so an HTTP error status is handled the same
                        // way as a network error.
                        throw new IOException("download answered " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; the broadcast total
                    // then falls back to soFar.
                    long total = response.body().contentLength();
                    model.setTotal(total);
                    byte[] buffer = new byte[16 * 1024];
                    long soFar = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(files.getTargetFilePath())) {
                        int n;
                        // read returns -1 at the end of the stream; the > 0 test also stops the
                        // loop on a zero-length read.
                        while ((n = in.read(buffer)) > 0) {
                            // Checking once per chunk stops the copy within one 16 KiB buffer of a
                            // cancelNotification call.
                            if (c.isCanceled()) {
                                throw new IOException("cancelled");
                            }
                            // Cancelling first makes c.isCanceled() true, so the catch below skips
                            // the error screen and the prompt gets only the Wi-Fi-change
                            // broadcast.
                            if (wifiOnly && !PlatformUtils.isNetworkOnWifiType()) {
                                c.cancel();
                                broadcast(new Intent().putExtra(DefaultPromptActivity.EXT_DOWNLOAD_ACTION_TYPE,
                                        DefaultPromptActivity.DOWNLOAD_ACTION_WIFI_CHANGE));
                                throw new IOException("left wifi");
                            }
                            out.write(buffer, 0, n);
                            soFar += n;
                            model.setSoFar(soFar);
                            // Example: for a 40,000-byte package with a known length, full reads
                            // of 16,384, 16,384 and 7,232 bytes send progress 16384, 32768 and
                            // 40000, each out of 40000. Without a known length the total equals
                            // soFar, so every broadcast reads as complete.
                            broadcast(new Intent()
                                    .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_ACTION_TYPE, DefaultPromptActivity.DOWNLOAD_ACTION_PROGRESS)
                                    .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_PROGRESS, (int) soFar)
                                    .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_TOTAL, (int) (total > 0 ? total : soFar)));
                        }
                    }
                    // Reached only after try-with-resources has closed the output stream, so the
                    // file is fully written before COMPLETED is saved and the finish broadcast
                    // names it.
                    model.setStatus(FileDownloadModel.STATUS_COMPLETED);
                    PromeUtils.saveDownloadModel(files, model);
                    broadcast(new Intent()
                            .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_ACTION_TYPE, DefaultPromptActivity.DOWNLOAD_ACTION_FINISH)
                            .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_FILE, files.getTargetFilePath()));
                } catch (IOException e) {
                    model.setStatus(FileDownloadModel.STATUS_FAILED);
                    PromeUtils.saveDownloadModel(files, model);
                    if (!c.isCanceled()) {
                        downloadFailed();
                    }
                    throw e;
                } finally {
                    // Closes the response on every path, including the error status, the cancel
                    // and the Wi-Fi exit.
                    response.close();
                }
            }
        });
    }

    /**
     * A download that failed (not one stopped by the user or for leaving Wi-Fi) ends the check
     * with ERROR and has the prompt screen say so and close.
     */
    private static void downloadFailed() {
        // Sets the code without running the callback; the callback runs when the prompt screen
        // opened here executes it.
        FinishManager.INSTANCE.setFinishCode(FinishManager.FinishCode.ERROR);
        sApplication.startActivity(new Intent(sApplication, DefaultPromptActivity.class)
                .putExtra(DefaultPromptActivity.EXT_TYPE, DefaultPromptActivity.TYPE_ERROR_MSG_WITH_DISMISS)
                .putExtra(DefaultPromptActivity.EXT_MSG, "下载失败")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Stops the running download (whose progress the notification area would show). */
    public static void cancelNotification() {
        // The field is read and cleared before cancel, so a second call finds null and does
        // nothing.
        Call call = sDownload;
        sDownload = null;
        if (call != null) {
            call.cancel();
        }
    }

    private static void broadcast(final Intent intent) {
        intent.setAction(DefaultPromptActivity.DOWNLOAD_ACTION);
        // Posted to the main looper so receivers in the prompt screen run on the UI thread,
        // whatever OkHttp thread sent the update.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(sApplication).sendBroadcast(intent);
            }
        });
    }

    private static void finish(final FinishManager.FinishCode code) {
        // Posting keeps setting the code and executing the callback together on the main thread,
        // so onFinishCheck from here always runs there, whatever thread reached finish.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FinishManager.INSTANCE.setFinishCode(code);
                FinishManager.INSTANCE.executeFinishCallback();
            }
        });
    }

    /** Gives the app's token to the upgrade request. */
    public interface TokenGetter {
        String getAppToken();
    }

    /** Settings of the upgrade check. */
    public static final class Config {
        private boolean autoCheckUpgrade;
        private boolean debug;
        private int serverType;
        private boolean hideSuccessToast;
        private String appCode;
        private String subType;
        private String serverHost;
        private TokenGetter tokenGetter;
        private UpgradeViewGetter upgradeViewGetter;
        /**
         * Package-private, so only code in this package reads it; addNonePromptAct drops null
         * classes.
         */
        final Set<Class<?>> mNonePromptActs = new HashSet<>();

        public Config setAutoCheckUpgrade(boolean autoCheckUpgrade) {
            this.autoCheckUpgrade = autoCheckUpgrade;
            return this;
        }

        public boolean isAutoCheckUpgrade() {
            return autoCheckUpgrade;
        }

        public Config setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }

        /** 1 debug, 2/3 release, 4 the given server host. */
        public Config setServerType(int serverType) {
            this.serverType = serverType;
            return this;
        }

        public int getServerType() {
            return serverType;
        }

        public Config setHideSuccessToast(boolean hideSuccessToast) {
            this.hideSuccessToast = hideSuccessToast;
            return this;
        }

        public boolean isHideSuccessToast() {
            return hideSuccessToast;
        }

        public Config setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public String getAppCode() {
            return appCode;
        }

        public Config setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        public String getSubType() {
            return subType;
        }

        public Config setServerHost(String serverHost) {
            this.serverHost = serverHost;
            return this;
        }

        public String getServerHost() {
            return serverHost;
        }

        public Config setTokenGetter(TokenGetter tokenGetter) {
            this.tokenGetter = tokenGetter;
            return this;
        }

        public TokenGetter getTokenGetter() {
            return tokenGetter;
        }

        /** The view offering the upgrade; null uses the simple one. */
        public UpgradeViewGetter getUpgradeViewGetter() {
            return upgradeViewGetter;
        }

        /**
         * These layout ids are fixed: no setter changes the check, download or Wi-Fi hint screens.
         */
        public int getCheckLayoutId() {
            return R.layout.prome_check;
        }

        public int getDownloadLayoutId() {
            return R.layout.prome_download;
        }

        public int getWifiHintLayoutId() {
            return R.layout.prome_wifi_hint;
        }

        public Config addNonePromptAct(Class<?> activityClass) {
            if (activityClass != null) mNonePromptActs.add(activityClass);
            return this;
        }
    }
}
