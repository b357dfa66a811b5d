/*
 * Runs two user-facing jobs: the app update check with its install step, and a periodic cache
 * clear. updateChecke shows a dialog the user cannot dismiss and runs UpdateHelper.checkUpdate on
 * a new thread, passing it a Handler made on the calling thread. That Handler turns
 * helper.getFlag() into one of the MSG_UPDATE_ codes, and handleUpdateMessage dismisses the dialog
 * and shows the result. Update dialog buttons are passed to DialogLinstener. tryClearCache runs
 * clearCache on a background thread, guarded by the static mStarted flag, and reports the result
 * as a Toast through the instance handler.
 */
package com.belmera.p.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.velvimex.ui.R;

import java.io.File;
import java.io.IOException;

public class MoreHelper
{
	/**
	 * Static and volatile, so every instance sees it. It is set before the clear thread starts and
	 * reset by that thread when it finishes, which blocks a second clear while one is running.
	 */
	private static volatile boolean mStarted = false;
	private AlertDialog mUpdateCheckDialog;
	private Context mContext;
	static final int MSG_UPDATE_NONE = 0;
	static final int MSG_UPDATE_NEED = 1;
	static final int MSG_UPDATE_AVAIL = 2;
	static final int MSG_UPDATE_ERROR = 3;
	/**
	 * 1000 * 60 * 60 * 48 = 172,800,000 ms, which still fits in int arithmetic before the widening
	 * to long.
	 */
	private static long CLEAR_CACHE_CYCLE = 1000 * 60 * 60 * 48;//默认 48小时
	private ProgressDialog pd = null;
	/**
	 * Static, so each new MoreHelper overwrites it for all instances; clearCache builds the image
	 * path from it.
	 */
	private static String mCacheDir;
	private DialogLinstener linstener;
	public MoreHelper(Context context, DialogLinstener dialogLinstener)
	{
		mContext = context;
		this.linstener = dialogLinstener;
		mUpdateCheckDialog = null;
		mCacheDir = Environment.getExternalStorageDirectory().getPath();
		helper = UpdateHelper.getInstance(context);
	}
	/**
	 * A no-argument Handler binds to the looper of the thread that builds this MoreHelper, so
	 * construct it on a looper thread. what 1 means success and 2 means failure, and obj carries
	 * the Context used for the Toast.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			Context context = (Context) msg.obj;
			switch (msg.what)
			{
			case 1:
				Toast.makeText(context, context.getString(R.string.clear_cache_success), Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(context, context.getString(R.string.clear_cache_fail), Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	private UpdateHelper helper;

	/**
	 * Needs mUpdateCheckDialog to have been set by updateChecke, because it is dismissed first in
	 * every case.
	 */
	private void handleUpdateMessage(Message msg)
    {
		mUpdateCheckDialog.dismiss();
		switch (msg.what)
		{
		case MSG_UPDATE_NONE:
			new AlertDialog.Builder(mContext).setMessage(R.string.ssl_no_update_version).setPositiveButton(R.string.ssl_confirm, null).show();
			break;
		case MSG_UPDATE_NEED:
			String info = helper.getDescription();
			DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					if (MoreHelper.this.linstener != null)
					{
						MoreHelper.this.linstener.onPositiveButtonClicked();
					}
				}
			};
			new AlertDialog.Builder(mContext).setMessage(info).setPositiveButton(R.string.ssl_label_update, updateListener).show();
			break;
		case MSG_UPDATE_AVAIL:
			String version = helper.getDescription();
			DialogInterface.OnClickListener updateListeners = new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					if (MoreHelper.this.linstener != null)
					{
						MoreHelper.this.linstener.onPositiveButtonClicked();
					}
				}
			};
			DialogInterface.OnClickListener cannelListeners = new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					if (MoreHelper.this.linstener != null)
					{
						MoreHelper.this.linstener.onNegativeButtonClicked(dialog);
					}
				}
			};
			new AlertDialog.Builder(mContext).setMessage(version).setNegativeButton(R.string.ssl_cancel, cannelListeners).setPositiveButton(R.string.ssl_label_update, updateListeners).show();
			break;
		// Checks the network again, so the Toast can tell a lost connection apart from any other
		// failure.
		case MSG_UPDATE_ERROR:
			if (!NetworkUtils.isNetworkAvailable(mContext))
			{
				Toast.makeText(mContext, mContext.getString(R.string.network_access_err), Toast.LENGTH_SHORT).show();
			} else
			{
				Toast.makeText(mContext, mContext.getString(R.string.require_network_err), Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	public void updateChecke()
	{
		// Checks run in order: a download already in progress, then the network, then the actual
		// check.
		if (helper.isUpdating())
		{
			new AlertDialog.Builder(mContext).setMessage(R.string.ssl_info_downloading).setPositiveButton(R.string.ssl_confirm, null).show();
		} else if (!NetworkUtils.isNetworkAvailable((Activity) mContext))
		{
			new AlertDialog.Builder(mContext).setMessage(R.string.ssl_network_unavailable).setPositiveButton(R.string.ssl_confirm, null).show();
		} else
		{
			// Not cancelable, so only handleUpdateMessage can close it once the check reports
			// back.
			mUpdateCheckDialog = new AlertDialog.Builder(mContext).setMessage(R.string.ssl_checking_update).setCancelable(false).show();
			// Made on the calling thread, so handleMessage runs there even though checkUpdate runs
			// on the worker thread. Whatever what the helper sent is overwritten from getFlag.
			final Handler handler = new Handler()
			{
				@Override
				public void handleMessage(Message msg)
				{
					// Flag 0 maps to NONE, 1 to NEED and 2 to AVAIL; any other value, such as -1,
					// maps to ERROR.
					int flag = helper.getFlag();
					if (flag == 0)
					{
						msg.what = MoreHelper.MSG_UPDATE_NONE;
					} else if (flag == 1)
					{
						msg.what = MoreHelper.MSG_UPDATE_NEED;
					} else if (flag == 2)
					{
						msg.what = MoreHelper.MSG_UPDATE_AVAIL;
					} else
					{
						msg.what = MoreHelper.MSG_UPDATE_ERROR;
					}
					MoreHelper.this.handleUpdateMessage(msg);
				}
			};
			Thread t = new Thread()
			{
				@Override
				public void run()
				{
					helper.checkUpdate(handler);
				}
			};
			t.start();
		}
	}

	/**
	 * If an APK is already downloaded, this dismisses pd and opens the package installer on that
	 * file. Otherwise pd is handed to startDownload.
	 */
	public void doUpdate(final ProgressDialog pd)
	{
		File f = helper.getUpdateReadyApk();
		if ((f != null))
		{
			pd.dismiss();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
			mContext.startActivity(intent);
		} else
		{
			helper.startDownload(pd);
		}
	}

	/**
	 * Example: getClearCacheTime returns 86,400,000 and the cycle is 172,800,000, so for any
	 * present-day clock value, now minus that time far exceeds the cycle and a clear starts
	 * whenever none is running.
	 */
	public void tryClearCache(final Context context)
	{
		if (!mStarted)
		{
			long lastClearTime = getClearCacheTime();
			long now = System.currentTimeMillis();
			if (now - lastClearTime >= getClearChacheCycle())
			{
				setClearCacheTime(now);
				mStarted = true;
				Log.d("Cache", "start clear cache");
				Thread t = new Thread("ClearCache")
				{
					@Override
					public void run()
					{
						// Background priority keeps the file deletion from competing with the UI
						// thread.
						android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
						Message msg = Message.obtain();
						msg.obj = context;
						long t1 = System.currentTimeMillis();
						try
						{
							clearCache();
							// These what values match the cases of the instance handler: 1 shows
							// the success Toast and 2 the failure Toast.
							msg.what = 1;
						} catch (Exception e)
						{
							e.printStackTrace();
							msg.what = 2;
						}
						// Reset before the result is reported, so a new clear can start as soon as
						// this one ends.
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

	/**
	 * A failure in one directory does not skip the others. After all three are tried, the last
	 * failure is rethrown so the caller can report it.
	 */
	protected void clearCache()
	{
		Exception error = null;
		try
		{
			clearDir(mCacheDir + "/velvimex/images");
		} catch (Exception e)
		{
			error = e;
		}
		try
		{
			// The other two directories sit under UpdateHelper's mFilesDir.
			clearDir(helper.mFilesDir + "/cache");
		} catch (Exception e)
		{
			error = e;
		}
		try
		{
			clearDir(helper.mFilesDir + "/files");
		} catch (Exception e)
		{
			error = e;
		}
		if (error != null)
		{
			// Wrapped as an unchecked exception, which tryClearCache catches and reports as what
			// 2.
			throw new RuntimeException(error);
		}
	}

	/**
	 * Does nothing unless external storage is mounted, and that check applies to every path passed
	 * in. It empties the directory but keeps the directory itself. A missing directory is a no-op,
	 * a directory that cannot be listed throws IOException, and the result of each delete is not
	 * checked.
	 */
	public static void clearDir(String path) throws Exception
	{
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED))
		{
			File dir = new File(path);
			if (dir.exists())
			{
				File[] files = dir.listFiles();
				if (files == null)
				{
					throw new IOException("Cannot list " + path);
				}
				for (File f : files)
				{
					if (f.isDirectory())
					{
						removeDir(f.getAbsolutePath());
					} else if (f.isFile())
					{
						f.delete();
					}
				}
			}
		}
	}

	/**
	 * Deletes recursively, children before their parent, then the directory itself. A path that
	 * names a plain file is left as it is.
	 */
	public static void removeDir(String path) throws Exception
	{
		File file = new File(path);
		if (!file.exists())
			return;
		if (file.isDirectory())
		{
			File[] subs = file.listFiles();
			for (File sub : subs)
			{
				if (sub.isDirectory())
				{
					removeDir(sub.getAbsolutePath());
				} else
				{
					sub.delete();
				}
			}

			file.delete();
		}
	}

	/**
	 * Changes the static cycle, so it applies to every instance.
	 */
	public void setClearChacheCycle(long cycle)
	{
		CLEAR_CACHE_CYCLE = cycle;
	}

	private static long getClearChacheCycle()
	{
		return CLEAR_CACHE_CYCLE;
	}

	public static long getClearCacheTime() {
		return clearCacheTime;
	}

	// Does not store the value; the last clear time stays at its default.
	public static void setClearCacheTime(long clearCacheTime)
	{
	}

	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000 ms; this is the value getClearCacheTime returns.
	 */
	private static long clearCacheTime = 1000 * 60 * 60 * 24;// 默认24小时
	
	/**
	 * Callbacks for the update dialogs: the positive button of the NEED and AVAIL dialogs, and the
	 * cancel button of the AVAIL dialog, which also receives the dialog.
	 */
	public interface DialogLinstener
	{

		void onPositiveButtonClicked();

		void onNegativeButtonClicked(DialogInterface dialog);
	}

}
