/*
 * Holds version-check values behind plain getters and setters: a description, a version number and
 * a download address as strings, plus an int Flag whose meaning is not set in this class.
 */
package com.belmera.p.entity.serverentity;

/**
 * 版本信息
 */
public class VersionInfo extends CYPBaseEntity {

    private static final long serialVersionUID = -1147332642449972833L;

    private String Description; // 版本描述

    private String VersionNo; // 最新版本号

    private String DownloadUrl; // app下载地址

    /**
     * Flag is 0 until setFlag runs, so a caller cannot tell an unset flag from an explicit 0.
     */
    private int Flag;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

}
