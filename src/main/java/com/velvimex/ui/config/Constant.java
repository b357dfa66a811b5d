/*
 * Holds environment and request-result codes, the config file name and the shared-preferences
 * directory path.
 */
package com.velvimex.ui.config;

import com.velvimex.cheyipaibase.CypAppUtils;

public class Constant {

    public static final int DEV_ENV = 1;

    public static final int PROD_ENV = 2;

    public static final int PRE_ENV = 3;

    public static final int MSG_REQUEST_SUCCESS = 1;

    public static final int MSG_REQUEST_FAILED = 2;

    public static final int MSG_REQUEST_SUCCESS_WX = 16;


    // 常量 文件和配置
    static final String CONFIG_FILENAME = "config.ini";

    /**
     * Built once at class initialisation from the app's process name, so CypAppUtils must supply a
     * context before Constant is first used.
     */
    static final String PROPERTY_FILE_PATH = "/data/data/"
            + CypAppUtils.getContext().getApplicationInfo().processName
            + "/shared_prefs/";
}
