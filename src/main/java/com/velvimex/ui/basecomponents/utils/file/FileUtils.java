package com.velvimex.ui.basecomponents.utils.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Files on the device's storage.
 */
public class FileUtils {

    private static final String[] MEDIA_SUFFIXES = {".jpg", ".jpeg", ".png", ".bmp", ".mp4"};

    /** The picture and video files directly in the folder, by name; empty when it has none. */
    public static ArrayList<File> getAllMediaFiles(String dirPath) {
        ArrayList<File> media = new ArrayList<>();
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) {
            return media;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : MEDIA_SUFFIXES) {
                if (file.isFile() && name.endsWith(suffix)) {
                    media.add(file);
                    break;
                }
            }
        }
        return media;
    }
}
