/*
 * Builds and creates folders and files under a root folder on external storage, but only while
 * that storage is mounted. Callers ask for the log or count folder path, or for a count file. Each
 * request goes through getSDCardRoot, then createRootPath, then createFilePath, and mkdirs creates
 * any missing folder on the way. createFile then makes the empty file if it is absent. Any of
 * these steps returns null when storage is not mounted or the file cannot be created, and that
 * null reaches the caller. Non-null folder paths returned here end with a separator, so a file
 * name can be appended directly.
 */
package com.velvimex.cheyipaicommon.utils;

import android.os.Environment;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.io.File;
import java.io.IOException;

public class FileHelper {


    static String TAG="FileHelper";
    /**
     * 根目录文件夹名称
     */
    public static final String CHE_YI_PAI_ROOT = "velvimex";


    /**
     * 日志文件夹名称
     */
    public static final String CHE_YI_PAI_ROOT_LOG = "logs";

    /**
     * 统计文件夹名称
     */
    public static final String CHE_YI_PAI_ROOT_COUNT = "analyse";
    /**
     * 计数据文件名
     */
    public static final String COUNT_FILE_NAME = "cyptemp";

    /**
     * 计数据文件名
     */
    public static final String COUNT_FILE_SIGNALR_NAME = "cyp_signalr_temp";
    /**
     * 根据文件夹名生成目录路径
     *
     * @param path
     * @return 绝对路径字符串
     */
    private static String createFilePath(String path) {

        // The root is looked up, and created if missing, on both calls. With root ".../velvimex/"
        // and path "logs", the result is ".../velvimex/logs/".
        if (createRootPath() != null) {
            File file = new File(createRootPath() + path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The trailing File.separator lets createFile join dirPath and fileName by plain
            // concatenation.
            return file  + File.separator;
        } else {
            CYPLogger.i(TAG, "SD卡不存在----创建文件夹失败");
            return null;
        }
    }

    private static String createRootPath() {
        if (getSDCardRoot() != null) {
            File file = new File(getSDCardRoot() + CHE_YI_PAI_ROOT );
            if (!file.exists()) {
                file.mkdirs();
            }
            return file + File.separator;
        } else {
            CYPLogger.i(TAG, "SD卡不存在----创建根目录失败");
            return null;
        }
    }

    /**
     * 创建文件
     *
     * @param dirPath
     * @param fileName
     * @return
     */
    private static File createFile(String dirPath, String fileName) {
        // dirPath is null when storage is not mounted, so callers of getCountFile get null rather
        // than an exception.
        if (dirPath == null || fileName == null) {
            CYPLogger.i(TAG, "创建文件时发生错误---->>>>文件路径或文件名为空");
            return null;
        } else {
            File file = new File(dirPath + fileName);
            CYPLogger.i(TAG, "文件路径---->>>>" + dirPath + fileName);
            if (!file.exists()) {
                try {
                    // An existing file is returned as it is, contents kept; only a missing file is
                    // created, and it starts empty.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    CYPLogger.i(TAG, "创建文件发生异常");
                    return null;
                }
            }
            return file;
        }

    }

    /**
     * 根据文件名在目录中删除文件
     *
     * @param dirPath
     * @param fileName
     * @return
     */
    public static boolean deleteFile(String dirPath, String fileName) {
        // A separator is inserted between the two parts; a dirPath from getCountRootPath already
        // ends in one, and java.io.File collapses the doubled separator.
        return delete(dirPath + File.separator + fileName);
    }

    private static boolean delete(String filePath) {
        if (filePath == null)
            return false;
        File file = new File(filePath);
        // A missing file counts as deleted, so deleting the same name again still returns true.
        if (!file.exists()) {
            CYPLogger.i(TAG, "文件不存在，返回删除成功");
            return true;
        }
        // Directories are refused even when they are empty; only regular files are removed.
        if (file.isDirectory()) {
            CYPLogger.i(TAG, "路径为文件夹，删除文件失败");
            return false;
        } else
            return file.delete();
    }

    /**
     * <p>
     * 获取计数据文件
     * </p>
     *
     * @return
     */
    public static File getCountFile() {
        // Returns null when storage is unmounted or creation fails; otherwise returns the existing
        // or newly created file in the count folder.
        return createFile(getCountRootPath(), COUNT_FILE_NAME);
    }

    /**
     * <p>
     * 获取计数据文件
     * </p>
     *
     * @return
     */
    public static File getCountFileSignalr() {
        return createFile(getCountRootPath(), COUNT_FILE_SIGNALR_NAME);
    }

    /**
     * <p>
     * 获取计数据文件
     * </p>
     *
     * @return
     */
    public static File getCountFile(String name) {
        // name is appended to the count folder path unchanged; a null name makes createFile log
        // the problem and return null.
        return createFile(getCountRootPath(), name);
    }

    /**
     * 获取日志文件夹路径
     *
     * @return
     */
    public static String getLogRootPath() {
        return createFilePath(CHE_YI_PAI_ROOT_LOG);
    }

    /**
     * 获取统计文件夹路径
     *
     * @return
     */
    public static String getCountRootPath() {
        return createFilePath(CHE_YI_PAI_ROOT_COUNT);
    }


    /**
     * SD卡是否存在
     * @return
     */
    private static boolean isSDCardExist() {
        // Only the fully mounted state counts, so storage mounted read-only is treated as absent
        // and every path lookup returns null.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取根目录
     * @return
     */
    private static String getSDCardRoot() {
        if (isSDCardExist())
            return Environment.getExternalStorageDirectory() + File.separator;
        else
            return null;
    }

}
