/*
 * A plain bean for one version row. BundleDetailAdapter shows version, branch, createdAt and state
 * in the row's four columns. When the row is tapped, the adapter passes the whole object to
 * RNBundleManager.changeBundleVersion. BundleList.Data holds a list of these; every field is text
 * and stays null until set.
 */
package com.lanvitor.android.sdk.naughty.model;

/**
 * One published version of a bundle, as its history lists it: where its file is, its branch,
 * when it was made and its state.
 */
public class BundleDetailModel {
    /**
     * name, repository and miniRepository are not shown in the row; they reach the manager only
     * inside the model.
     */
    private String name;
    private String version;
    private String branch;
    private String repository;
    private String miniRepository;
    private String createdAt;
    private String state;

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

    public String getRepository() {
        return repository;
    }

    public void setRepository(String repository) {
        this.repository = repository;
    }

    public String getMiniRepository() {
        return miniRepository;
    }

    public void setMiniRepository(String miniRepository) {
        this.miniRepository = miniRepository;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
