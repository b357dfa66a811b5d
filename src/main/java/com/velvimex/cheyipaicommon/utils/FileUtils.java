package com.velvimex.cheyipaicommon.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.velvimex.cheyipaibase.SharedPrefersUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App start and foreground checks; the photo folders of the upload screens (list, type, open).
 */
public final class FileUtils {
    static final String KEY_LAST_START_DAY = "common_last_start_day";
    private static final String[] MEDIA_SUFFIXES = {"jpg", "jpeg", "png", "bmp", "mp4"};

    private FileUtils() {
    }

    /**
     * True on the first call of each calendar day, false on the later ones that day. The day is
     * stored under KEY_LAST_START_DAY.
     */
    public static boolean isTodayFirstStartApp(Context context) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String last = SharedPrefersUtils.getValue(context, KEY_LAST_START_DAY, "");
        if (today.equals(last)) {
            return false;
        }
        SharedPrefersUtils.putValue(context, KEY_LAST_START_DAY, today);
        return true;
    }

    /**
     * Whether the top task's top activity belongs to another app, i.e. this app is in the
     * background.
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity != null && !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * The kinds of file OpenFile shows, by the MIME type the viewer is asked for.
     */
    public enum FileType {
        IMAGE("image/*");

        private final String type;

        FileType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The picture and video files (by MEDIA_SUFFIXES) directly in the folder at path, sorted by name;
     * empty when the folder doesn't exist.
     */
    public static ArrayList<File> getAllMediaFiles(String path) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (f.isFile() && Arrays.asList(MEDIA_SUFFIXES).contains(getFileType(f))) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    /**
     * The file's extension in lower case ("jpg" for a.JPG), "" when it has none.
     */
    public static String getFileType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * Opens file in a viewer app for the MIME type; with chooser, through a chooser titled title.
     */
    public static void OpenFile(String type, String title, boolean chooser, Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(chooser ? Intent.createChooser(intent, title) : intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
