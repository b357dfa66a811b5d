/*
 * Wraps the Prome upgrade SDK. initAppUpdate fills the shared Prome.config with the caller's flags
 * and only then calls Prome.init, so those settings are in place before initialisation.
 * checkUpgrade starts a check on demand. addNonePromptActivity adds activity classes to the same
 * config.
 */
package com.velvimex.cheyipaicommon;

import android.app.Activity;
import android.app.Application;

import com.lanvitor.android.sdk.prome.Prome;

import java.util.List;

public class CYPAppUpdateUtil {

    /**
     * <p>Prome 初始化
     * @param autoCheckUpgrade 是否自动检测升级
     * @param hiddenToast 设置是否隐藏弹窗
     * @param isDebug 设置是否debug模式
     * @param serverType 环境参数
     * @param appCode 应用编号
     * @param channelCode 渠道号
     * @param isDemo 是否自定义测试链接
     * @param serverHost 自定义测试链接的地址
     * */
    public static void initAppUpdate(Application application, boolean autoCheckUpgrade, boolean hiddenToast,
                                     boolean isDebug, int serverType, String appCode,
                                     String channelCode, boolean isDemo, String serverHost) {
        Prome.config.setAutoCheckUpgrade(autoCheckUpgrade)
                .setDebug(isDebug)
                .setServerType(serverType)
        .setHideSuccessToast(hiddenToast)
        .setAppCode(appCode)
        .setSubType(channelCode);
        // With isDemo set, the server type chosen above is overwritten with 4 and serverHost is
        // applied; otherwise serverHost is ignored.
        if(isDemo){
            Prome.config.setServerType(4)
                    .setServerHost(serverHost);
        }
        // Init comes last so it sees every setting made above.
        Prome.init(application);
    }

    public static void checkUpgrade(){
        Prome.checkUpgrade();
    }

    /**
     * 添加需要屏蔽的页面
     */
    public static void addNonePromptActivity(List<Activity> activities){
        // A null list or a null entry is skipped; only each activity's class is passed, not the
        // instance.
        if(null != activities){
            for (Activity activity:activities) {
                if(null != activity){
                    Prome.config.addNonePromptAct(activity.getClass());
                }
            }
        }
    }
}
