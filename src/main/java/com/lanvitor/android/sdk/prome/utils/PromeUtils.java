/*
 * Turns the upgrade info and each download's state into JSON files and back with one shared Gson.
 * It also names the files a download uses after the upgrade's version code. Readers return null
 * when the file is absent, unreadable or not valid JSON for the type, so callers need one null
 * check for every failure. Writers return false when the write fails.
 */
package com.lanvitor.android.sdk.prome.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvitor.android.sdk.prome.model.FileDownloadModel;
import com.lanvitor.android.sdk.prome.model.UpgradeInfo;

import java.io.File;

/**
 * Reads and writes the upgrade and download state the prompt screen works from.
 */
public final class PromeUtils {

    /**
     * One instance serves every read and write; Gson holds no per-call state, so it can be shared.
     */
    private static final Gson GSON = new Gson();

    private PromeUtils() {
    }

    public static UpgradeInfo getUpgradeInfoFromLocal(String path) {
        return fromJson(FileUtils.readText(path), UpgradeInfo.class);
    }

    public static boolean saveUpgradeInfo(UpgradeInfo info) {
        return FileUtils.writeText(FileUtils.getUpgradeFilePath(), GSON.toJson(info));
    }

    public static FileDownloadModel getDownloadModelFromLocal(String path) {
        return fromJson(FileUtils.readText(path), FileDownloadModel.class);
    }

    public static boolean saveDownloadModel(DownloadFiles files, FileDownloadModel model) {
        return FileUtils.writeText(files.getInfoFilePath(), GSON.toJson(model));
    }

    /** The files of one upgrade's download (named after its version code). */
    public static DownloadFiles create(UpgradeInfo info) {
        // A missing info or version code falls back to "unknown", so all such upgrades share one
        // pair of files.
        String version = info == null || info.getUpgradeVersionCode() == null ? "unknown" : info.getUpgradeVersionCode();
        // Any character other than a letter, digit, dot, underscore or hyphen becomes "_", so the
        // name cannot add path separators. For example, "1.2/3 b" becomes "1.2_3_b", giving
        // "download-1.2_3_b.json" and "upgrade-1.2_3_b.apk".
        return new DownloadFiles(version.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private static <T> T fromJson(String json, Class<T> type) {
        // readText returns null for a missing or unreadable file, and that null is passed on
        // without parsing.
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Where a download keeps its state and its package. */
    public static final class DownloadFiles {
        private final String mName;

        DownloadFiles(String name) {
            mName = name;
        }

        public String getInfoFilePath() {
            return new File(FileUtils.getPromeDir(), "download-" + mName + ".json").getPath();
        }

        public String getTargetFilePath() {
            return new File(FileUtils.getPromeDir(), "upgrade-" + mName + ".apk").getPath();
        }
    }
}
