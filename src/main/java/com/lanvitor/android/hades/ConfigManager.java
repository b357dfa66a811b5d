/*
 * Keeps per-page tracking configs as JSON files in an AutoTrack directory under app files,
 * refreshes them from a server and serves them to lookups. load creates the directory, sends the
 * highest local version to TrackApi, downloads the returned zip and hands it to enableConfigZip on
 * a new thread, which builds a new directory beside the old one and swaps it in. getPageConfig
 * reads pageId.json through a 10-entry LRU cache, and getConfig matches a view against that page's
 * track keys to pick a config by action. sLock serializes the swap against file reads.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.collection.LruCache;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvitor.android.hades.entity.PageConfig;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.hades.entity.ViewIdContent;
import com.lanvitor.android.hades.network.OkHttpUtil;
import com.lanvitor.android.hades.network.TrackApi;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigManager {

    /**
     * Held while swapping directories and while reading a page file, so a read does not run while
     * the live directory is renamed away.
     */
    private static Lock sLock = new ReentrantLock();
    /**
     * Set once load has created the directory and started the update request; later calls return
     * at once.
     */
    private static boolean isLoaded;
    /**
     * Assigned by load and used by the other methods, so load must run first.
     */
    private static File sConfigDir;

    /**
     * Holds up to 10 parsed page configs keyed by page id; emptied after each successful swap.
     */
    private static final LruCache<String, PageConfig> sLruCache = new LruCache<>(10);

    public static void load(final Context context) {
        if (isLoaded) {
            return;
        }
        // Throws IllegalStateException when the directory can't be made, stopping load before
        // isLoaded is set.
        sConfigDir = new File(context.getFilesDir(), "AutoTrack");
        String errorMsg = confirmOrCreateDir(sConfigDir);
        if (errorMsg != null) {
            throw new IllegalStateException(errorMsg);
        }
        // The highest local version goes with the request; on success the zip is downloaded from
        // the returned URL.
        TrackApi.startGetTrackConfigUrl(getMaxVersion(),
                new OkHttpUtil.Callback<StdResponse<TrackApi.DownloadUrlDTO>>() {
                    @Override
                    public void onSuccess(final OkHttpUtil.Response<StdResponse<TrackApi.DownloadUrlDTO>> response) {
                        final TrackApi.DownloadUrlDTO data = response.body().getData();
                        // The zip is saved next to the config directory, not inside it, so it is
                        // not part of the copied tree.
                        File destinationFile = new File(sConfigDir.getParent(), "AutoTrack.update.zip");
                        TrackApi.startDownloadFile(data.downLoadUrl, destinationFile,
                                new OkHttpUtil.Callback<File>() {
                                    @Override
                                    public void onSuccess(OkHttpUtil.Response<File> response) {
                                        // Copying, unzipping and renaming run on a separate thread
                                        // so the download callback returns without waiting for
                                        // file work.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                enableConfigZip(response.body());
                                            }
                                        }).start();
                                    }

                                    @Override
                                    public void onFailure(OkHttpUtil.Response<File> response, Exception e) {

                                    }
                                });
                    }

                    @Override
                    public void onFailure(OkHttpUtil.Response<StdResponse<TrackApi.DownloadUrlDTO>> response,
                                          Exception e) {

                    }
                });
        isLoaded = true;
    }

    /**
     * Builds AutoTrack-tmp as a copy of the current configs with the zip extracted over it, so zip
     * files replace old ones and the rest are kept, then swaps it in. Returns false, leaving the
     * live directory in place, on a failed copy, path check, unzip or first rename.
     */
    private static boolean enableConfigZip(File zipFile) {
        File unzipDir = new File(sConfigDir.getParent(), "AutoTrack-tmp");
        // Clears leftovers from an earlier run so the copy starts from nothing.
        FileUtil.deleteAll(unzipDir);
        boolean copySuccess = FileUtil.copyDirOrFile(sConfigDir, unzipDir);
        if (!copySuccess) {
            return false;
        }
        try {
            // The archive is checked before any entry is extracted.
            if (!entriesStayInside(zipFile, unzipDir)) {
                return false;
            }
            FileUtil.unzip(zipFile, unzipDir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        File backupDir = new File(sConfigDir.getParent(), "AutoTrack-bak");
        try {
            sLock.lock();
            boolean renameSuccess = sConfigDir.renameTo(backupDir);// 原来的目录重命名
            if (!renameSuccess) {
                return false;
            }
            renameSuccess = unzipDir.renameTo(sConfigDir);// 将解压后的文件夹重命名
            if (!renameSuccess) {
                // The second rename failed, so the backup is moved back to the live name.
                backupDir.renameTo(sConfigDir);
                return false;
            }
            // Cached configs came from the old files, so they are dropped and reread on next
            // access.
            sLruCache.evictAll();
        } finally {
            // Runs on every exit from the swap, including the failure returns.
            FileUtil.deleteAll(backupDir);
            sLock.unlock();
        }
        return true;
    }

    /**
     * Returns true only if every entry name resolves, after canonicalization, to dir or below it.
     * With dir /files/AutoTrack-tmp, entry ../x.json resolves to /files/x.json and gives false;
     * the appended separator stops a sibling like /files/AutoTrack-tmp2 from passing the prefix
     * test.
     */
    private static boolean entriesStayInside(File zipFile, File dir) throws IOException {
        String base = dir.getCanonicalPath();
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String path = new File(dir, entries.nextElement().getName()).getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    return false;
                }
            }
        } finally {
            zip.close();
        }
        return true;
    }

    /**
     * Returns null when pageId.json is missing; that result is not cached, so a later call checks
     * the file again.
     */
    public static PageConfig getPageConfig(String pageId) {
        // Cache hits return without taking the lock.
        PageConfig pageConfig = sLruCache.get(pageId);
        if (pageConfig != null) {
            return pageConfig;
        }
        try {
            sLock.lock();
            File file = new File(sConfigDir, pageId + ".json");
            if (!file.isFile()) {
                return null;
            }
            pageConfig = PageConfig.fromJson(FileUtil.readAll(file, null));
            sLruCache.put(pageId, pageConfig);
        } finally {
            sLock.unlock();
        }
        return pageConfig;
    }

    /**
     * Only track keys shaped like a JSON object, starting with { and ending with }, are parsed as
     * ViewIdContent; other keys are skipped, unparsable ones logged and skipped. The first key
     * matching the view wins and its list is returned read-only. Returns null when the view, its
     * activity or the page config is absent, or nothing matches.
     */
    private static List<PageConfig.Config> getConfig(View view) {
        if (view == null) {
            return null;
        }
        Activity activity = Utils.getActivity(view.getContext());
        if (activity == null) {
            return null;
        }
        String pageId = XpathTool.pageId(activity);
        PageConfig pageConfig = getPageConfig(pageId);
        if (pageConfig == null) {
            return null;
        }
        List<PageConfig.Config> configs = null;
        Map<String, List<PageConfig.Config>> tracksMap = pageConfig.getTracksMap();
        ViewIdContent idContent;
        for (Map.Entry<String, List<PageConfig.Config>> entry : tracksMap.entrySet()) {
            String xpathKey = entry.getKey();
            if (xpathKey.startsWith("{") && xpathKey.endsWith("}")) {
                try {
                    idContent = new Gson().fromJson(xpathKey, ViewIdContent.class);
                    if (XpathTool.isEqualByViewIdContent(view, idContent)) {
                        configs = entry.getValue();
                        break;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        if (configs == null) {
            return null;
        } else {
            return Collections.unmodifiableList(configs);
        }
    }

    /**
     * Returns the first config in the matched list whose action type equals action, or null;
     * action must not be null.
     */
    public static PageConfig.Config getConfig(View view, String action) {
        List<PageConfig.Config> configs = getConfig(view);
        if (configs == null) {
            return null;
        }
        for (PageConfig.Config config : configs) {
            if (action.equals(config.getActionType())) {
                return config;
            }
        }
        return null;
    }

    /**
     * Returns null on success or a message describing the failure; a plain file sitting at the
     * directory's path is deleted and replaced by a directory.
     */
    private static String confirmOrCreateDir(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return null;
            } else {
                boolean deleteSuccess = dir.delete();
                if (!deleteSuccess) {
                    return "Can't delete conflict file: " + dir.getAbsolutePath();
                }
                boolean successCreate = dir.mkdirs();
                if (!successCreate) {
                    return "Can't make dir after deleted conflict file: " + dir.getAbsolutePath();
                }
            }
        } else {
            boolean successCreate = dir.mkdirs();
            if (!successCreate) {
                return "Can't make new dir: " + dir.getAbsolutePath();
            }
            try {
                // A new directory is probed by creating a file named from the current millis and
                // the directory name, e.g. <millis>.AutoTrack.
                File tmpFile = new File(dir, System.currentTimeMillis() + "." + dir.getName());
                successCreate = tmpFile.createNewFile();
                if (!successCreate) {
                    return "Should never happen";
                }
            } catch (IOException e) {
                return "Can't create new file in " + dir.getAbsolutePath();
            }
        }

        return null;
    }

    /**
     * Returns the largest value in _versions.json, or 0 when readAll gives null or no value
     * exceeds 0. Values that don't parse as integers count as 0: {"a":"3","b":"x","c":5} gives 5.
     * Malformed JSON deletes the file and returns 0.
     */
    private static int getMaxVersion() {
        File file = new File(sConfigDir, "_versions.json");
        try {
            String content = FileUtil.readAll(file, null);
            if (content == null) {
                return 0;
            }
            JSONObject jsonObject = new JSONObject(content);
            Iterator<String> keys = jsonObject.keys();
            int maxVersion = 0;
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                int version = 0;
                try {
                    version = Integer.parseInt(value.toString());
                } catch (NumberFormatException ignore) {

                }
                // Takes version whenever it is at least the current maximum, so ties also replace
                // it.
                if (!(maxVersion > version)) {
                    maxVersion = version;
                }
            }
            return maxVersion;
        } catch (JSONException e) {
            e.printStackTrace();
            file.delete();
            return 0;
        }
    }


}
