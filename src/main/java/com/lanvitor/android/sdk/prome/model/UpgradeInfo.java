/*
 * Plain mutable holder for one upgrade result: DfcUpgradeUtil.map fills every field except
 * localFinishFilePath, and a new instance has strategy 0, which equals ST_NONE, until a setter
 * runs.
 */
package com.lanvitor.android.sdk.prome.model;

/**
 * 各检查策略统一用这个对象传递升级信息
 */
public class UpgradeInfo {

    public static final int ST_NONE = 0; //无需更新
    public static final int ST_FORCE = 1; //强制更新
    public static final int ST_NORMAL = 2; //普通强度更新
    public static final int ST_SUGGEST = 3; //建议更新


    /**
     * Filled from the server's new version code and kept as a string; the installed version is
     * compared against this value, not against upgradeVersion.
     */
    private String upgradeVersionCode;
    private int upgradeStrategy; //升级策略
    private String upgradeVersion; //新版本号
    private String downloadUrl;
    private String fileMd5;
    /**
     * Size as reported by the server; 0 when never set.
     */
    private long fileSize;
    private String refreshUrl;
    private String upgradeDesc;
    
    // 本地存放的地址
    private String localFinishFilePath;

    public String getUpgradeVersionCode() {
        return upgradeVersionCode;
    }

    public void setUpgradeVersionCode(String upgradeVersionCode) {
        this.upgradeVersionCode = upgradeVersionCode;
    }

    /**
     * @return ST_NONE, ST_FORCE, ST_NORMAL, ST_SUGGEST
     *
     * @see #ST_NONE 无新版本更新
     * @see #ST_FORCE 强制更新
     * @see #ST_NORMAL 普通升级
     * @see #ST_SUGGEST 建议更新
     */
    public int getUpgradeStrategy() {
        return upgradeStrategy;
    }

    /**
     * Takes one of the ST_ constants, but no range check is done, so any other value passes
     * through, and checkUpgrade treats every value other than ST_NONE as an upgrade.
     */
    public void setUpgradeStrategy(int upgradeStrategy) {
        this.upgradeStrategy = upgradeStrategy;
    }

    public String getUpgradeVersion() {
        return upgradeVersion;
    }

    public void setUpgradeVersion(String upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public void setRefreshUrl(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public String getLocalFinishFilePath() {
        return localFinishFilePath;
    }

    /**
     * Not filled by DfcUpgradeUtil.map, so it stays null until set here.
     */
    public void setLocalFinishFilePath(String localFinishFilePath) {
        this.localFinishFilePath = localFinishFilePath;
    }
}
