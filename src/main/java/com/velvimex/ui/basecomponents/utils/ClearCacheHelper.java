/*
 * Deletes cached files from app storage folders in two separate ways. tryClearCache runs
 * clearCache on a background thread when the interval check passes and no run is in progress. The
 * thread then sends a result code to a Handler, which shows a success or failure toast using the
 * context carried in the message. getTotalCacheSize and clearAllCache work on the context's
 * internal and external cache directories instead.
 */
package com.velvimex.ui.basecomponents.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;

import java.io.File;
import java.util.Locale;

public class ClearCacheHelper{
    private static String mCacheDir;
    public String mFilesDir;
	private final Context mContext;
	private static volatile boolean mStarted = false;

	/**
	 * Both values are in milliseconds: 172,800,000 for the cycle and 86,400,000 for the stored
	 * time.
	 */
	private static long CLEAR_CACHE_CYCLE = 1000 * 60 * 60 * 48; //48hour
	private static long clearCacheTime = 1000 * 60 * 60 * 24; //24hour

	public ClearCacheHelper(Context context) {
		this.mContext = context;
        mCacheDir = Environment.getExternalStorageDirectory().getPath();
        mFilesDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + mContext.getPackageName();
	}

	public void tryClearCache(final Context context) {
		// mStarted is set before the thread starts and cleared when it finishes, so a call made
		// during a run returns without starting another thread.
		if (!mStarted) {
			long clearCacheTime = getClearCacheTime();
			long now = System.currentTimeMillis();
			if (now - clearCacheTime >= getClearChacheCycle()) {

				setClearCacheTime(now);
				mStarted = true;

				Log.d("Cache", "start clear cache");

				Thread t = new Thread("ClearCache") {
					@Override
					public void run() {
						Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
						Message msg = Message.obtain();
						// The context travels in msg.obj so the handler can build the toast text
						// on its own thread.
						msg.obj = context;

						long t1 = System.currentTimeMillis();
						try {
							clearCache();
							msg.what = 1;
						} catch (Exception e) {
							e.printStackTrace();
							// Code 1 means success and code 2 means failure; handleMessage
							// switches on these codes.
							msg.what = 2;
						}

						mStarted = false;

						long t2 = System.currentTimeMillis();
						Log.d("Cache", "clear cache finished, and used: " + (t2 - t1) + " ms");
						handler.sendMessage(msg);
					}

				};
				t.start();
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Context context = (Context) msg.obj;
			switch (msg.what) {
				case 1:
					DialogUtils.showToast(context,context.getString(R.string.clear_cache_success));
					break;
				case 2:
					DialogUtils.showToast(context,context.getString(R.string.clear_cache_fail));
					break;
			}
		}
	};

	protected void clearCache() {
		try {
			clearDir(mCacheDir + "/velvimex/images");
			clearDir(mFilesDir + "/cache");
            clearDir(mFilesDir + "/files");
        } catch (Exception e) {
            // clearDir declares Exception but clearCache does not, so the error is rethrown
            // unchecked, and the thread's catch turns it into code 2.
            throw new RuntimeException(e);
        }
    }

	/**
	 * 清空文件目录内容
	 *
	 * @param path
	 * @throws Exception
	 */
	public static void clearDir(String path) throws Exception {

		String externalStorageState = Environment.getExternalStorageState();

		// When external storage is not mounted, nothing is deleted and no error is raised.
		if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
			File dir = new File(path);
			if (dir.exists()) {
				// Only the directory's contents are deleted and the directory itself stays, while
				// subdirectories are removed whole by removeDir.
				for (File file : dir.listFiles()) {
					if (file.isDirectory()) {
						removeDir(file.getAbsolutePath());
                    } else if (file.isFile()) {
						file.delete();
					}
				}
			}
		}
	}

	/**
	 * 清空某个目录内容
	 *
	 * @param path
	 * @throws Exception
	 */
	public static void removeDir(String path) throws Exception {
		File file = new File(path);
		if (file.exists() && file.isDirectory()) {
			File[] subs = file.listFiles();
			for (File sub : subs) {
				if (sub.isDirectory()) {
					removeDir(sub.getAbsolutePath());
                } else {
					sub.delete();
				}
			}
			// The children are deleted first because File.delete fails on a directory that is not
			// empty.
			file.delete();
		}
	}

	public void setClearChacheCycle(long cycle) {
		ClearCacheHelper.CLEAR_CACHE_CYCLE = cycle;
	}

	private static long getClearChacheCycle() {
		return CLEAR_CACHE_CYCLE;
	}

	public static long getClearCacheTime() {
		return clearCacheTime;
	}

	public static void setClearCacheTime(long clearCacheTime) {
	}

	/**
	 * Size of the app's cache directories (internal, and external while mounted), e.g. "1.25MB".
	 */
	public String getTotalCacheSize(Context context) throws Exception {
		long size = getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			size += getFolderSize(context.getExternalCacheDir());
		}
		// For example, 1,310,720 bytes gives "1.25MB". The fixed locale keeps '.' as the decimal
		// separator.
		return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
	}

	/**
	 * Empties the app's cache directories (internal, and external while mounted).
	 */
	public static void clearAllCache(Context context) {
		deleteContents(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteContents(context.getExternalCacheDir());
		}
	}

	private static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] subs = file.listFiles();
		if (subs != null) {
			for (File sub : subs) {
				size += getFolderSize(sub);
			}
		}
		return size;
	}

	private static void deleteContents(File dir) {
		// listFiles returns null for a missing path or a non-directory, and that ends the
		// recursion.
		File[] subs = dir == null ? null : dir.listFiles();
		if (subs == null) {
			return;
		}
		for (File sub : subs) {
			if (sub.isDirectory()) {
				deleteContents(sub);
			}
			// A directory is emptied before its own delete so the delete can succeed. The top
			// directory passed in is never deleted itself.
			sub.delete();
		}
	}

}
