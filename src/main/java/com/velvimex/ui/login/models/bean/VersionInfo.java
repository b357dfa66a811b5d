/*
 * Result of a version check: state and flag codes, the new version number, a description and two
 * download addresses. Every String setter runs its argument through StringUtils.turnStringToSpace
 * before storing it, and int setters store as given. The class is Serializable with a fixed
 * serialVersionUID, so it can be passed across components or persisted.
 */
package com.velvimex.ui.login.models.bean;

import com.velvimex.cheyipaicommon.utils.StringUtils;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    /**
     * Fixed so serialized instances stay readable after field order or methods change.
     */
    private static final long serialVersionUID = -1147332642449972833L;
    private String CheckVersionNewErrorUrl;// 检测新版本失败返回升级地址
    private int CheckVersionState;//检测升级状态
    private String Description;//升级说明
    private String DownloadUrl;// 下载包地址
    private String VersionNo; //新版本号
    /**
     * Stored and returned unchanged; nothing in this class interprets it.
     */
    private int Flag;

    public String getCheckVersionNewErrorUrl() {
        return CheckVersionNewErrorUrl;
    }

    public void setCheckVersionNewErrorUrl(String checkVersionNewErrorUrl) {
        // Keeps the String setters consistent: each stores the helper's output, never the raw
        // argument.
        CheckVersionNewErrorUrl = StringUtils.turnStringToSpace(checkVersionNewErrorUrl);
    }

    public int getCheckVersionState() {
        return CheckVersionState;
    }

    public void setCheckVersionState(int checkVersionState) {
        CheckVersionState = checkVersionState;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = StringUtils.turnStringToSpace(description);
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = StringUtils.turnStringToSpace(versionNo);
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = StringUtils.turnStringToSpace(downloadUrl);
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }
}
