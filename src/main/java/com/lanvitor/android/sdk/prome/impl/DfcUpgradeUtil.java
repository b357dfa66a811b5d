/*
 * Converts a server UpgradeModel into the UpgradeInfo that listeners receive, copying the download
 * fields as they are and deriving the strategy constant.
 */
package com.lanvitor.android.sdk.prome.impl;

import com.lanvitor.android.sdk.prome.model.UpgradeInfo;
import com.lanvitor.android.sdk.prome.model.UpgradeModel;
import com.lanvitor.android.sdk.prome.utils.PlatformUtils;

public class DfcUpgradeUtil {
    
    public static UpgradeInfo map(UpgradeModel upgradeModel) {
        UpgradeInfo info = new UpgradeInfo();
        info.setDownloadUrl(upgradeModel.getDownloadUrl());
        info.setFileMd5(upgradeModel.getNewMd5());
        info.setFileSize(upgradeModel.getNewSize());
        info.setRefreshUrl(upgradeModel.getRefreshUrl());
        info.setUpgradeDesc(upgradeModel.getUpgradeCopy());
        info.setUpgradeVersionCode(upgradeModel.getNewVersionCode());
        info.setUpgradeVersion(upgradeModel.getNewVersionName());
        info.setUpgradeStrategy(getUpgradeStrategy(upgradeModel));
        return info;
    }

    /**
     * Returns ST_NONE when the server says no upgrade is needed or when versionCompare of the
     * installed version against the new version code is non-negative; otherwise maps ADVICE to
     * ST_NORMAL, FORCE to ST_FORCE, PASSIVE to ST_SUGGEST and any other string to ST_NONE. A null
     * strategy string makes the switch throw NullPointerException.
     */
    public static int getUpgradeStrategy(UpgradeModel upgradeModel) {
        if (!upgradeModel.isNeedUpgrade()) {
            return UpgradeInfo.ST_NONE;
        }
        if (PlatformUtils.versionCompare(PlatformUtils.getAppVersion(), upgradeModel.getNewVersionCode()) >= 0) {
            return UpgradeInfo.ST_NONE;
        }
        switch (upgradeModel.getUpgradeStrategy()) {
            case "ADVICE":
                return UpgradeInfo.ST_NORMAL;
            case "FORCE":
                return UpgradeInfo.ST_FORCE;
            case "PASSIVE":
                return UpgradeInfo.ST_SUGGEST;
            default:
                return UpgradeInfo.ST_NONE;
        }
    }
}
