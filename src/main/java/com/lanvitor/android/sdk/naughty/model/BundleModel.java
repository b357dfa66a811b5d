package com.lanvitor.android.sdk.naughty.model;

/**
 * One row of the bundle list: a bundle's name, the version in effect here, its branch, and the
 * latest version the server knows with its date.
 */
public class BundleModel {
    private String name;
    private String version;
    private String branch;
    private String newVersion;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
