package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

/**
 * What every circle-select request carries: the project id, the select-mode code and the app's
 * package (domain).
 */
public class BaseInfoBody {
    private String pid;
    private String code;
    private String domain;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
