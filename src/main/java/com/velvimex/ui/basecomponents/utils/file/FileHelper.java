/*
 * Builds a folder tree on external storage for statistics and log files, and reads the serialized
 * statistics lists back. Paths are built in a chain: getSDCardRoot checks the mount state,
 * createRootPath adds the app root folder, createFilePath adds a subfolder and createFile creates
 * the file itself. Each step returns null when the step before it did. Reads go through
 * openCountStream, which limits deserialization to an ArrayList of one entry type. Nothing is
 * cached, so every call checks storage again and recreates missing folders.
 */
package com.velvimex.ui.basecomponents.utils.file;

import android.os.Environment;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.publicbusiness.buryingpoint.SignalRStatistic;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

/**
 * @包名 com.velvimex.ui.basecomponents.utils.file
 * @类名 FileHelper
 * @作用 创建文件并放到指定位置
 */
public class FileHelper {
    static String TAG = "FileHelper";
    /**
     * 车易拍统计的sd卡根目录
     */
    public static final String CHE_YI_PAI_ROOT = "velvimex";

    /**
     * Subfolder names under the root folder: logs for log files, analyse for statistics files.
     */
    public static final String CHE_YI_PAI_ROOT_LOG = "logs";
    public static final String CHE_YI_PAI_ROOT_COUNT = "analyse";
    /**
     * File names inside the analyse folder; COUNT_FILE_FASTACTION_NAME has the same text as the
     * literal that FilePutUtils.writeContent(String) appends to.
     */
    public static final String COUNT_FILE_NAME = "cyptemp";
    public static final String COUNT_FILE_FASTACTION_NAME = "cyp_zlj_temp";
    public static final String COUNT_FILE_SIGNALR_NAME = "cyp_signalr_temp";
    /**
     * 创建文件夹路径
     */
    private static String createFilePath(String filePath) {
        String mPath = null;
        // createRootPath is called twice, and each call checks storage again and may create the
        // root folder; example: root "/x/velvimex/" and filePath "analyse" give
        // "/x/velvimex/analyse/".
        if (createRootPath() != null) {
            File file = new File(createRootPath() + filePath);
            if (!file.exists()) {
                // mkdirs also creates missing parents; its result is not checked, so the path is
                // returned either way.
                file.mkdirs();
            }
            // File.toString has no trailing separator, so one is appended for callers that
            // concatenate a file name directly onto the result.
            mPath = file + File.separator;
        } else {
            CYPLogger.i(TAG, "SD卡不存在----创建文件夹失败");
        }

        return mPath;
    }

    /**
     * 创建根目录路径
     */
    private static String createRootPath() {
        String mPath = null;
        if (getSDCardRoot() != null) {
            // getSDCardRoot already ends with a separator, so the folder name is appended without
            // one.
            File file = new File(getSDCardRoot() + CHE_YI_PAI_ROOT);
            if (!file.exists()) {
                file.mkdirs();
            }
            mPath = file + File.separator;
        } else {
            CYPLogger.i(TAG, "SD卡不存在----创建根目录失败");
        }
        return mPath;
    }

    /**
     * 创建文件
     */
    private static File createFile(String fileParentPath, String fileName) {
        File file = null;
        // A null parent path comes from unmounted storage in createFilePath, so the caller gets
        // null instead of a file.
        if (fileParentPath != null && fileName != null) {//判断文件路径以及文件名是否为空
            file = new File(fileParentPath + fileName);
            CYPLogger.i(TAG, "文件路径---->>>>"+fileParentPath + fileName);
            if (!file.exists()) {
                try {
                    // A new file is left empty; callers read length 0 as nothing stored yet.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    CYPLogger.i(TAG, "创建文件发生异常");
                    // Null tells callers the file is unusable, and they then skip reading or
                    // writing.
                    file = null;
                }
            }
        } else {
            CYPLogger.i(TAG, "创建文件时发生错误---->>>>文件路径或文件名为空");
        }
        return file;
    }

    /**
     * 删除文件(文件目录+文件名)
     */
    public static boolean deleteFile(String totalPath, String fileName) {
        // A separator is always inserted, so totalPath works with or without a trailing one;
        // java.io.File collapses a doubled separator.
        return delete(totalPath + File.separator + fileName);
    }

    /**
     * 删除文件(文件路径+文件名)
     */
    private static boolean delete(String absolutePath) {
        // Outcomes: a null path gives false, a directory gives false, a missing file counts as
        // deleted and gives true; otherwise File.delete decides.
        boolean flag = false;
        if (absolutePath != null) {
            File file = new File(absolutePath);
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    CYPLogger.i(TAG, "路径为文件夹，删除文件失败");
                } else {
                    flag = file.delete();
                }
            } else {
                CYPLogger.i(TAG, "文件不存在，返回删除成功");
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns the Statistics file, creating an empty one if it is missing, or null when storage or
     * creation fails.
     */
    public static File getCountFile() {
        return createFile(getCountRootPath(), COUNT_FILE_NAME);
    }

    //SignalR
    public static File getCountFileSignalr() {
        return createFile(getCountRootPath(), COUNT_FILE_SIGNALR_NAME);
    }

    public static File getCountFile(String filename) {
        return createFile(getCountRootPath(), filename);
    }

    public static String getLogRootPath() {
        return createFilePath(CHE_YI_PAI_ROOT_LOG);
    }
    public static String getCountRootPath() {
        return createFilePath(CHE_YI_PAI_ROOT_COUNT);
    }

    /**
     * Returns null only when the file cannot be obtained; an empty file or any read failure,
     * including a class rejected by openCountStream, yields an empty list.
     */
    public static ArrayList<Statistics> readFile() {
        ArrayList<Statistics> mList = new ArrayList<Statistics>();
        File file = getCountFile();
        if (file == null) {
            return null;
        }
        try {
            if(file.length() != 0){
                try (FileInputStream fi = new FileInputStream(file)) {
                ObjectInputStream si = openCountStream(fi, Statistics.class);
                // If the top-level object is a Statistics rather than a list, the cast fails and
                // the catch below returns the empty list.
                mList =(ArrayList<Statistics>) si.readObject();
                fi.close();
                si.close();
                }
                CYPLogger.i(TAG, "读文件成功--->>>>"+mList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "读文件异常---->>>>" + e.toString());
        }
        return mList;
    }

    /**
     * Same flow as readFile, applied to the SignalR file and SignalRStatistic entries.
     */
    public static ArrayList<SignalRStatistic> readFileSignalr() {
        ArrayList<SignalRStatistic> mList = new ArrayList<SignalRStatistic>();
        File file = getCountFileSignalr();
        if (file == null) {
            return null;
        }
        try {
            if(file.length() != 0){
                try (FileInputStream fi = new FileInputStream(file)) {
                ObjectInputStream si = openCountStream(fi, SignalRStatistic.class);
                mList =(ArrayList<SignalRStatistic>) si.readObject();
                fi.close();
                si.close();
                }
                CYPLogger.i(TAG, "读文件成功--->>>>"+mList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CYPLogger.i(TAG, "读文件异常---->>>>" + e.toString());
        }
        return mList;
    }

    /**
     * 统计文件在共享存储上，别的应用也能改写：只读出列表和它的统计条目，其他类一概不反序列化
     */
    static ObjectInputStream openCountStream(FileInputStream fi, final Class<?> entry) throws IOException {
        return new ObjectInputStream(fi) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // Every class descriptor in the stream passes through here, so any name other than
                // the two allowed ones aborts the whole read with InvalidClassException.
                if (!desc.getName().equals(ArrayList.class.getName()) && !desc.getName().equals(entry.getName())) {
                    throw new InvalidClassException(desc.getName(), "not a count file entry");
                }
                return super.resolveClass(desc);
            }
        };
    }

    // 获取外部存储目录，根路径
    private static String getSDCardRoot() {
        // Example: mounted storage at /x yields "/x/"; unmounted storage yields null, which makes
        // every path built on it null.
        return isSDCardExist() ? Environment.getExternalStorageDirectory() + File.separator : null;
    }

    //检测SD卡是否存在
    private static boolean isSDCardExist() {
        // Only MEDIA_MOUNTED counts; a read-only mount state is treated as no storage.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
