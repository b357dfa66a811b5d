/*
 * Holds an upgrade answer's fields, which are read back only through getters. No setters exist, so
 * any field that is not filled from outside keeps its default: false, null or 0.
 */
package com.lanvitor.android.sdk.prome.model;

/**
 * The "data" of the upgrade server's answer.
 */
public class UpgradeModel {
    private boolean needUpgrade;
    /** "ADVICE", "FORCE" or "PASSIVE". */
    private String upgradeStrategy;
    private String newVersionCode;
    private String newVersionName;
    private String downloadUrl;
    private String newMd5;
    private long newSize;
    private String refreshUrl;
    private String upgradeCopy;

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public String getUpgradeStrategy() {
        // A missing strategy reads as "" rather than null, so callers can compare it with equals
        // without a null check. The other getters may return null.
        return upgradeStrategy == null ? "" : upgradeStrategy;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public long getNewSize() {
        return newSize;
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public String getUpgradeCopy() {
        return upgradeCopy;
    }
}
