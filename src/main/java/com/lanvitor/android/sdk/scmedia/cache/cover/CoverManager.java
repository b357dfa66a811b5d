/*
 * Runs network and media-metadata work off the main thread on one shared pool and reports results
 * through callbacks. getHeader opens a connection to read the announced content length.
 * getCoverBitmap opens a media source, reports its duration, then extracts a frame and releases
 * the retriever before reporting the bitmap. Its results are either posted to the main looper or
 * delivered on the worker thread. On an IOException getHeader only logs and never calls back,
 * while an unopenable source still yields -1 and a null bitmap.
 */
package com.lanvitor.android.sdk.scmedia.cache.cover;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanvitor.android.sdk.scmedia.utils.SCMediaLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CoverManager {
  private static final CoverManager INSTANCE = new CoverManager();
  /**
   * Keeps 3 core threads and grows toward 5 only once 30 tasks are queued; beyond that, submit
   * throws RejectedExecutionException under the default policy.
   */
  private ThreadPoolExecutor mPools =
      new ThreadPoolExecutor(3, 5, 60, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(30));
  private final Handler uiHandler;

  private CoverManager() {
    uiHandler = new Handler(Looper.getMainLooper());
    // Core threads also stop after 60 idle seconds, so an idle singleton holds no threads.
    mPools.allowCoreThreadTimeOut(true);
  }

  public static CoverManager getInstance() {
    return INSTANCE;
  }

  // Reports the content length the server announces for the given url.
  public void getHeader(final String urlString, final HeaderCallback callback) {
    mPools.submit(new Runnable() {
      @Override public void run() {
        HttpURLConnection conn = null;
        try {
          URL url = new URL(urlString);
          conn = (HttpURLConnection) url.openConnection();
          // getContentLength gives -1 when the server sends no length, and that -1 is passed on
          // unchanged.
          long fileLength = conn.getContentLength();
          SCMediaLog.logd("scmedia-api", "header info fetched: " + fileLength);
          // Runs on the pool thread, not the main thread.
          callback.onHeaderBack(fileLength);
        } catch (IOException e) {
          SCMediaLog.loge("scmedia-api", "Error fetching info from " + urlString, e);
        } finally {
          if (conn != null) {
            conn.disconnect();
          }
        }
      }
    });
  }

  public void getCoverBitmap(final String url, final long time, final boolean callbackOnUiThread,
      final CoverCallback callback) {
    mPools.submit(new Runnable() {
      @Override public void run() {
        Log.d("CoverManager", "task create: " + url);
        long startTime = System.currentTimeMillis();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
          // Sources starting with "http" use the overload taking a request-header map, empty here;
          // anything else is opened as a local path.
          if (url.startsWith("http")) {
            mmr.setDataSource(url, new HashMap<String, String>());
          } else {
            mmr.setDataSource(url);
          }
        } catch (RuntimeException e) {
          Log.e("CoverManager", "task failed: " + url, e);
          releaseRetriever(mmr);
          invokeDurationBack(callbackOnUiThread, callback, -1);
          invokeBitmapBack(callbackOnUiThread, callback, url, null);
          return;
        }
        long duration;
        try {
          // A missing or non-numeric value makes parseLong throw, so duration falls back to -1;
          // otherwise it is milliseconds.
          duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
          // Unknown duration
          duration = -1;
        }
        // Posted before the bitmap, so duration arrives first on either thread.
        invokeDurationBack(callbackOnUiThread, callback, duration);

        Bitmap bitmap;
        try {
          // time is in microseconds, and OPTION_CLOSEST picks the frame nearest it rather than a
          // sync frame. If this throws, the retriever is still released but no bitmap callback
          // follows.
          bitmap = mmr.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST);
        } finally {
          releaseRetriever(mmr);
        }
        // Elapsed milliseconds divided by 1000.0, so 1500 ms logs as 1.5.
        Log.d("CoverManager", "task end: " + url + " time: " + (System.currentTimeMillis() - startTime) / 1000.0);
        invokeBitmapBack(callbackOnUiThread, callback, url, bitmap);
      }
    });
  }

  /**
   * Errors from release are logged and swallowed so they cannot stop the callbacks that follow.
   */
  private static void releaseRetriever(MediaMetadataRetriever mmr) {
    try {
      mmr.release();
    } catch (Exception e) {
      Log.w("CoverManager", "release failed", e);
    }
  }

  /**
   * With callbackOnUiThread false, the callback runs synchronously on the calling worker thread.
   */
  private void invokeDurationBack(final boolean callbackOnUiThread, final CoverCallback callback,
      final long duration) {
    if (callbackOnUiThread) {
      uiHandler.post(new Runnable() {
        @Override public void run() {
          callback.onDurationBack(duration);
        }
      });
    } else {
      callback.onDurationBack(duration);
    }
  }

  private void invokeBitmapBack(final boolean callbackOnUiThread, final CoverCallback callback, final String url,
      final Bitmap bitmap) {
    if (callbackOnUiThread) {
      uiHandler.post(new Runnable() {
        @Override public void run() {
          callback.onBitmapBack(url, bitmap);
        }
      });
    } else {
      callback.onBitmapBack(url, bitmap);
    }
  }

  public interface CoverCallback {
    void onBitmapBack(String url, Bitmap bitmap);

    void onDurationBack(long duration);
  }

  public interface HeaderCallback {
    void onHeaderBack(long fileSize);
  }

}
