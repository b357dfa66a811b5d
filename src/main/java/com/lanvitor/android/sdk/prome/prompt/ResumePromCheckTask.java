/*
 * Checks off the main thread whether the saved upgrade's download has completed and its package
 * file still exists. If so, it broadcasts a local "download finished" intent carrying the package
 * path on the main thread. The result passes from doInBackground to onPostExecute as that path, or
 * as null when any step fails. setPromeCancel can stop the broadcast until onPostExecute reads the
 * flag.
 */
package com.lanvitor.android.sdk.prome.prompt;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvitor.android.sdk.prome.model.FileDownloadModel;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.utils.FileUtils;
import com.lanvitor.android.sdk.prome.utils.PromeUtils;

import java.io.File;

/**
 * When the prompt comes back to the front showing the download, checks whether the download
 * finished meanwhile and, if so, tells the prompt as the download would have.
 */
class ResumePromCheckTask extends AsyncTask<Void, Void, String> {

    private final Context mContext;
    /**
     * Written by setPromeCancel and read in onPostExecute. Once it is true, the finished path is
     * dropped and nothing is broadcast.
     */
    private volatile boolean mCancelled;

    ResumePromCheckTask(Context context) {
        // Keeps the application context, so the background work does not hold on to the calling
        // screen.
        mContext = context.getApplicationContext();
    }

    void setPromeCancel(boolean cancel) {
        mCancelled = cancel;
    }

    @Override
    protected String doInBackground(Void... voids) {
        UpgradeInfo info = PromeUtils.getUpgradeInfoFromLocal(FileUtils.getUpgradeFilePath());
        if (info == null) return null;
        FileDownloadModel model = PromeUtils.getDownloadModelFromLocal(PromeUtils.create(info).getInfoFilePath());
        // Only a completed download counts. A status file that is missing, unreadable, malformed
        // or in any other status yields null.
        if (model == null || model.getStatus() != FileDownloadModel.STATUS_COMPLETED) return null;
        // Also requires the package itself, so a status that says completed while the file is gone
        // or is a directory yields null.
        return new File(model.getTargetFilePath()).isFile() ? model.getTargetFilePath() : null;
    }

    @Override
    protected void onPostExecute(String finishedFile) {
        if (mCancelled || finishedFile == null) {
            return;
        }
        Intent intent = new Intent(DefaultPromptActivity.DOWNLOAD_ACTION)
                .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_ACTION_TYPE, DefaultPromptActivity.DOWNLOAD_ACTION_FINISH)
                .putExtra(DefaultPromptActivity.EXT_DOWNLOAD_FILE, finishedFile);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
