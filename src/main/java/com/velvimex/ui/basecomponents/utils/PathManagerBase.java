package com.velvimex.ui.basecomponents.utils;

import android.os.Environment;

/**
 * Folders on external storage where the app keeps its pictures; each ends with a slash.
 */
public class PathManagerBase {

    private static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/velvimex/";

    /** Attachment photos taken or picked for uploads, one sub-folder per use. */
    public static final String SDCARD_FJ_PATH = SDCARD_ROOT_PATH + "fj/";

    /** Images gathered for batch recognition. */
    public static final String SDCARD_BATCH_IMAGE_PATH = SDCARD_ROOT_PATH + "batchimage/";
}
