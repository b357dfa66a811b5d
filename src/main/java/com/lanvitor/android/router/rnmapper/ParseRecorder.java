package com.lanvitor.android.router.rnmapper;

import android.app.Application;

/**
 * 记录解析时发生的错误
 */
final class ParseRecorder {
    /**
     * 检查是否有可能出现冲突注册iOS或者Android的Router
     */
    static void checkRepeatRouter(RouterModel routerModel, String bundleName) {
    }

    /**
     * 清空已记录的解析错误
     */
    static void clearCacheError() {
    }


    /**
     * 通过Alert提供错误信息
     */
    static void showAlertDialog(Application application) {
    }
}
