package com.lanvitor.android.jarvis.rn.bundle.manager.model;

/**
 * A React Native bundle as the update check reports it: its name, version and branch, and where
 * its file is downloaded from (repository, or the smaller miniRepository when given).
 */
public class RNBundle {
    public String name;
    public String version;
    public String branch;
    public String repository;
    public String miniRepository;

    public String getBundleName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
